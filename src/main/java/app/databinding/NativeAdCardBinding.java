/*
 * Concrete binding for an ad card whose button, card, content layout and icon are handed in
 * ready-made and stored by CardBaseBinding. It binds no data: setVariable rejects every id,
 * invalidateAll sets dirty bit 0x1 and requests a rebind, and executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.synorio.lte4g.R;
import com.google.android.material.card.MaterialCardView;

public final class NativeAdCardBinding extends CardBaseBinding {

  /**
   * Seven ad view ids with slot indexes 1 to 7, including a media view. The constructor does not
   * use the table, since all views arrive as arguments.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.ad_content, 1);
    sViewsWithIds.put(R.id.ad_media, 2);
    sViewsWithIds.put(R.id.ad_icon, 3);
    sViewsWithIds.put(R.id.ad_headline, 4);
    sViewsWithIds.put(R.id.ad_attribution, 5);
    sViewsWithIds.put(R.id.ad_body, 6);
    sViewsWithIds.put(R.id.ad_call_to_action, 7);
  }

  /**
   * The argument order must match CardBaseBinding's constructor, which assigns each argument to
   * its final field.
   */
  public NativeAdCardBinding(final Object bindingComponent, final View rootView,
      final Button callToActionButton, final MaterialCardView adCard,
      final ConstraintLayout adContentLayout, final ImageView adIconView) {
    super(bindingComponent, rootView, callToActionButton, adCard, adContentLayout, adIconView);
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    return false;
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
