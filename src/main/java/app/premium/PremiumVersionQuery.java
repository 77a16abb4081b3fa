/*
 * Reads the purchase row on demand. call runs the stored query against the DAO's database and maps
 * at most the first row back to a PremiumVersion, closing the cursor whatever happens.
 */
package app.premium;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * The DAO's query callable (index 0): runs the query given and reads its first row, or null when
 * the table is empty.
 */
public final class PremiumVersionQuery implements Callable<PremiumVersion> {
    public final PremiumVersionDao dao;
    public final int index;
    public final RoomSQLiteQuery query;

    public PremiumVersionQuery(PremiumVersionDao dao, int index, RoomSQLiteQuery query) {
        this.dao = dao;
        this.index = index;
        this.query = query;
    }

    @Override
    public PremiumVersion call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // The columns are looked up before moving to a row, so a query lacking either column
            // throws even when the table is empty.
            int purchased = CursorUtil.getColumnIndexOrThrow(cursor, "purchased");
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            PremiumVersion premiumVersion = null;
            if (cursor.moveToFirst()) {
                premiumVersion = new PremiumVersion(cursor.getInt(purchased) != 0);
                // The stored id overrides the constructor's default of 1.
                premiumVersion.id = cursor.getInt(id);
            }
            return premiumVersion;
        } finally {
            cursor.close();
        }
    }
}
