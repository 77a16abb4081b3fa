package app.premium;

/**
 * The one row of the premium_version table (purchase-db): whether the ad-free product is
 * purchased. Its id is fixed, so each write replaces the row.
 */
public final class PremiumVersion {
    public final boolean purchased;
    public int id = 1;

    public PremiumVersion(boolean purchased) {
        this.purchased = purchased;
    }
}
