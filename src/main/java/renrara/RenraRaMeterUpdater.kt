/*
 * Updates the signal meter state held in the view model from one dBm reading, after a short delay.
 * The current network type picks the Wi-Fi, LTE or GSM meter. That meter's values and gap give the
 * needle level, and its values give the quality class. The previous and new levels are published
 * as a pair, and the new level is then kept as the previous one for the next reading. When there
 * is no usable connection, the state is reset to offline with level 0. In either case the
 * resulting status is logged.
 */
package renrara

import android.telephony.TelephonyManager
import app.cellular.SignalUtil
import app.diagnostics.NetworkType
import app.diagnostics.SignalStatus
import com.synorio.lte4g.ui.signalstrength.RenraRaViewModel
import kotlinx.coroutines.delay

/**
 * dbm is the raw reading: it is shown as dbmText and drives both the level and the quality
 * class.
 */
class RenraRaMeterUpdater(private val model: RenraRaViewModel, private val dbm: Int) {
    suspend fun run() {
        // Waits 100 ms before reading any state, so a cancellation during this wait leaves the
        // model unchanged.
        delay(100)
        // Throws if networkType has no value yet; types other than WIFI and SIM leave all
        // state untouched.
        when (model.networkType.value!!) {
            NetworkType.WIFI -> {
                val connectionInfo = model.signalRepository.wifiManager.connectionInfo
                // Disabled Wi-Fi or a frequency of -1 sends the update to the offline branch.
                if (model.signalRepository.wifiManager.isWifiEnabled && connectionInfo.frequency != -1) {
                    val meter = RenraRaViewModel.WIFI_METER
                    model.meterIcon.value = meter.meterImage
                    model.signalLabel.value = "Frequency\n${model.signalRepository.wifiManager.connectionInfo.frequency} Mhz"
                    model.networkLabel.value = "Link Speed\n${model.signalRepository.wifiManager.connectionInfo.linkSpeed} Mbps"
                    model.meterLevel = model.calculateMeterLevel(dbm, meter.values, meter.gap)
                    // meterScale must be set before previousMeterLevel is overwritten so that the
                    // pair holds the old and new levels. For example, moving from 0.3 to 0.7
                    // publishes (0.3, 0.7).
                    model.meterScale.value = Pair(model.previousMeterLevel, model.meterLevel)
                    model.dbmText.value = "$dbm"
                    model.previousMeterLevel = model.meterLevel
                    model.meterState.value = model.classifySignalQuality(dbm, meter.values)
                } else {
                    model.signalLabel.value = null
                    model.networkLabel.value = null
                    model.meterLevel = 0f
                    // The pair still starts from the last level, so the meter goes from there down
                    // to 0.
                    model.meterScale.value = Pair(model.previousMeterLevel, model.meterLevel)
                    model.dbmText.value = "-"
                    model.previousMeterLevel = model.meterLevel
                    model.meterState.value = SignalStatus.OFFLINE
                }
                // This reads back the state just set by whichever branch ran, so the log sees this
                // update's status.
                val status = model.meterState.value
                model.logSignalStatus(status, "Wifi")
            }
            NetworkType.SIM -> {
            val networkType = model.signalRepository.getNetworkType()
            if (networkType != TelephonyManager.NETWORK_TYPE_UNKNOWN) {
                // Any known type other than LTE uses the GSM meter's values and gap.
                val meter = if (model.signalRepository.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE) RenraRaViewModel.LTE_METER else RenraRaViewModel.GSM_METER
                model.meterIcon.value = meter.meterImage
                model.signalLabel.value = SignalUtil.getNetworkTypeName(model.signalRepository.getNetworkType())
                val telephonyManager = model.signalRepository.telephonyManager
                val networkOperatorName: String = telephonyManager.networkOperatorName
                model.networkLabel.value = networkOperatorName
                model.meterLevel = model.calculateMeterLevel(dbm, meter.values, meter.gap)
                model.meterScale.value = Pair(model.previousMeterLevel, model.meterLevel)
                model.dbmText.value = "$dbm"
                model.previousMeterLevel = model.meterLevel
                model.meterState.value = model.classifySignalQuality(dbm, meter.values)
            } else {
                model.signalLabel.value = null
                model.networkLabel.value = null
                model.meterLevel = 0f
                model.meterScale.value = Pair(model.previousMeterLevel, model.meterLevel)
                model.dbmText.value = "-"
                model.previousMeterLevel = model.meterLevel
                model.meterState.value = SignalStatus.OFFLINE
            }
            val status = model.meterState.value
            // The label is the network type name, or null in the offline branch, and
            // logSignalStatus receives it as is.
            val label = model.signalLabel.value
            model.logSignalStatus(status, label)
        }
            else -> {}
        }
    }
}
