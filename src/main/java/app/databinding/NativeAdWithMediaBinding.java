/*
 * Native-ad binding whose id table also lists a media view, otherwise built like NativeAdBinding:
 * the card view comes in through the constructor and is stored by NativeAdBaseBinding. Its dirty
 * flags only mark a pending rebind, set to 0x1 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.synorio.lte4g.R;
import com.google.android.material.card.MaterialCardView;

public final class NativeAdWithMediaBinding extends NativeAdBaseBinding {

  /**
   * Eight ad view ids with slot indexes 1 to 8, with the media view at 3; this class does not read
   * it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.native_ad_view, 1);
    sViewsWithIds.put(R.id.ad_content, 2);
    sViewsWithIds.put(R.id.ad_media, 3);
    sViewsWithIds.put(R.id.ad_icon, 4);
    sViewsWithIds.put(R.id.ad_headline, 5);
    sViewsWithIds.put(R.id.ad_attribution, 6);
    sViewsWithIds.put(R.id.ad_body, 7);
    sViewsWithIds.put(R.id.ad_call_to_action, 8);
  }

  public NativeAdWithMediaBinding(final Object bindingComponent, final View rootView,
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
