/*
 * Mutable flags and counters, optionally tied to an hk1 source.
 */
package app.ads.parcel;

import com.google.android.gms.internal.ads.hk1;

public final class FlagState {
    public boolean checked;
    public int count;
    public int index;
    public boolean pending;
    public int level;
    public boolean locked;
    public Object source;

    public FlagState(hk1 source) {
        this.source = source;
    }

    /**
     * checked becomes true only when (checked as 0/1) OR delta equals 1. For example, delta 1 sets
     * it, delta 0 keeps it, and delta 2 gives 2 or 3, which clears it. count adds delta.
     */
    public final void accumulate(int delta) {
        this.checked = ((this.checked ? 1 : 0) | delta) == 1;
        this.count = delta + this.count;
    }

    public FlagState() {
    }
}
