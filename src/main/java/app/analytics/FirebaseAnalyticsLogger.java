/*
 * Sends the app's analytics through Firebase Analytics. Most methods log a fixed event name
 * through log, with the caller's argument under a source parameter. Screen views use Firebase's
 * own event and parameter keys, and logEvent passes a caller-built bundle straight through.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** AnalyticsHelper over Firebase Analytics; the singleton provider sets firebaseAnalytics. */
public final class FirebaseAnalyticsLogger implements AnalyticsHelper {

    /**
     * Must be set before the first call, since every method dereferences it.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * For example, logShare("menu") comes here and logs event share with source set to menu.
     */
    private void log(String name, String source) {
        Bundle params = new Bundle();
        params.putString("source", source);
        firebaseAnalytics.logEvent(name, params);
    }

    @Override
    public void logScreenView(String screenName, String className) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, className);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    @Override
    public void logFeatureDiscovery(String source) {
        log("feature_discovery", source);
    }

    @Override
    public void logEvent(Bundle params, String name) {
        firebaseAnalytics.logEvent(name, params);
    }

    @Override
    public void logSpeedTest(String action) {
        // The action goes under the same source key that the other events use.
        log("speed_test", action);
    }

    @Override
    public void logAbout(String source) {
        log("about", source);
    }

    @Override
    public void logHelp(String source) {
        log("help", source);
    }

    @Override
    public void logSettings(String source) {
        log("settings", source);
    }

    @Override
    public void logShare(String source) {
        log("share", source);
    }

    @Override
    public void logRemoveAds(String source) {
        log("remove_ads", source);
    }

    @Override
    public void logRateClick(String source) {
        log("rate", source);
    }
}
