package app.devicestate;

import app.premium.PremiumVersionDao;

/**
 * Holds one premium version DAO, fixed at construction.
 */
public final class ProviderHolder {

    public final PremiumVersionDao provider;

    // The same DAO under the name the premium source reads.
    public final PremiumVersionDao premiumVersionDao;

    public ProviderHolder(PremiumVersionDao provider) {
        this.provider = provider;
        this.premiumVersionDao = provider;
    }
}
