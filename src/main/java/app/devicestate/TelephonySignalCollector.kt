/*
 * Turns system signal-strength callbacks into a producer of Int values that lasts until the
 * channel closes. From API 31 it registers a TelephonyCallback; earlier releases use a
 * PhoneStateListener that asks for signal strengths. In both paths awaitClose suspends until
 * cancellation and then unregisters, so no callback outlives the producer.
 */
package app.devicestate

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.PhoneStateListener
import app.cellular.SignalUtil
import channels.SignalListenerTarget
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@SuppressLint("MissingPermission")
suspend fun ProducerScope<Int>.TelephonySignalCollector(signalHelper: SignalUtil) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val callback = SignalStrengthCallback(SignalListenerTarget(this), signalHelper)
        // Runs each callback directly on the thread that delivers it.
        val executor = Executor { it.run() }
        signalHelper.telephonyManager.registerTelephonyCallback(executor, callback)
        awaitClose {
            signalHelper.telephonyManager.unregisterTelephonyCallback(callback)
        }
    } else {
        val listener = SignalStrengthListener(SignalListenerTarget(this), signalHelper)
        signalHelper.telephonyManager.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
        awaitClose {
            // LISTEN_NONE stops every update for this listener.
            signalHelper.telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)
        }
    }
}
