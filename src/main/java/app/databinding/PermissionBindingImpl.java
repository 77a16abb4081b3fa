/*
 * Binding with no variables or observers built on ButtonBaseBinding, with the same constructor
 * arguments as PermissionAltBindingImpl, which it passes straight to the superclass. invalidateAll
 * sets a dirty flag guarded by this and requests a rebind. executeBindings resets the flag and
 * binds nothing, and hasPendingBindings reports whether the flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.synorio.lte4g.R;
import com.google.android.material.button.MaterialButton;

public final class PermissionBindingImpl extends ButtonBaseBinding {

    public long mDirtyFlags;

    public PermissionBindingImpl(Object component, View root, MaterialButton button, ConstraintLayout layout) {
        super(component, root, button, layout);
    }

    static {
        SparseIntArray sparse = new SparseIntArray();
        sparse.put(R.id.textPermission, 1);
        sparse.put(R.id.button, 2);
        // Assigning the static final field here compiles even though it is declared further down;
        // reading it here by simple name would not.
        sViewsWithIds = sparse;
    }

    public static final SparseIntArray sViewsWithIds;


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
