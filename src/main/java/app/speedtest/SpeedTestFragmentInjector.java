package app.speedtest;

/** Generated injector of SpeedTestFragment; the fragment component implements it. */
public interface SpeedTestFragmentInjector {
}
