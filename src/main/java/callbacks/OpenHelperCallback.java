/*
 * Supplies Room's schema callbacks for two databases from one class. classId picks which table
 * createAllTables and dropAllTables act on and which concrete database onOpen is forwarded to,
 * while the version goes to the base delegate. An unrecognized classId makes these callbacks do
 * nothing.
 */
package callbacks;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.synorio.lte4g.billing.localdb.LocalBillingDatabase_Impl;
import com.synorio.lte4g.data.db.AppDatabase_Impl;

/**
 * Room's open-helper delegate for the app's databases, as (database, schema version, class id).
 * Class id 1 is LocalBillingDatabase (premium_version, version 2), class id 2 is AppDatabase
 * (speed_test_history, version 1).
 */
public final class OpenHelperCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int classId;

    public OpenHelperCallback(RoomDatabase database, int version, int classId) {
        super(version);
        this.database = database;
        this.classId = classId;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        switch (classId) {
            case 1:
                // The primary key on id is what lets the DAO's INSERT OR REPLACE with a fixed id
                // keep one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `premium_version` (`purchased` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                return;
            case 2:
                // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows
                // are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `speed_test_history` (`date` INTEGER NOT NULL, `ping` TEXT NOT NULL, `download` TEXT NOT NULL, `upload` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                return;
            default:
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        switch (classId) {
            case 1:
                db.execSQL("DROP TABLE IF EXISTS `premium_version`");
                return;
            case 2:
                db.execSQL("DROP TABLE IF EXISTS `speed_test_history`");
                return;
            default:
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The cast must match classId: pairing class id 1 with a database that is not
        // LocalBillingDatabase_Impl throws ClassCastException here.
        switch (classId) {
            case 1:
                ((LocalBillingDatabase_Impl) database).onOpen(db);
                return;
            case 2:
                ((AppDatabase_Impl) database).onOpen(db);
                return;
            default:
        }
    }
}
