/*
 * Manages loaders for an owner by keeping them in a LoaderViewModel obtained from the given store,
 * so the registry lives in that view model rather than in this object. dump and assertNoLoaders
 * both inspect that registry, and toString identifies this manager and its owner by class name and
 * identity hash.
 */
package app.loader;

import androidx.activity.h_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.x1_2;

import base.ManagerBase;

import collection.IntSparseArray;

import viewmodel.ViewDataMap;

import java.io.PrintWriter;

public final class LoaderManagerImpl extends ManagerBase {
    public final d0_2 owner;
    public final LoaderViewModel viewModel;

    public LoaderManagerImpl(d0_2 owner, x1_2 store) {
        super(0);
        this.owner = owner;
        viewModel = (LoaderViewModel) new ViewDataMap(store, LoaderViewModel.FACTORY, 0).get(LoaderViewModel.class);
    }

    /**
     * Prints the Loaders heading only when at least one loader is registered, then writes the
     * first key and ends by throwing, so output stops after that key.
     */
    public final void dump(String prefix, PrintWriter writer) {
        IntSparseArray loaders = viewModel.loaders;
        if (loaders.size() > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            if (loaders.size() > 0) {
                h_2.z(loaders.valueAt(0));
                writer.print(prefix);
                writer.print("  #");
                writer.print(loaders.keyAt(0));
                writer.print(": ");
                throw null;
            }
        }
    }

    public final void assertNoLoaders() {
        IntSparseArray loaders = viewModel.loaders;
        if (loaders.size() > 0) {
            h_2.z(loaders.valueAt(0));
            throw null;
        }
    }

    @Override
    public final String toString() {
        // Output looks like LoaderManager{1b2c3d in MainActivity{4e5f6a}}; with a null owner it
        // becomes LoaderManager{1b2c3d in null}}.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        d0_2 owner = this.owner;
        String s;
        if (owner == null) {
            s = "null";
        } else {
            s = owner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // dot, for example com.app.Main$1 becomes Main$1.
            if (s.length() <= 0) {
                s = owner.getClass().getName();
                int dot = s.lastIndexOf('.');
                if (dot > 0) {
                    s = s.substring(dot + 1);
                }
            }
            sb.append(s);
            sb.append('{');
            s = Integer.toHexString(System.identityHashCode(owner));
        }
        sb.append(s);
        sb.append("}}");
        return sb.toString();
    }
}
