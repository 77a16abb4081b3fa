/*
 * Binding with no variables or observers: setVariable rejects every id, onFieldChange reports no
 * change and executeBindings writes nothing to the views. invalidateAll marks the binding dirty
 * and requests a rebind, and hasPendingBindings stays true until the next executeBindings clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.synorio.lte4g.R;
import com.google.android.material.button.MaterialButton;

public final class PermissionAltBindingImpl extends PermissionBinding {
    /**
     * Maps the textPermission and button view ids to indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;


    /**
     * Guarded by the lock on this; it is 1 after invalidateAll and 0 once executeBindings has run.
     */
    public long mDirtyFlags;

    public PermissionAltBindingImpl(Object component, View root, MaterialButton button, ConstraintLayout layout) {
        super(component, root, button, layout);
    }

    static {
        SparseIntArray sparse = new SparseIntArray();
        sparse.put(R.id.textPermission, 1);
        sparse.put(R.id.button, 2);
        sViewsWithIds = sparse;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;

        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
