/*
 * Implements the history writes with Room. An insert adapter and a shared DELETE statement are
 * built once in the constructor, and both suspend functions hand a DaoQueryCallable to
 * CoroutinesRoom.execute, which runs it in a transaction and suspends the caller until it
 * finishes.
 */
package historydb;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dao.DaoQueryCallable;
import app.history.SpeedRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room implementation of {@link SpeedTestHistoryDao}, in the form Room generates. */
public final class SpeedTestHistoryDaoImpl implements SpeedTestHistoryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SpeedRecord> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public SpeedTestHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SpeedRecord>(database) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL so SQLite assigns the next id. A nonzero id is
                // stored as given, and OR ABORT fails the insert if that id exists.
                return "INSERT OR ABORT INTO `speed_test_history` (`date`,`ping`,`download`,`upload`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SpeedRecord record) {
                statement.bindLong(1, record.time);
                statement.bindString(2, record.ping);
                statement.bindString(3, record.download);
                statement.bindString(4, record.upload);
                statement.bindLong(5, record.id);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Having no WHERE, this removes every row, yet AUTOINCREMENT keeps counting from
                // the highest id used.
                return "DELETE FROM speed_test_history";
            }
        };
    }

    @Override
    public Object insert(SpeedRecord record, Continuation<? super Unit> continuation) {
        // Index 0 with the record selects the insert, while deleteAll passes index 1 and no
        // record.
        return CoroutinesRoom.execute(database, true, new DaoQueryCallable(this, 0, record), (Continuation) continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DaoQueryCallable(this, 1, null), (Continuation) continuation);
    }
}
