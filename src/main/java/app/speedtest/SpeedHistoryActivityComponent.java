package app.speedtest;

/** Generated injector of SpeedHistoryActivity; the activity component implements it. */
public interface SpeedHistoryActivityComponent {
}
