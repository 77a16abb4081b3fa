package app.devicestate;

import historydb.SpeedTestHistoryDao;

/**
 * Holds one speed test history DAO, fixed at construction.
 */
public final class StateHolder {

    public final SpeedTestHistoryDao dao;

    public StateHolder(SpeedTestHistoryDao dao) {
        this.dao = dao;
    }
}
