/*
 * Abstract binding whose only held view is the FrameLayout adViewContainer, which
 * AdContainerBindingImpl fills from slot 1.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBinding extends ViewDataBinding {
    public final FrameLayout adViewContainer;

    public AdContainerBinding(Object obj, View view, FrameLayout adViewContainer) {
        super(obj, view, 0);
        this.adViewContainer = adViewContainer;
    }
}
