package app.analytics;

/** The tracking side of the analytics helper: the injected AnalyticsHelper is cast to it where events are logged. */
public interface AnalyticsTracker extends AnalyticsHelper {
}
