package renrara

import app.devicestate.TelephonySignalCollector
import app.devicestate.WifiRssiCollector
import app.diagnostics.NetworkType
import com.synorio.lte4g.ui.signalstrength.RenraRaViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow

/**
 * Combines isConnected with the chosen source: while connected, the flow of dBm readings of that
 * source (Wi-Fi RSSI polled each second, or the SIM's signal strength); otherwise null.
 */
class RenraRaCollector(private val model: RenraRaViewModel, continuation: Continuation<*>?) :
    suspend (Boolean, NetworkType) -> Flow<Int>? {
    override suspend fun invoke(connected: Boolean, type: NetworkType): Flow<Int>? {
        if (!connected) return null
        val repository = model.signalRepository
        return when (type) {
            NetworkType.WIFI -> flow { WifiRssiCollector(repository) }
            NetworkType.SIM -> callbackFlow { TelephonySignalCollector(repository) }
        }
    }
}
