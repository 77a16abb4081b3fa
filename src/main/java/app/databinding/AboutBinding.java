/*
 * Abstract binding for the about screen that holds the app name, developed-by, pro-version and
 * version TextViews as final fields, plus a nullable AboutViewModel. AboutBindingImpl supplies
 * these views from its mapBindings slots and sends row clicks to viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.ui.about.AboutViewModel;

public abstract class AboutBinding extends ViewDataBinding {
    /**
     * AboutBindingImpl.setVariable writes this for id 4, and onClick reads it at click time, so it
     * can be set at any point after inflation.
     */
    @Nullable
    public AboutViewModel viewModel;
    @NonNull public final TextView appNameText;
    @NonNull public final TextView developedByText;
    @NonNull public final TextView proVersionText;
    @NonNull public final TextView versionText;

    public AboutBinding(Object obj, View view, TextView appNameText, TextView developedByText, TextView proVersionText, TextView versionText) {
        // No local fields: AboutBindingImpl.onFieldChange always returns false. While viewModel is
        // null, row clicks do nothing.
        super(obj, view, 0);
        this.appNameText = appNameText;
        this.developedByText = developedByText;
        this.proVersionText = proVersionText;
        this.versionText = versionText;
    }
}
