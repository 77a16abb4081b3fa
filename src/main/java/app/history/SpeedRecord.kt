package app.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of speed_test_history: the time of a successful test and its three results. */
@Entity(tableName = "speed_test_history")
data class SpeedRecord(
    @JvmField @ColumnInfo(name = "date") val time: Long,
    @JvmField val ping: String,
    @JvmField val download: String,
    @JvmField val upload: String,
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int = 0,
)
