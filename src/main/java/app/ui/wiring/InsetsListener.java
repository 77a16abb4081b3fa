/*
 * Copies the top system bar inset into the navigation header binding and schedules a rebind, so
 * the header can lay out against the status bar height.
 */
package app.ui.wiring;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.synorio.lte4g.ui.MainActivity;

import app.databinding.NavHeaderBinding;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public InsetsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        MainActivity activity = this.activity;
        int statusBar;
        // API 30 and up read the system bars inset type; older releases use the system window top
        // inset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            statusBar = insets.getInsets(WindowInsets.Type.systemBars()).top;
        } else {
            statusBar = insets.getSystemWindowInsetTop();
        }
        NavHeaderBinding bindingImpl = (NavHeaderBinding) activity.navHeaderBinding;
        bindingImpl.statusBarHeight = statusBar;
        synchronized (bindingImpl) {
            // Dirty bit 1 is set under the binding's lock so the pending rebind picks up the new
            // height.
            bindingImpl.dirtyFlags |= 1L;
        }
        // 3 is the binding id of the status bar height variable
        bindingImpl.notifyPropertyChanged(3);
        bindingImpl.requestRebind();
        // Returned unchanged, so this listener consumes nothing.
        return insets;
    }
}
