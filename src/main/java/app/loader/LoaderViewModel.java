/*
 * View model that holds the loader registry as an int-keyed sparse array and empties it when
 * cleared.
 */
package app.loader;

import androidx.activity.h_2;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.ViewModel;

import collection.IntSparseArray;

public final class LoaderViewModel extends ViewModel {
    public final IntSparseArray loaders = new IntSparseArray();
    public static final o0_2 FACTORY = new o0_2(1);

    @Override
    public final void onCleared() {
        IntSparseArray loaders = this.loaders;
        // Any loader still registered at this point makes clearing fail.
        if (loaders.size() > 0) {
            h_2.z(loaders.valueAt(0));
            throw null;
        }
        // Nulls every stored value up to size so they can be collected, then resets the count and
        // garbage flag.
        int size = loaders.size;
        Object[] array = loaders.values;
        for (int i = 0; i < size; i++)
            array[i] = null;
        loaders.size = 0;
        loaders.garbage = false;
    }
}
