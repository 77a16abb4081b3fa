/*
 * Base Parcelable state that carries an optional parent state. EMPTY_STATE stands in for "no
 * parent state": reading a null from a parcel stores EMPTY_STATE, while passing EMPTY_STATE to the
 * constructor stores null. Example: new SavedState(EMPTY_STATE) keeps null, and a parcel holding
 * null is read back as EMPTY_STATE.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public abstract class SavedState implements Parcelable {

    public static final Parcelable.Creator<SavedState> CREATOR;
    public static final EmptyState EMPTY_STATE;
    public final Parcelable superState;

    static {
        EMPTY_STATE = new EmptyState();
        CREATOR = new ParcelCreator(3);
    }

    public SavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeParcelable(this.superState, n);
    }

    public SavedState(final Parcel parcel, final ClassLoader classLoader) {
        Parcelable superState;
        // Because of this substitution, a state read from a parcel never has a null superState.
        if ((superState = parcel.readParcelable(classLoader)) == null) {
            superState = SavedState.EMPTY_STATE;
        }
        this.superState = superState;
    }

    public SavedState(Parcelable superState) {
        if (superState != null) {
            if (superState == SavedState.EMPTY_STATE) {
                superState = null;
            }
            this.superState = superState;
            return;
        }
        // A null argument is rejected; pass EMPTY_STATE to mean no parent state.
        throw new IllegalArgumentException("superState must not be null");
    }
}
