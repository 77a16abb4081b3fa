package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Gives the app's DataBinderMapperImpl, which is no binding itself, ViewDataBinding.mapBindings. */
public abstract class BindingViews extends ViewDataBinding {

    private BindingViews() {
        super((Object) null, null, 0);
    }

    public static Object[] map(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }
}
