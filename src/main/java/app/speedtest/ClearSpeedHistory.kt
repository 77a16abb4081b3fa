package app.speedtest

import app.devicestate.deleteAllSpeedRecords
import com.synorio.lte4g.ui.speedtest.SpeedHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspends until every history row is deleted.
 */
suspend fun clearSpeedHistory(viewModel: SpeedHistoryViewModel) {
    viewModel.speedTestHistoryRepository.deleteAllSpeedRecords()
}

/** The clear as the block that the dialog's Yes launches. */
class ClearSpeedHistory(private val viewModel: SpeedHistoryViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearSpeedHistory(viewModel)
}
