/*
 * Relays signal-strength changes through the older PhoneStateListener API. It does the same
 * conversion as the TelephonyCallback variant: SignalUtil.signalDbm on the environment, then
 * update on the holder.
 */
package app.devicestate;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import app.cellular.SignalUtil;
import channels.SignalListenerTarget;
import channels.SignalListenerTargetHolder;

public final class SignalStrengthListener extends PhoneStateListener {
    public final SignalListenerTargetHolder listener;
    public final SignalUtil environment;

    public SignalStrengthListener(SignalListenerTargetHolder listener, SignalUtil environment) {
        super();
        this.listener = listener;
        this.environment = environment;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        // Calls the base implementation first, then pushes the converted value; the holder must be
        // a SignalListenerTarget, or the cast throws.
        super.onSignalStrengthsChanged(signalStrength);
        Integer signalDbm = SignalUtil.signalDbm(this.environment, signalStrength);
        ((SignalListenerTarget) this.listener).update(signalDbm);
    }
}
