/*
 * Concrete native-ad binding that receives its card view ready-made and passes it to
 * NativeAdBaseBinding. With no variables or expressions, the dirty flags only mark a pending
 * rebind: invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports any nonzero
 * value, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.synorio.lte4g.R;
import com.google.android.material.card.MaterialCardView;

public final class NativeAdBinding extends NativeAdBaseBinding {

  /**
   * Lists seven ad view ids with slot indexes 1 to 7; nothing in this class reads it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.native_ad_view, 1);
    sViewsWithIds.put(R.id.ad_content, 2);
    sViewsWithIds.put(R.id.ad_icon, 3);
    sViewsWithIds.put(R.id.ad_headline, 4);
    sViewsWithIds.put(R.id.ad_attribution, 5);
    sViewsWithIds.put(R.id.ad_body, 6);
    sViewsWithIds.put(R.id.ad_call_to_action, 7);
  }

  public NativeAdBinding(final Object bindingComponent, final View rootView,
      final MaterialCardView cardView) {
    super(bindingComponent, rootView, cardView);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

}
