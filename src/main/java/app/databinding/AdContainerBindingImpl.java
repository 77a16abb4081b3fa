package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.synorio.lte4g.R;

public final class AdContainerBindingImpl extends AdContainerBinding {
    /**
     * invalidateAll() in the constructor replaces this with 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 1 is the ad container and slot 0 the RelativeLayout root, matching the 2 passed to
        // mapBindings.
        VIEW_IDS.put(R.id.ad_view_container, 1);
    }

    public AdContainerBindingImpl(View view) {
        this(view, mapBindings(null, view, 2, null, VIEW_IDS));
    }

    private AdContainerBindingImpl(View view, Object[] objArr) {
        super(null, view, (FrameLayout) objArr[1]);
        ((RelativeLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the dirty flags; this layout has no bindings to execute.
     */
    @Override
    public final void executeBindings() {
        // Nothing is bound, so a rebind only clears the request.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns whether there are pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 so hasPendingBindings() reports a pending rebind until executeBindings()
            // runs.
            dirtyFlags = 1L;
        }

        super.requestRebind();
    }
    /** The layout has no variables. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
