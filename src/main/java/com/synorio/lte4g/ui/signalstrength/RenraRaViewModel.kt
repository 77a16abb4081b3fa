/*
 * Holds the signal strength screen state: fixed meter scales for each kind of network, a mapping
 * from a dBm reading onto a 0 to 240 meter position, a three-band quality rating and a one-time
 * analytics event. The isConnected and networkType StateFlows are combined with a RenraRaCollector
 * into signalFlow. The dial text, icon, status and scale are exposed as LiveData for the view.
 */
package com.synorio.lte4g.ui.signalstrength

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synorio.lte4g.R
import app.analytics.AnalyticsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import app.cellular.SignalUtil
import app.diagnostics.NetworkType
import app.diagnostics.SignalStatus
import app.diagnostics.SignalStrengthMeter
import timber.log.Timber
import meterflow.SignalLevelTransform
import renrara.RenraRaCollector
import java.util.Locale
import kotlin.math.abs

class RenraRaViewModel(
    val signalRepository: SignalUtil,
    val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * Each meter pairs seven dBm thresholds with six band widths. Each width equals the gap
     * between neighbouring thresholds (LTE -140 to -123 is 17), so every band fills exactly 40
     * units and the whole scale is 240.
     */
    companion object {
        val LTE_METER = SignalStrengthMeter(
            R.drawable.dbm_meter_lte,
            listOf(-140, -123, -107, -91, -75, -59, -43),
            listOf(17, 16, 16, 16, 16, 16)
        )
        val GSM_METER = SignalStrengthMeter(
            R.drawable.dbm_meter_gsm,
            listOf(-113, -102, -92, -82, -71, -61, -51),
            listOf(11, 10, 10, 11, 10, 10)
        )
        val WIFI_METER = SignalStrengthMeter(
            R.drawable.dbm_meter_wifi,
            listOf(-95, -85, -75, -65, -55, -45, -35),
            listOf(10, 10, 10, 10, 10, 10)
        )
    }

    /**
     * Maps a dBm value onto the meter scale; each region between two
     * thresholds covers 40 units, values above the last threshold are clamped.
     */
    fun calculateMeterLevel(
        signalStrength: Int,
        regions: List<Int>,
        steps: List<Int>
    ): Float {
        val partSize = 40.0f
        return when {
            // Needs at least seven regions and six steps; readings at or below the first threshold
            // sit at zero.
            signalStrength <= regions[0] -> 0f
            signalStrength <= regions[1] -> {
                // Inside a band the delta is negative, so abs turns it into the distance past that
                // band's lower threshold.
                val delta = regions[0] - signalStrength
                val progress = delta * (partSize / steps[0])
                0.0f + abs(progress)
            }

            signalStrength <= regions[2] -> {
                val delta = regions[1] - signalStrength
                val progress = delta * (partSize / steps[1])
                partSize * 1 + abs(progress)
            }

            // Worked example: LTE -100 dBm lands in the third band, giving 80 + 7 * (40 / 16) = 80
            // + 17.5 = 97.5.
            signalStrength <= regions[3] -> {
                val delta = regions[2] - signalStrength
                val progress = delta * (partSize / steps[2])
                partSize * 2 + abs(progress)
            }

            signalStrength <= regions[4] -> {
                val delta = regions[3] - signalStrength
                val progress = delta * (partSize / steps[3])
                partSize * 3 + abs(progress)
            }

            signalStrength <= regions[5] -> {
                val delta = regions[4] - signalStrength
                val progress = delta * (partSize / steps[4])
                partSize * 4 + abs(progress)
            }

            else -> {
                // Above the last threshold the delta is held at the full band width, so LTE -30
                // gives 200 + 16 * 2.5 = 240, the same as -43.
                val delta = if (signalStrength <= regions[6]) {
                    regions[5] - signalStrength
                } else {
                    regions[5] - regions[6]
                }
                val progress = delta * (partSize / steps[5])
                partSize * 5 + abs(progress)
            }
        }
    }

    fun classifySignalQuality(signalStrength: Int, regions: List<Int>): SignalStatus {
        return when {
            // Zero and positive readings are treated as having no reading.
            signalStrength < 0 -> {
                when {
                    // Only regions[0] to regions[2] are used. With GSM, -95 is below -92 but at
                    // least -102, so it rates OKAY, and anything under -113 is UNKNOWN.
                    signalStrength >= regions[2] -> SignalStatus.GOOD
                    signalStrength >= regions[1] -> SignalStatus.OKAY
                    signalStrength >= regions[0] -> SignalStatus.WEAK
                    else -> SignalStatus.UNKNOWN
                }
            }

            else -> SignalStatus.UNKNOWN
        }
    }

    /** Sends the signal strength analytics event only once per view model. */
    fun logSignalStatus(status: SignalStatus?, networkType: Any?) {
        if (!analyticsSent) {
            val statusName = status?.name
            // A GOOD status becomes "Good", and a null status becomes "Unknown".
            val contentType = (if (statusName.isNullOrEmpty()) "Unknown" else statusName)
                .lowercase(Locale.ROOT)
                .replaceFirstChar { it.uppercase(Locale.ROOT) }
            // Any value that is not a String, and an empty string, is reported as "Unknown".
            val networkName = if (networkType is String && networkType.isNotEmpty()) networkType else "Unknown"
            val bundle = Bundle()
            bundle.putString("content_type", contentType)
            bundle.putString("network_type", networkName)
            analyticsHelper.logEvent(bundle, "signal_strength")
            Timber.d("signal_strength")
            // Set only after the event is logged; because the flag is public, clearing it lets
            // another event through.
            analyticsSent = true
        }
    }


    @JvmField
    val dbmText = MutableLiveData("0")
    @JvmField
    val meterIcon = MutableLiveData(R.drawable.dbm_meter_lte)
    @JvmField
    val meterState = MutableLiveData(SignalStatus.LOADING)
    /**
     * Guards logSignalStatus; it stays false until the first event is logged.
     */
    var analyticsSent = false
    @JvmField
    val signalLabel = MutableLiveData<Any?>(null)
    @JvmField
    val networkLabel = MutableLiveData<String?>(null)
    @JvmField
    val uiMessage = MutableLiveData<String>()
    @JvmField
    val isConnected = MutableStateFlow(false)
    @JvmField
    val networkType = MutableStateFlow(NetworkType.SIM)
    /**
     * Properties initialize in text order, so isConnected and networkType must stay above this
     * line. meterLevel and meterScale are still unset when RenraRaCollector receives this.
     */
    val signalFlow = combine(isConnected, networkType, RenraRaCollector(this, null))
        .transformLatest(SignalLevelTransform(1, null))
    var meterLevel = 0f
    @JvmField
    val meterScale = MutableLiveData(Pair(0f, 0f))
    var previousMeterLevel = 0f

}
