/*
 * Drives one speed test: it sets the progress state, waits for the server lookup, then picks the
 * nearest server off the main thread. It then runs the test and stores the test's final state.
 * RunSpeedTest wraps this as a launchable block.
 */
package app.speedtest

import app.diagnostics.StatusResult
import com.synorio.lte4g.R
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun runSpeedTest(speedTestViewModel: SpeedTestViewModel) {
    speedTestViewModel.progressState.value = StatusResult.DONE
    // coroutineScope also waits for the search launched inside startLocationLookup, so the lookup
    // has finished before hosts is used.
    val hosts = coroutineScope {
        startLocationLookup(this)
    }
    if (hosts != null) {
        val (uploadAddress, host) = withContext(Dispatchers.Default) {
            findNearestServer(
                hosts.servers,
                hosts.serverLocation,
                speedTestViewModel
            )
        }
        speedTestViewModel.progressState.value = StatusResult.RUNNING
        // If no server was found, findNearestServer has already shown the no-connection text, so
        // nothing further happens here.
        if (uploadAddress != null && host != null) {
            // The final state is what runSpeedTest returns, after its child coroutines
            // finish.
            speedTestViewModel.progressState.value = coroutineScope {
                runSpeedTest(speedTestViewModel, host, uploadAddress)
            }
        }
    } else {
        SpeedTestViewModel.emitState(speedTestViewModel, R.string.no_connection)
    }
}

/** The test as the block that the start button launches. */
class RunSpeedTest(private val speedTestViewModel: SpeedTestViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runSpeedTest(speedTestViewModel)
}
