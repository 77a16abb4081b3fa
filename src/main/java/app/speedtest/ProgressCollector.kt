/*
 * Turns each speed-test outcome from a flow into view model updates; mode 0 writes download fields
 * and any other mode writes upload fields. Instant samples advance progress and publish a
 * (previous, current) rate pair. A DoubleValue ends the phase at 100 and stores the formatted
 * result in resultText, which the caller reads after collection. An ObjectValue reports an error
 * state.
 */
package app.speedtest

import app.diagnostics.DoubleValue
import app.diagnostics.Instant
import app.diagnostics.ObjectValue
import app.diagnostics.PingOutcome
import app.util.rateToFloat
import com.synorio.lte4g.R
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import timber.log.Timber
import java.text.DecimalFormat

class ProgressCollector(
    private val viewModel: SpeedTestViewModel,
    private val currentRate: FloatRef,
    private val previousRate: FloatRef,
    private val format: DecimalFormat,
    private val resultText: ObjectRef<String>,
    private val mode: Int,
) : FlowCollector<PingOutcome> {
    override suspend fun emit(value: PingOutcome) {
        handleResult(value)
    }

    /**
     * In here all the speed result will be generated
     */
    private fun handleResult(rate: PingOutcome) {
        // Only 0 selects the download branch; 1 or any other value selects upload.
        when (mode) {
            0 -> when (rate) {
                is Instant -> {
                    // A zero-rate sample still updates the texts but does not advance progress; a
                    // null progress stays null through the safe call, otherwise 5 becomes 6.
                    if (rate.rate != 0.0) viewModel.progress.value =
                        viewModel.progress.value?.plus(1)
                    currentRate.element = rateToFloat(rate.rate)
                    viewModel.statusText.value =
                        Pair<Float, Float>(previousRate.element, currentRate.element)
                    viewModel.speedText.value = format.format(rate.rate)
                    viewModel.downloadText.value = format.format(rate.rate)
                    // Runs after statusText is set, so the pair holds the prior sample's rate,
                    // e.g. (12.0, 15.5), and the next sample sees 15.5 as previous.
                    previousRate.element = currentRate.element
                }

                is DoubleValue -> {
                    viewModel.progress.value = 100
                    // The cast requires result to be a Double; with the caller's #0.00 pattern,
                    // 7.456 becomes 7.46.
                    resultText.element = format.format(rate.result as Double)
                    viewModel.downloadText.value = resultText.element
                    Timber.d(rate.toString())
                }

                is ObjectValue -> {
                    Timber.d(rate.toString())
                    // Failures only log and report the error string; resultText keeps its earlier
                    // value.
                    SpeedTestViewModel.emitState(viewModel, R.string.something_went_wrong)
                }
            }

            else -> when (rate) {
                is Instant -> {
                    if (rate.rate != 0.0) viewModel.progress.value =
                        viewModel.progress.value?.plus(1)
                    currentRate.element = rateToFloat(rate.rate)
                    viewModel.statusText.value =
                        Pair<Float, Float>(previousRate.element, currentRate.element)
                    viewModel.speedText.value = format.format(rate.rate)
                    viewModel.uploadText.value = format.format(rate.rate)
                    previousRate.element = currentRate.element
                }

                is DoubleValue -> {
                    viewModel.progress.value = 100
                    resultText.element = format.format(rate.result as Double)
                    viewModel.uploadText.value = resultText.element
                    Timber.d(rate.toString())
                }

                is ObjectValue -> {
                    Timber.d(rate.toString())
                    SpeedTestViewModel.emitState(viewModel, R.string.something_went_wrong)
                }
            }
        }
    }
}
