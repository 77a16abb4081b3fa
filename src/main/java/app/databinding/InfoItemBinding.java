/*
 * Binds one detail row from the DeviceDetail held in viewModel. The public constructor maps five
 * views. The private one keeps the two text views in DetailBinding, tags the root with this
 * binding and runs invalidateAll. executeBindings then recomputes both texts whenever bit 0x1 or
 * 0x2 is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.diagnostics.DeviceDetail;

import com.synorio.lte4g.R;

/**
 * Binds one DeviceDetail: a title built from headerId into primaryText, and its value into
 * secondaryText.
 */
public final class InfoItemBinding extends DetailBinding {

  /**
   * Maps contentLayout and indicator to slots 3 and 4; slot 0 is the root and slots 1 and 2 are
   * the two text views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.contentLayout, 3);
    sViewsWithIds.put(R.id.indicator, 4);
  }

  public InfoItemBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
  }

  private InfoItemBinding(final View view, final Object[] objects) {
    super(null, view, (TextView) objects[1], (TextView) objects[2]);
    final RelativeLayout contentLayout = (RelativeLayout) objects[3];
    final ImageView indicator = (ImageView) objects[4];
    primaryText.setTag(null);
    secondaryText.setTag(null);
    final RelativeLayout rootLayout = (RelativeLayout) objects[0];
    rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock so that a later invalidation is not lost.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Read once so that both texts come from the same detail within this pass.
    final DeviceDetail detail = viewModel;
    String detailPrimaryText = null;
    if ((dirtyFlags & 0x3L) != 0) {
      final int detailHeaderId;
      if (detail != null) {
        // A headerId of 0 means no title, so primaryText is set to null. For a headerId whose
        // string is "Band", primaryText becomes "Band :".
        detailHeaderId = detail.headerId;
      } else {
        detailHeaderId = 0;
      }
      // Without a detail there is no title resource to look up
      detailPrimaryText = detailHeaderId != 0 ? getRoot().getContext().getString(detailHeaderId) + " :" : null;
    }
    // Both checks use mask 0x3, and invalidateAll sets 0x2, so every full rebind recomputes the
    // texts.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(primaryText, detailPrimaryText);
      // Shows the text if present, else its resource, else "unknown"
      final String detailText = detail != null ? detail.detail : null;
      if (detailText != null) {
        secondaryText.setText(detailText);
      } else {
        final Integer detailTextRes = detail != null ? detail.detailId : null;
        // setText with an int treats the value as a string resource id, so detailId must name a
        // string resource. R.string.unknown is used when there is neither text nor id.
        secondaryText.setText(detailTextRes != null ? detailTextRes.intValue() : R.string.unknown);
      }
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
  public boolean setVariable(final int variableId, final Object variable) {
    // Rejects every variable id, so viewModel is not set through this method.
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
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

}
