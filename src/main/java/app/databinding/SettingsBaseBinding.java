package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.ui.settings.SettingsViewModel;

/**
 * Holds the settings rows; viewModel is assigned separately after construction.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {

  /**
   * Null until assigned; every click case in FragmentSettingsBinding checks it first and does
   * nothing when it is null.
   */
  public SettingsViewModel viewModel;

  public final LinearLayout aboutRow;

  public final LinearLayout themeRow;

  public final TextView darkThemeSummary;

  public final LinearLayout privacyRow;

  // The privacy row under the name the settings screen reads.
  public final LinearLayout privacySettings;

  public final LinearLayout row3;

  public final LinearLayout row2;

  public final LinearLayout row4;

  public final TextView versionText;

  public SettingsBaseBinding(final Object bindingComponent, final View rootView,
      final LinearLayout aboutRow, final LinearLayout themeRow, final TextView darkThemeSummary,
      final LinearLayout privacyRow, final LinearLayout row3, final LinearLayout row2,
      final LinearLayout row4, final TextView versionText) {
    // Zero local fields are observed, so changes inside viewModel never trigger a rebind.
    super(bindingComponent, rootView, 0);
    this.aboutRow = aboutRow;
    this.themeRow = themeRow;
    this.darkThemeSummary = darkThemeSummary;
    this.privacyRow = privacyRow;
    this.privacySettings = privacyRow;
    this.row3 = row3;
    this.row2 = row2;
    this.row4 = row4;
    this.versionText = versionText;
  }

}
