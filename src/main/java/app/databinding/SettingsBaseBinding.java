/*
 * Abstract binding for the settings screen that holds six clickable rows, two text views and the
 * SettingsViewModel. The rows and texts are final and assigned once in constructor order.
 * viewModel is a mutable field that FragmentSettingsBinding.setVariable sets and that is read when
 * a row is clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.ui.settings.SettingsViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {

  public SettingsViewModel viewModel;

  public final LinearLayout aboutRow;

  public final LinearLayout themeRow;

  public final TextView darkThemeSummary;

  public final LinearLayout privacySettings;

  public final LinearLayout rateApp;

  public final LinearLayout removeAds;

  public final LinearLayout shareApp;

  public final TextView versionText;

  /**
   * Callers must pass the views in this parameter order; FragmentSettingsBinding maps its slot
   * indexes to it.
   */
  public SettingsBaseBinding(final Object bindingComponent, final View rootView,
      final LinearLayout aboutRow, final LinearLayout themeRow, final TextView darkThemeSummary,
      final LinearLayout privacySettings, final LinearLayout rateApp, final LinearLayout removeAds,
      final LinearLayout shareApp, final TextView versionText) {
    super(bindingComponent, rootView, 0);
    this.aboutRow = aboutRow;
    this.themeRow = themeRow;
    this.darkThemeSummary = darkThemeSummary;
    this.privacySettings = privacySettings;
    this.rateApp = rateApp;
    this.removeAds = removeAds;
    this.shareApp = shareApp;
    this.versionText = versionText;
  }

}
