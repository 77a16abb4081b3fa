/*
 * Abstract binding for a detail row. It holds a primary and a secondary TextView passed in by a
 * subclass, plus a nullable DeviceDetail named viewModel, and passes 0 local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.diagnostics.DeviceDetail;

public abstract class DetailBinding extends ViewDataBinding {
    @Nullable
    public DeviceDetail viewModel;
    public final TextView primaryText;
    public final TextView secondaryText;

    public DetailBinding(Object obj, View view, TextView primaryText, TextView secondaryText) {
        super(obj, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
