/*
 * Wraps a Kotlin one-argument function as a LiveData observer, forwarding each new value to it.
 * Because identity comes from the wrapped function, two adapters around one function count as the
 * same observer when LiveData looks observers up, for example in removeObserver. The variant field
 * is stored, but every branch of every method runs the same code, so it has no effect on behavior.
 */
package app.ui.wiring;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function to a LiveData {@link androidx.lifecycle.Observer}; equality and hash code
 * follow the wrapped function.
 */
public final class LiveDataObserverAdapter implements androidx.lifecycle.Observer, FunctionAdapter {
    /**
     * Only stored and switched on; no branch depends on its value, and any int, including values
     * outside 1 to 11, is accepted.
     */
    public final int variant;

    /**
     * Must be non-null: onChanged() and hashCode() dereference it directly, while equals()
     * compares it with a null-safe check.
     */
    public final Function1 function;

    public LiveDataObserverAdapter(int variant, Function1 function) {
        this.variant = variant;
        // Every case assigns the same field, so the constructor behaves identically for all
        // variants.
        switch (variant) {
            case 1: this.function = function; break;
            case 2: this.function = function; break;
            case 3: this.function = function; break;
            case 4: this.function = function; break;
            case 5: this.function = function; break;
            case 6: this.function = function; break;
            case 7: this.function = function; break;
            case 8: this.function = function; break;
            case 9: this.function = function; break;
            case 10: this.function = function; break;
            case 11: this.function = function; break;
            default: this.function = function; break;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        // Exposed through FunctionAdapter so equals() on another adapter can compare functions
        // without knowing that adapter's concrete class.
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is discarded; LiveData calls this on the main thread with
        // each dispatched value.
        switch (variant) {
            case 1: function.invoke(value); break;
            case 2: function.invoke(value); break;
            case 3: function.invoke(value); break;
            case 4: function.invoke(value); break;
            case 5: function.invoke(value); break;
            case 6: function.invoke(value); break;
            case 7: function.invoke(value); break;
            case 8: function.invoke(value); break;
            case 9: function.invoke(value); break;
            case 10: function.invoke(value); break;
            case 11: function.invoke(value); break;
            default: function.invoke(value); break;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must be both an Observer and a FunctionAdapter, and then only the
        // functions decide. For example, adapters with variants 3 and 7 wrapping one function are
        // equal, while comparing with null or with a plain Observer gives false.
        switch (variant) {
            case 1: return other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 2: return other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 3: return other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 4: return other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 5: return other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 6: return other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 7: return other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 8: return other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 9: return other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 10: return other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
            default: return other instanceof androidx.lifecycle.Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals(): adapters whose functions are equal return that function's
        // hash, whatever their variants.
        switch (variant) {
            case 0: return function.hashCode();
            case 1: return function.hashCode();
            case 2: return function.hashCode();
            case 3: return function.hashCode();
            case 4: return function.hashCode();
            case 5: return function.hashCode();
            case 6: return function.hashCode();
            case 7: return function.hashCode();
            case 8: return function.hashCode();
            case 9: return function.hashCode();
            case 10: return function.hashCode();
            default: return function.hashCode();
        }
    }
}
