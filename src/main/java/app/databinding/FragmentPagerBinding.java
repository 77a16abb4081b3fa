/*
 * Binding for a layout with a view pager and an ad container, built from an already inflated root
 * view. The public constructor has mapBindings collect the views into a three-slot array, with the
 * root at 0, the pager at 1 and the ad container at 2. The private constructor casts them, tags
 * the root with this binding and calls invalidateAll so the first pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.synorio.lte4g.R;

public final class FragmentPagerBinding extends ViewPagerBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.ad_view_container, 2);
  }

  public FragmentPagerBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
  }

  private FragmentPagerBinding(final View view, final Object[] objects) {
    super(null, view, (FrameLayout) objects[2], (ViewPager2) objects[1]);
    final RelativeLayout root = (RelativeLayout) objects[0];
    // The root's own tag is cleared first, then view.setTag stores this binding under
    // R.id.dataBinding so the binding can be found from the view later.
    root.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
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
  public boolean setVariable(int variableId, Object variable) {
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
