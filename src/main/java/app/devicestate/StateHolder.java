package app.devicestate;

import history.SpeedTestHistoryDao;

/**
 * Holds one speed test history DAO, fixed at construction.
 */
public final class StateHolder {

    public final SpeedTestHistoryDao state;

    public StateHolder(SpeedTestHistoryDao state) {
        this.state = state;
    }
}
