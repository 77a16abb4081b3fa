package app.speedtest

import app.history.SpeedRecord
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel
import java.util.Date

suspend fun saveSpeedResult(
    speedTestViewModel: SpeedTestViewModel,
    server: String,
    text: String,
    speed: String
) {
    // Timestamp is the current time in epoch milliseconds.
    val entity = SpeedRecord(
        Date().time,
        server,
        text,
        speed
    )
    speedTestViewModel.speedTestHistoryRepository.saveSpeedRecord(entity)
}
