package app.speedtest

import app.diagnostics.DoubleValue
import app.diagnostics.Instant
import app.diagnostics.ObjectValue
import app.diagnostics.PingOutcome
import com.synorio.lte4g.R
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

/**
 * Shows each ping outcome on the view model; a final result is also kept in [resultText].
 */
class ResultCollector(
    val speedTestViewModel: SpeedTestViewModel,
    val speedTestFormat: DecimalFormat,
    val resultText: Ref.ObjectRef<String>
) :
    FlowCollector<PingOutcome> {

    override suspend fun emit(value: PingOutcome) {
        // Instant only updates the shown text; DoubleValue also stores it in resultText.
        if (value is Instant) {
            speedTestViewModel.pingText.value = speedTestFormat.format(value.rate)
        } else if (value is DoubleValue) {
            // The cast throws if result is not a Double.
            val text = speedTestFormat.format(value.result as Double)
            resultText.element = text
            speedTestViewModel.pingText.value = text
            Timber.d(value.toString())
        } else if(value is ObjectValue) {
            // ObjectValue is logged and shown as no connection; other outcome types are ignored.
            Timber.d(value.toString())
            SpeedTestViewModel.emitState(speedTestViewModel, R.string.no_connection)
        }
    }
}
