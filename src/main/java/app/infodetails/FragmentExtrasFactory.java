/*
 * Supplies ViewModelExtras by calling R() and then g() on a fixed u_2 fragment each time it is
 * invoked. The kind field picks a branch but changes nothing, and no result is cached.
 */
package app.infodetails;

import androidx.fragment.app.u_2;

import app.collect.FunctionBase;

import app.extras.ViewModelExtras;

import app.functions.Producer;

public final class FragmentExtrasFactory extends FunctionBase implements Producer {

    public final int kind;
    /**
     * Held directly rather than lazily, so each invoke reads from this same instance.
     */
    public final u_2 fragment;


    public FragmentExtrasFactory(final u_2 fragment,int kind) {
        super(0);
        this.kind=kind;
        this.fragment = fragment;

    }


    /**
     * The extras are read through the fragment. All branches take the same call, so adding a kind
     * changes nothing.
     */
    public final ViewModelExtras defaultExtras() {
        final int kind=this.kind;
        final u_2 fragment=this.fragment;
        switch (kind){

            case 0:
                return  fragment.R().g();
            case 1:
                return fragment.R().g();
            case 2:
                return fragment.R().g();
            default:
                return fragment.R().g();

        }

    }
    /**
     * Delegates to defaultExtras for every kind, so each call reads the fragment again.
     */
    @Override
    public final Object invoke() {
        switch (this.kind){

            case 0:
                return  defaultExtras();
            case 1:
                return  defaultExtras();
            case 2:
                return  defaultExtras();
            default:
                return  defaultExtras();

        }


    }
}
