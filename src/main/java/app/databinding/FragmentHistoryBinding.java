/*
 * Concrete history-screen binding that takes its ad container, list and root layout ready-made and
 * hands them to HistoryBaseBinding. It has no variables or expressions, so the dirty flags only
 * track whether a rebind is pending. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.lte4g.R;

public final class FragmentHistoryBinding extends HistoryBaseBinding {

  /**
   * View ids mapped to slot indexes 1 to 7; this class does not read the table itself.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.historyHeader, 1);
    sViewsWithIds.put(R.id.textDate, 2);
    sViewsWithIds.put(R.id.textPing, 3);
    sViewsWithIds.put(R.id.textDown, 4);
    sViewsWithIds.put(R.id.textUp, 5);
    sViewsWithIds.put(R.id.historyRecyclerView, 6);
    sViewsWithIds.put(R.id.ad_view_container, 7);
  }

  public FragmentHistoryBinding(final Object bindingComponent, final View rootView,
      final FrameLayout adContainer, final RecyclerView historyList,
      final ConstraintLayout rootLayout) {
    super(bindingComponent, rootView, adContainer, historyList, rootLayout);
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
  public boolean setVariable(final int variableId, final Object variable) {
    // Rejects every variable id, so nothing is stored and the caller sees false.
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

}
