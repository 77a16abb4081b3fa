/*
 * Binds the pro-version purchase screen. It collects eighteen views through mapBindings, keeps the
 * price text and the purchase and restore buttons in ProVersionBaseBinding, and routes both button
 * clicks back to itself through ClickListener ids 1 and 2. setVariable stores the
 * ProVersionViewModel, and onClick forwards each click to that model as a ClickEvent on
 * purchaseState or restoreState, logging the purchase click first. executeBindings attaches the
 * listeners when bit 0x2 is dirty, and invalidateAll sets that bit from the constructor.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.proversion.ProVersionViewModel;
import com.google.android.material.button.MaterialButton;

import app.analytics.AnalyticsHelper;
import listener.ClickHandler;
import listener.ClickListener;
import event.ClickEvent;
import kotlin.Unit;
import timber.log.Timber;

public final class FragmentProVersionBinding extends ProVersionBaseBinding implements ClickHandler {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Relays purchase-button clicks to onClick with id 1, so this id and case 1 must stay in step.
   */
  public final ClickListener mPurchaseListener;

  /**
   * Relays restore-button clicks to onClick with id 2, matching case 2.
   */
  public final ClickListener mRestoreListener;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.scrollable_content, 3);
    sViewsWithIds.put(R.id.imageView2, 4);
    sViewsWithIds.put(R.id.app_name, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.feature_card, 7);
    sViewsWithIds.put(R.id.tick_1, 8);
    sViewsWithIds.put(R.id.feature_1, 9);
    sViewsWithIds.put(R.id.tick_2, 10);
    sViewsWithIds.put(R.id.feature_2, 11);
    sViewsWithIds.put(R.id.tick_3, 12);
    sViewsWithIds.put(R.id.feature_3, 13);
    sViewsWithIds.put(R.id.cardView, 14);
    sViewsWithIds.put(R.id.lifetime, 15);
    sViewsWithIds.put(R.id.price, 16);
    sViewsWithIds.put(R.id.onetime, 17);
  }

  public FragmentProVersionBinding(final View view) {
    // Eighteen slots: index 0 is the root constraint layout, 1 and 2 are the two buttons, and 3 to
    // 17 are the views listed in sViewsWithIds.
    this(view, ViewDataBinding.mapBindings(null, view, 18, null, sViewsWithIds));
  }

  private FragmentProVersionBinding(final View view, final Object[] objects) {
    // Index 16 is the price text and indexes 1 and 2 are the purchase and restore buttons.
    super(null, view, (TextView) objects[16], (MaterialButton) objects[1], (MaterialButton) objects[2]);
    final TextView appName = (TextView) objects[5];
    final CardView cardView = (CardView) objects[14];
    final TextView description = (TextView) objects[6];
    final TextView feature1 = (TextView) objects[9];
    final TextView feature2 = (TextView) objects[11];
    final TextView feature3 = (TextView) objects[13];
    final CardView featureCard = (CardView) objects[7];
    final ImageView imageView2 = (ImageView) objects[4];
    final TextView lifetime = (TextView) objects[15];
    final TextView onetime = (TextView) objects[17];
    final ScrollView scrollableContent = (ScrollView) objects[3];
    final ImageView tick1 = (ImageView) objects[8];
    final ImageView tick2 = (ImageView) objects[10];
    final ImageView tick3 = (ImageView) objects[12];
    // Clears the tags on the bound buttons and the root now that the views are resolved, before
    // the root view is tagged with this binding.
    purchaseButton.setTag(null);
    restoreButton.setTag(null);
    final ConstraintLayout contentLayout = (ConstraintLayout) objects[0];
    contentLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The second argument is the id passed back to onClick. The listeners are created before
    // invalidateAll so that the first executeBindings can attach them.
    mPurchaseListener = new ClickListener(this, 1, 0);
    mRestoreListener = new ClickListener(this, 2, 0);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, then works on the copy so that an invalidateAll
    // arriving meanwhile is kept for the next pass.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Bit 0x2 comes from invalidateAll (and from the initial -1), while setVariable adds only bit
    // 0x1, which this check ignores. The listeners need no refresh after a model change because
    // onClick reads viewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      purchaseButton.setOnClickListener(mPurchaseListener);
      restoreButton.setOnClickListener(mRestoreListener);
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

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Variable id 4 is viewModel.
    if (variableId != 4) {
      return false;
    }
    // A value of another type throws ClassCastException here. A null value is accepted, and
    // onClick then does nothing.
    viewModel = (ProVersionViewModel) variable;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // Notifies observers of property 4 first, then schedules the rebind.
    notifyPropertyChanged(4);
    requestRebind();
    return true;
  }

  @Override
  public final void requestRebind() {
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public final void onClick(final int id) {
    // Unit.INSTANCE is the payload of every ClickEvent posted below.
    final Unit nullCallbackValue;
    nullCallbackValue = Unit.INSTANCE;
    switch(id) {
      case 1:
        final ProVersionViewModel viewModel = this.viewModel;
        // A click that comes before setVariable, or while the model is null, is ignored.
        if (viewModel != null) {
          final AnalyticsHelper tracker = viewModel.analyticsHelper;
          final Bundle bundle = new Bundle();
          // Logs through the model's AnalyticsHelper with an empty Bundle and through Timber
          // before posting, so observers of purchaseState receive the event only after it is
          // logged.
          tracker.logEvent(bundle, "purchase_button_click");
          Timber.Forest.d("purchase_button_click", new Object[0]);
          viewModel.purchaseState.setValue(new ClickEvent<Unit>(nullCallbackValue));
        }
        break;
      case 2:
        final ProVersionViewModel vm = this.viewModel;
        if (vm != null) {
          vm.restoreState.setValue(new ClickEvent<Unit>(nullCallbackValue));
        }
        break;
    }
  }

}
