package app.devicestate

import app.history.SpeedRecord

/** The speed-history repository's writes, through the DAO that SpeedTestHistoryRepository holds. */
suspend fun SpeedTestHistoryRepository.saveSpeedRecord(record: SpeedRecord) = dao.insert(record)

suspend fun SpeedTestHistoryRepository.deleteAllSpeedRecords() = dao.deleteAll()
