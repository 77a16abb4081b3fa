package app.diagnostics;

import java.util.Set;

import builders.BuildersKt;

import sets.EmptySet;

import shared.Companion;

/**
 * Each page holds the Settings activity class names tied to it. PHONE_INFO has none.
 */
public enum InfoPage {
    PHONE_INFO(EmptySet.INSTANCE),
    BATTERY(BuildersKt.singletonSet("com.android.settings.BatteryInfo")),
    NOTIFICATION(BuildersKt.singletonSet("com.android.settings.Settings$NotificationStationActivity")),
    USAGE(BuildersKt.singletonSet("com.android.settings.UsageStatsActivity")),
    /**
     * WIFI carries three candidate class names rather than one.
     */
    WIFI(BuildersKt.setOf(new String[] {
            "com.android.settings.WifiInfo",
            "com.android.settings.Settings$WifiInfoActivity",
            "com.android.settings.wifi.WifiStatusTest"
    }));

    public static final Companion DEFAULT = new Companion(15, 0);

    public final Set activityNames;

    InfoPage(Set activityNames) {
        this.activityNames = activityNames;
    }
}
