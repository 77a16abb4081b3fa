/*
 * Minimal binding that passes its single RecyclerView to RecyclerBaseBinding and binds nothing
 * else. The dirty flags only mark a pending rebind: invalidateAll sets 0x1 and requests one,
 * executeBindings clears it, and setVariable rejects every id.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentRecyclerBinding extends RecyclerBaseBinding {

  public long mDirtyFlags;

  public FragmentRecyclerBinding(final Object bindingComponent, final View rootView,
      final RecyclerView recyclerView) {
    super(bindingComponent, rootView, recyclerView);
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
