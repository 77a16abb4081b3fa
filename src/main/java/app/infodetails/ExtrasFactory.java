/*
 * Supplies the ViewModelExtras for an owner held in a LazyValue. Each call reads the owner; if it
 * is an r_2, its g() result is used. Otherwise, or when g() gives null, EmptyExtras.INSTANCE is
 * returned. The result is therefore never null, and kind does not change the outcome.
 */
package app.infodetails;

import androidx.lifecycle.r_2;

import app.collect.FunctionBase;

import app.extras.EmptyExtras;
import app.extras.ViewModelExtras;

import app.functions.Producer;

import app.values.LazyValue;

public final class ExtrasFactory extends FunctionBase implements Producer{



    /**
     * Selects a switch branch only; every branch runs the same steps.
     */
    public final int kind;
    /**
     * Resolved again on every call, so the extras are never cached here.
     */
    public final LazyValue owner;


    public ExtrasFactory(final LazyValue owner, int kind) {
        super(0);
        this.kind=kind;
        this.owner = owner;

    }


    // Falls back to the empty extras when the owner provides no default factory
    public final ViewModelExtras creationExtras() {
        final int kind=this.kind;
        final LazyValue owner=this.owner;

        // All six branches, 0 to 4 and the default, are identical, so a new kind needs no new
        // case.
        switch (kind){

            case 0:
                // Reading the value forces the lazy owner to be created if it was not already.
                final Object value = owner.getValue();
                r_2 factoryOwner;
                // An owner of any other type, or a null value, is treated as having no extras.
                if (value instanceof r_2) {
                    factoryOwner = (r_2)value;
                }
                else {
                    factoryOwner = null;
                }
                ViewModelExtras g;
                if (factoryOwner != null) {
                    // g() may itself return null, which the next check covers.
                    g = factoryOwner.g();
                }
                else {
                    g = null;
                }
                // Example: an owner that is a plain object gives factoryOwner null, then g null,
                // so EmptyExtras.INSTANCE is returned.
                if (g == null) {
                    g = EmptyExtras.INSTANCE;
                }
                return g;
            case 1:
                final Object value1 = owner.getValue();
                r_2 factoryOwner1;
                if (value1 instanceof r_2) {
                    factoryOwner1 = (r_2)value1;
                }
                else {
                    factoryOwner1 = null;
                }
                ViewModelExtras g2;
                if (factoryOwner1 != null) {
                    g2 = factoryOwner1.g();
                }
                else {
                    g2 = null;
                }
                if (g2 == null) {
                    g2 = EmptyExtras.INSTANCE;
                }
                return g2;

            case 2:

                final Object value2 = owner.getValue();
                r_2 factoryOwner2;
                if (value2 instanceof r_2) {
                    factoryOwner2 = (r_2)value2;
                }
                else {
                    factoryOwner2 = null;
                }

                ViewModelExtras g3;
                if (factoryOwner2 != null) {
                    g3 = factoryOwner2.g();
                }
                else {
                    g3 = null;
                }
                if (g3 == null) {
                    g3 = EmptyExtras.INSTANCE;
                }
                return g3;
            case  3:
                final Object value3 = owner.getValue();
                r_2 factoryOwner3;
                if (value3 instanceof r_2) {
                    factoryOwner3 = (r_2)value3;
                }
                else {
                    factoryOwner3 = null;
                }

                ViewModelExtras g4;
                if (factoryOwner3 != null) {
                    g4 = factoryOwner3.g();
                }
                else {
                    g4 = null;
                }
                if (g4 == null) {
                    g4 = EmptyExtras.INSTANCE;
                }
                return g4;
            case 4:
                final Object value4 = owner.getValue();
                r_2 factoryOwner4;
                if (value4 instanceof r_2) {
                    factoryOwner4 = (r_2)value4;
                }
                else {
                    factoryOwner4 = null;
                }

                ViewModelExtras g5;
                if (factoryOwner4 != null) {
                    g5 = factoryOwner4.g();
                }
                else {
                    g5 = null;
                }
                if (g5 == null) {
                    g5 = EmptyExtras.INSTANCE;
                }
                return g5;
            default:
                final Object value5 = owner.getValue();
                r_2 factoryOwner5;
                if (value5 instanceof r_2) {
                    factoryOwner5 = (r_2)value5;
                }
                else {
                    factoryOwner5 = null;
                }

                ViewModelExtras g6;
                if (factoryOwner5 != null) {
                    g6 = factoryOwner5.g();
                }
                else {
                    g6 = null;
                }
                if (g6 == null) {
                    g6 = EmptyExtras.INSTANCE;
                }
                return g6;


        }


    }
    /**
     * Returns the extras as an Object for the Producer contract; every kind takes the same path.
     */
    @Override
    public final Object invoke() {

        final int kind=this.kind;
        switch (kind){
            case 0:
              return   creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return   creationExtras();
            case 3:
                return   creationExtras();
            case 4:
                return   creationExtras();
            default:
                return   creationExtras();

        }


    }
}
