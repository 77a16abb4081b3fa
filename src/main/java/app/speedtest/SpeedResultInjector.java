package app.speedtest;

/** SpeedTestFragment's injector under the name the fragment component implements. */
public interface SpeedResultInjector extends SpeedTestFragmentInjector {
}
