/*
 * Relays signal-strength changes from the TelephonyCallback API, available from API 31. Each
 * SignalStrength is converted through SignalUtil.signalDbm using the shared environment, and the
 * resulting Integer is passed to the holder's update.
 */
package app.devicestate;

import android.telephony.SignalStrength;
import android.telephony.TelephonyCallback;

import app.cellular.SignalUtil;
import channels.SignalListenerTarget;
import channels.SignalListenerTargetHolder;

public final class SignalStrengthCallback extends TelephonyCallback implements TelephonyCallback.SignalStrengthsListener {
    public final SignalListenerTargetHolder listener;
    public final SignalUtil environment;

    public SignalStrengthCallback(SignalListenerTargetHolder listener, SignalUtil environment) {
        super();
        this.listener = listener;
        this.environment = environment;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        // The holder must also be a SignalListenerTarget, or the cast throws ClassCastException on
        // the first change.
        Integer signalDbm = SignalUtil.signalDbm(this.environment, signalStrength);
        ((SignalListenerTarget) this.listener).update(signalDbm);
    }
}
