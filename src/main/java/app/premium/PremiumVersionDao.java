/*
 * Writes the single purchase row. insert binds a PremiumVersion into an INSERT OR REPLACE
 * statement and runs it in its own transaction, so with id fixed at 1 each write overwrites the
 * previous flag.
 */
package app.premium;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO of the premium_version table. Readers build their own flow over
 * {@link PremiumVersionQuery}; writers replace the one row.
 */
public final class PremiumVersionDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PremiumVersion> insertionAdapter;

    public PremiumVersionDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PremiumVersion>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE turns a second insert with the same id into a replacement instead of
                // a primary-key failure.
                return "INSERT OR REPLACE INTO `premium_version` (`purchased`,`id`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PremiumVersion entity) {
                // SQLite has no boolean column, so true is stored as 1 and false as 0.
                statement.bindLong(1, entity.purchased ? 1 : 0);
                statement.bindLong(2, entity.id);
            }
        };
    }

    public void insert(PremiumVersion premiumVersion) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(premiumVersion);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
