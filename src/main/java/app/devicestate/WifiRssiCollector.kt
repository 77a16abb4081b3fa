package app.devicestate

import app.cellular.SignalUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Emits the current Wi-Fi RSSI once per second until cancelled.
@Suppress("DEPRECATION")
suspend fun FlowCollector<Int>.WifiRssiCollector(signalHelper: SignalUtil) {
    // Only cancellation ends this loop.
    while (true) {
        val rssi = signalHelper.wifiManager.connectionInfo.rssi
        emit(rssi)
        // Cancelling the collector stops the loop here, because delay is cancellable.
        delay(1000)
    }
}
