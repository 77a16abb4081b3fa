package app.analytics;

import android.os.Bundle;

/** The app's analytics calls; each logs one event, the source being where the user acted. */
public interface AnalyticsHelper {

    void logScreenView(String screenName, String className);

    void logFeatureDiscovery(String source);

    void logEvent(Bundle params, String name);

    void logSpeedTest(String action);

    void logAbout(String source);

    void logHelp(String source);

    void logSettings(String source);

    void logShare(String source);

    void logRemoveAds(String source);

    void logRateClick(String source);
}
