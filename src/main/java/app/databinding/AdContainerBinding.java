package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    // The same container under the name the help screen's ad loader reads.
    public final FrameLayout adViewContainer;

    public AdContainerBinding(Object obj, View view, FrameLayout adContainer) {
        // No local fields, and its Impl binds nothing.
        super(obj, view, 0);
        this.adContainer = adContainer;
        this.adViewContainer = adContainer;
    }
}
