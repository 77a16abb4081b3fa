/*
 * Lists signal states, each tied to a string resource id used as its label.
 */
package app.diagnostics;

import com.synorio.lte4g.R;

public enum SignalStatus {
    LOADING(R.string.none),
    GOOD(R.string.good),
    OKAY(R.string.okay),
    WEAK(R.string.weak),
    OFFLINE(R.string.offline),
    UNKNOWN(R.string.unknown);

    public final int labelRes;

    SignalStatus(int labelRes) {
        this.labelRes = labelRes;
    }
}
