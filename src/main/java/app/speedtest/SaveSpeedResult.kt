/*
 * Stores one speed test result through the view model's history repository, stamped with the
 * current time in milliseconds. SaveSpeedResult wraps this as a launchable block.
 */
package app.speedtest

import app.devicestate.saveSpeedRecord
import app.history.SpeedRecord
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import kotlin.coroutines.Continuation

suspend fun saveSpeedResult(
    speedTestViewModel: SpeedTestViewModel,
    server: String,
    text: String,
    speed: String
) {
    val entity = SpeedRecord(
        Date().time,
        server,
        text,
        speed
    )
    speedTestViewModel.speedTestHistoryRepository.saveSpeedRecord(entity)
}

/** The save as the block that the state collector launches. */
class SaveSpeedResult(
    private val speedTestViewModel: SpeedTestViewModel,
    private val ping: String,
    private val download: String,
    private val upload: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The arguments pass by position, so ping fills server, download fills text and upload fills
     * speed.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveSpeedResult(speedTestViewModel, ping, download, upload)
}
