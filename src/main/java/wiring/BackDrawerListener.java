/*
 * Ties an OnBackPressedCallback to the drawer: it is enabled when the drawer finishes opening and
 * disabled when it finishes closing.
 */
package wiring;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

/** Enables MainActivity's back callback only while the drawer is open. */
public final class BackDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final OnBackPressedCallback callback;

    public BackDrawerListener(OnBackPressedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        callback.setEnabled(true);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        // Once disabled, back presses go to the other enabled callbacks or to the default
        // handling.
        callback.setEnabled(false);
    }
}
