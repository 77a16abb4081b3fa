package app.speedtest;

/** SpeedHistoryActivity's injector under the name the activity component implements. */
public interface SpeedTestInjector extends SpeedHistoryActivityComponent {
}
