/*
 * Handles a pick in the theme dialog built by SettingsActionHandler. The chosen index is handed to
 * a SetThemeCoroutine launched on the view model. Then the matching name from items is written to
 * the dark theme summary and the dialog is dismissed.
 */
package settings;

import android.content.DialogInterface;

import com.synorio.lte4g.ui.settings.SettingsActivity;
import com.synorio.lte4g.ui.settings.SettingsViewModel;

import app.databinding.SettingsBaseBinding;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeDialogListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final String[] items;

    public ThemeDialogListener(SettingsActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
        String[] themeNames = this.items;
        Intrinsics.checkNotNullParameter(themeNames, "$items");
        SettingsViewModel viewModel = settingsActivity.getViewModel();
        viewModel.getClass();
        // Store the chosen theme from within the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetThemeCoroutine(viewModel, i, null));
        // The coroutine is launched before the binding check, so the theme is stored even if
        // binding is unset and this throws; the dialog stays open in that case.
        SettingsBaseBinding settingsBaseBinding = settingsActivity.binding;
        if (settingsBaseBinding != null) {
            // i indexes items directly, so items must be the array the dialog was built with.
            settingsBaseBinding.darkThemeSummary.setText(themeNames[i]);
            dialogInterface.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
