/*
 * Supplies the x1_2 that i() returns from an owner held in a LazyValue. Each invoke reads the
 * owner, casts it to y1_2 and returns i() after a null check. Every kind takes the same path, so
 * kind only picks a branch.
 */
package app.infodetails;

import androidx.lifecycle.x1_2;
import androidx.lifecycle.y1_2;

import app.checks.RuntimeChecks;

import app.collect.FunctionBase;

import app.functions.Producer;

import app.values.LazyValue;

public final class ViewModelStoreFactory extends FunctionBase implements Producer {

    /**
     * Resolved on each call, so the owner must be available whenever invoke runs.
     */
    public final LazyValue owner;
    public final int kind;

    public ViewModelStoreFactory( final LazyValue owner,int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }


    public final x1_2 viewModelStore() {
        final Object value;
        final x1_2 store;
        final int kind=this.kind;
        final LazyValue owner=this.owner;
        switch (kind){
            case 0:
                value=owner.getValue();
                // The cast throws ClassCastException when the owner's value is not a y1_2.
                store=((y1_2)value).i();
                // Throws if i() returns null, so callers never receive null.
                RuntimeChecks.checkExpressionNotNull(store, "owner.viewModelStore");
                return store;
            case 1:
                value=owner.getValue();
                store=((y1_2)value).i();
                RuntimeChecks.checkExpressionNotNull(store, "owner.viewModelStore");
                return store;
            case 2:
                value=owner.getValue();
                store=((y1_2)value).i();
                RuntimeChecks.checkExpressionNotNull(store, "owner.viewModelStore");
                return store;
            case 3:
                value=owner.getValue();
                store=((y1_2)value).i();
                RuntimeChecks.checkExpressionNotNull(store, "owner.viewModelStore");
                return store;
            case 4:
                value=owner.getValue();
                store=((y1_2)value).i();
                RuntimeChecks.checkExpressionNotNull(store, "owner.viewModelStore");
                return store;
            default:
                value=owner.getValue();
                store=((y1_2)value).i();
                RuntimeChecks.checkExpressionNotNull(store, "owner.viewModelStore");
                return store;

        }

    }
    /**
     * Returns the store as an Object for the Producer contract; all six branches are identical.
     */
    @Override
    public final Object invoke() {

        switch (this.kind){
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            case 2:
                return viewModelStore();
            case 3:
                return viewModelStore();
            case 4:
                return viewModelStore();
            default:
                return viewModelStore();


        }




    }
}
