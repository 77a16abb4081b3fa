package app.ads;

/**
 * The ad clock shared by every screen: an interstitial may show only once the interval has passed
 * since the last one was shown. Whoever shows one stamps lastShownTime.
 */
public final class AdManager {
    public static final long INTERVAL_MILLIS = 60000;

    /** Set at creation to one interval ago, so the first interstitial may show at once. */
    public long lastShownTime;

    public final boolean canShowAd() {
        return System.currentTimeMillis() - lastShownTime >= INTERVAL_MILLIS;
    }
}
