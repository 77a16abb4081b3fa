/*
 * Runs the speed-test history DAO's database work as Callables, with one class serving each
 * operation by the index fixed at construction. The argument field holds that operation's input.
 * Writes run inside a transaction on the DAO's database, and reads map each cursor row to a
 * SpeedRecord.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.SpeedRecord;

import historydb.SpeedTestHistoryDaoImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The DAO's callables, by index: 0 inserts the record given, 1 deletes every row, 2 runs the query
 * given and reads its rows into SpeedRecords.
 */
public final class DaoQueryCallable implements Callable<Object> {
    public final SpeedTestHistoryDaoImpl dao;
    public final int index;
    /**
     * A SpeedRecord for index 0, unused for 1, and a RoomSQLiteQuery otherwise; a wrong type fails
     * with ClassCastException.
     */
    public final Object argument;

    public DaoQueryCallable(SpeedTestHistoryDaoImpl dao, int index, Object argument) {
        this.dao = dao;
        this.index = index;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (index) {
            case 0:
                dao.database.beginTransaction();
                try {
                    dao.insertionAdapter.insert((SpeedRecord) argument);
                    // If insert throws, this is skipped and endTransaction rolls the insert back.
                    dao.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    dao.database.endTransaction();
                }
            case 1:
                // The statement is shared through the DAO, so the outer finally releases it even
                // when the delete fails.
                SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
                try {
                    dao.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        dao.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    dao.deleteAllStatement.release(statement);
                }
            default:
                // Any index other than 0 or 1 lands here and runs the query without a cancellation
                // signal.
                Cursor cursor = DBUtil.query(dao.database, (RoomSQLiteQuery) argument, false, null);
                try {
                    // Columns are found by name, so their order in the query does not matter, but
                    // a missing one throws.
                    int date = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int ping = CursorUtil.getColumnIndexOrThrow(cursor, "ping");
                    int download = CursorUtil.getColumnIndexOrThrow(cursor, "download");
                    int upload = CursorUtil.getColumnIndexOrThrow(cursor, "upload");
                    int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    List<SpeedRecord> records = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        records.add(new SpeedRecord(cursor.getLong(date), cursor.getString(ping),
                                cursor.getString(download), cursor.getString(upload), cursor.getInt(id)));
                    }
                    // A query with no rows gives an empty list, not null.
                    return records;
                } finally {
                    cursor.close();
                }
        }
    }
}
