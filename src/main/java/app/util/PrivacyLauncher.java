package app.util;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    /**
     * Puts menuRes in the activity's app bar while owner is resumed. onItem gets the chosen item's
     * id and answers null for ids it does not handle; onCreate, when given, runs after each
     * inflation. mask is the callers' default-argument mask (16: no onCreate, 32: default state).
     */
    public static void addMenuProvider(FragmentActivity activity, int menuRes, Function1 onItem, LifecycleOwner owner, Function0 onCreate, int mask) {
        activity.addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater inflater) {
                inflater.inflate(menuRes, menu);
                if (onCreate != null) {
                    onCreate.invoke();
                }
            }

            @Override
            public boolean onMenuItemSelected(MenuItem item) {
                return onItem.invoke(item.getItemId()) != null;
            }
        }, owner, Lifecycle.State.RESUMED);
    }
}
