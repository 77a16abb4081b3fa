package app.devicestate;

import app.premium.PremiumVersionDao;

/**
 * Holds one premium version DAO, fixed at construction.
 */
public final class ProviderHolder {

    public final PremiumVersionDao provider;

    public ProviderHolder(PremiumVersionDao provider) {
        this.provider = provider;
    }
}
