/*
 * Holds a single SpeedTestHistoryDao, set at construction and exposed as a final field.
 */
package app.devicestate;

import historydb.SpeedTestHistoryDao;

public final class SpeedTestHistoryRepository {

    public final SpeedTestHistoryDao dao;

    public SpeedTestHistoryRepository(SpeedTestHistoryDao dao) {
        this.dao = dao;
    }
}
