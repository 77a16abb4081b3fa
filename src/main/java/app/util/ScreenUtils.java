package app.util;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuHost;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import theme.ThemeKt;

/**
 * Static helpers the screens share: the saved theme's night mode, one-line event logging, and a
 * fragment's options menu on its host activity.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Applies the night mode of theme, an index in R.array.dialog_dark_theme. */
    public static void applyTheme(int theme) {
        ThemeKt.updateForTheme(theme);
    }

    /** Logs event (a row or item name) through the analytics helper. */
    public static void logEvent(AnalyticsHelper analyticsHelper, String event) {
        analyticsHelper.logFeatureDiscovery(event);
    }

    /**
     * Adds menuRes to host's options menu while owner is resumed. onItemSelected gets the item's id
     * and returns null for an item it does not handle; onMenuCreated (may be null) runs once the
     * menu is inflated. defaults is the callers' mask of the arguments they leave out (32: none
     * but the lifecycle state, 48: onMenuCreated too); a left-out argument is null.
     */
    public static void addMenuProvider(MenuHost host, int menuRes, Function1 onItemSelected, LifecycleOwner owner,
            Function0 onMenuCreated, int defaults) {
        host.addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                menuInflater.inflate(menuRes, menu);
                if (onMenuCreated != null) {
                    onMenuCreated.invoke();
                }
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                return onItemSelected.invoke(menuItem.getItemId()) != null;
            }
        }, owner, Lifecycle.State.RESUMED);
    }
}
