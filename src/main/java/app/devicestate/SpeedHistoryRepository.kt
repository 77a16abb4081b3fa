package app.devicestate

import app.history.SpeedRecord

/** The speed-history repository's writes, through the DAO that StateHolder holds. */
suspend fun StateHolder.saveSpeedRecord(record: SpeedRecord) = dao.insert(record)

suspend fun StateHolder.deleteAllSpeedRecords() = dao.deleteAll()
