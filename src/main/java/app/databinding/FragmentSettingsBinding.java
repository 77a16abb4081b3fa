/*
 * Binds the settings screen. mapBindings collects twelve views, eight of which go to
 * SettingsBaseBinding, and six clickable rows each get a ClickListener that calls back into
 * onClick with its own id. executeBindings attaches those listeners and writes a fixed version
 * string into versionText whenever bit 0x2 is dirty. setVariable stores the SettingsViewModel.
 * onClick turns each row click into a ClickEvent on the matching model field, with an analytics
 * step first for every row except the theme row, and it does nothing when no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.settings.SettingsViewModel;

import app.analytics.AnalyticsHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;
import listener.ClickHandler;
import listener.ClickListener;
import event.ClickEvent;
import kotlin.Unit;
import app.util.ScreenUtils;

public final class FragmentSettingsBinding extends SettingsBaseBinding implements ClickHandler {

  /**
   * Maps four view ids to slots 8 to 11; slots 1 to 7 hold the rows and texts passed to the base
   * class.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Each listener carries the id that onClick switches on. All six are final and created once in
   * the constructor.
   */
  public final ClickListener aboutListener;

  public final ClickListener privacyListener;

  public final ClickListener shareAppListener;

  public final ClickListener removeAdsListener;

  public final ClickListener rateAppListener;

  public final ClickListener themeListener;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.General, 8);
    sViewsWithIds.put(R.id.dark_theme_sum, 9);
    sViewsWithIds.put(R.id.Others, 10);
    sViewsWithIds.put(R.id.version, 11);
  }

  public FragmentSettingsBinding(final View view) {
    // Twelve slots: 0 is the root LinearLayout, 1 to 7 are the bound rows and texts, and 8 to 11
    // are the views in sViewsWithIds.
    this(view, mapBindings(null, view, 12, null, sViewsWithIds));
  }

  private FragmentSettingsBinding(final View view, final Object[] objects) {
    // Indexes in base-constructor order: about 6, theme 1, summary 9, privacy 7, rate 4,
    // remove ads 2, share 5, version text 3.
    super(null, view, (LinearLayout) objects[6], (LinearLayout) objects[1], (TextView) objects[9],
        (LinearLayout) objects[7], (LinearLayout) objects[4], (LinearLayout) objects[2], (LinearLayout) objects[5],
        (TextView) objects[3]);
    final LinearLayout General = (LinearLayout) objects[8];
    final LinearLayout Others = (LinearLayout) objects[10];
    final LinearLayout version = (LinearLayout) objects[11];
    // Clears the tags of the bound views and the root before tagging the root view with this
    // binding.
    aboutRow.setTag(null);
    themeRow.setTag(null);
    final LinearLayout root = (LinearLayout) objects[0];
    root.setTag(null);
    privacySettings.setTag(null);
    rateApp.setTag(null);
    removeAds.setTag(null);
    shareApp.setTag(null);
    versionText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Ids: about 5, privacy 6, share 4, remove ads 2, rate 3, theme 1; each must match a case
    // label in onClick.
    aboutListener = new ClickListener(this, 5, 0);
    privacyListener = new ClickListener(this, 6, 0);
    shareAppListener = new ClickListener(this, 4, 0);
    removeAdsListener = new ClickListener(this, 2, 0);
    rateAppListener = new ClickListener(this, 3, 0);
    themeListener = new ClickListener(this, 1, 0);
    // Runs after the listeners exist, because the rebind it schedules is what attaches them.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so an invalidation that arrives during this pass
    // is kept for the next one.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Bit 0x2 is set by invalidateAll, while setVariable sets only 0x1 and does not rerun this
    // block. The listeners need no refresh after a model change because onClick reads viewModel at
    // click time.
    if ((dirtyFlags & 0x2L) != 0) {
      aboutRow.setOnClickListener(aboutListener);
      themeRow.setOnClickListener(themeListener);
      privacySettings.setOnClickListener(privacyListener);
      rateApp.setOnClickListener(rateAppListener);
      removeAds.setOnClickListener(removeAdsListener);
      shareApp.setOnClickListener(shareAppListener);
      // The version text is a string literal, not read from the model, so it changes only when
      // this line does.
      TextViewBindingAdapter.setText(versionText, "1.7.3");
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /** Sets the layout's one variable, viewModel (BR id 4). */
  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    if (variableId != 4) {
      return false;
    }
    // A value that is not a SettingsViewModel throws ClassCastException here. Null is accepted and
    // makes onClick do nothing.
    this.viewModel = (SettingsViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 4 are notified before the rebind is scheduled.
    notifyPropertyChanged(4);
    requestRebind();
    return true;
  }

  /** Public, for the activity that sets viewModel itself. */
  @Override
  public void requestRebind() {
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public final void onClick(final int id) {
    // Every ClickEvent posted below wraps Unit.INSTANCE.
    final Unit nullCallbackValue;
    nullCallbackValue = Unit.INSTANCE;
    switch(id) {
      // Case 5 comes from aboutRow and logs About under "Settings".
      case 5:
        // Each case copies viewModel into a local and skips all work when it is null, so clicks
        // that come before setVariable are dropped.
        final SettingsViewModel aboutViewModel = this.viewModel;
        if (aboutViewModel != null) {
          aboutViewModel.analyticsHelper.logAbout("Settings");
          aboutViewModel.aboutClickEvent.setValue(new ClickEvent<Unit>(nullCallbackValue));
        }
        break;
      case 1:
        // The theme row posts to themeOption without any analytics call.
        final SettingsViewModel themeViewModel = this.viewModel;
        if (themeViewModel != null) {
          themeViewModel.themeOption.setValue(new ClickEvent<Unit>(nullCallbackValue));
        }
        break;
      // Case 6 comes from privacySettings; analyticsHelper goes to ScreenUtils, then
      // privacySettingsClickEvent gets the event.
      case 6:
        final SettingsViewModel privacyViewModel = this.viewModel;
        if (privacyViewModel != null) {
          ScreenUtils.logEvent(privacyViewModel.analyticsHelper, "Privacy settings");
          privacyViewModel.privacySettingsClickEvent.setValue(new ClickEvent<Unit>(nullCallbackValue));
        }
        break;
      // Case 4 comes from shareApp.
      case 4:
        final SettingsViewModel shareViewModel = this.viewModel;
        if (shareViewModel != null) {
          // Logs with the source label "Settings" before posting, as the about, remove-ads and
          // rate cases also do.
          shareViewModel.analyticsHelper.logShare("Settings");
          shareViewModel.shareClickEvent.setValue(new ClickEvent<Unit>(nullCallbackValue));
        }
        break;
      // Case 2 comes from removeAds, and it is this case that calls logRemoveAds and feeds
      // removeAdsClickEvent.
      case 2:
        final SettingsViewModel removeAdsViewModel = this.viewModel;
        if (removeAdsViewModel != null) {
          removeAdsViewModel.analyticsHelper.logRemoveAds("Settings");
          removeAdsViewModel.removeAdsClickEvent.setValue(new ClickEvent<Unit>(nullCallbackValue));
        }
        break;
      // Case 3 comes from rateApp.
      case 3:
        final SettingsViewModel rateViewModel = this.viewModel;
        if (rateViewModel != null) {
          rateViewModel.analyticsHelper.logRateClick("Settings");
          rateViewModel.rateClickEvent.setValue(new ClickEvent<Unit>(nullCallbackValue));
        }
        break;
    }
  }

}
