package app.devicestate;

import historydb.SpeedTestHistoryDao;

/**
 * Holds one speed test history DAO, fixed at construction.
 */
public final class StateHolder {

    public final SpeedTestHistoryDao state;
    // The same DAO under the name the history view model reads.
    public final SpeedTestHistoryDao dao;

    public StateHolder(SpeedTestHistoryDao state) {
        this.state = state;
        this.dao = state;
    }
}
