/*
 * Enumerates info pages, each bound to a set of activity class names.
 */
package app.diagnostics;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public enum InfoPage {
    /**
     * PHONE_INFO carries an empty set, while WIFI carries three candidate class names rather than
     * one.
     */
    PHONE_INFO(EmptySet.INSTANCE),
    BATTERY(SetsKt.setOf("com.android.settings.BatteryInfo")),
    NOTIFICATION(SetsKt.setOf("com.android.settings.Settings$NotificationStationActivity")),
    USAGE(SetsKt.setOf("com.android.settings.UsageStatsActivity")),
    WIFI(SetsKt.setOf(new String[] {
            "com.android.settings.WifiInfo",
            "com.android.settings.Settings$WifiInfoActivity",
            "com.android.settings.wifi.WifiStatusTest"
    }));

    public static final Object DEFAULT = new Object();

    public final Set activityNames;

    InfoPage(Set activityNames) {
        this.activityNames = activityNames;
    }
}
