package app.speedtest

import com.synorio.lte4g.ui.speedtest.SpeedHistoryViewModel

/**
 * Suspends until getAllSpeedRecords returns.
 */
suspend fun loadSpeedHistory(viewModel: SpeedHistoryViewModel) {
    viewModel.speedTestHistoryRepository.getAllSpeedRecords()
}
