package historydb

import app.history.SpeedRecord

/** Writes of speed_test_history; the list itself is read as a Room flow by SpeedHistoryViewModel. */
interface SpeedTestHistoryDao {
    suspend fun insert(record: SpeedRecord)

    suspend fun deleteAll()
}
