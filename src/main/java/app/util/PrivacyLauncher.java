package app.util;

import app.analytics.AnalyticsHelper;

import theme.ThemeKt;

/** Static helpers the screens share: the saved theme's night mode, and one-line event logging. */
public final class PrivacyLauncher {
    private PrivacyLauncher() {
    }

    /** Applies the night mode of theme, an index in R.array.dialog_dark_theme. */
    public static void applyTheme(int theme) {
        ThemeKt.updateForTheme(theme);
    }

    /** Logs event (a row or item name) through the analytics helper. */
    public static void logEvent(AnalyticsHelper analyticsHelper, String event) {
        analyticsHelper.logEvent(event);
    }
}
