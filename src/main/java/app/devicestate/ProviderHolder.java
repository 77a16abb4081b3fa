/*
 * Wraps a single PremiumVersionDao given at construction and exposes it as a final field.
 */
package app.devicestate;

import app.premium.PremiumVersionDao;

public final class ProviderHolder {

    public final PremiumVersionDao premiumVersionDao;

    public ProviderHolder(PremiumVersionDao premiumVersionDao) {
        this.premiumVersionDao = premiumVersionDao;
    }
}
