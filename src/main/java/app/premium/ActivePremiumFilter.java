/*
 * Yields true only when the flag is true and a status is given whose purchased field is false; one
 * shared two-argument instance serves all callers.
 */
package app.premium;

/**
 * Two-argument predicate that combines premium status with a boolean flag.
 */
public final class ActivePremiumFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ActivePremiumFilter instance = new ActivePremiumFilter(2);

    public ActivePremiumFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        PremiumVersion premiumVersion = (PremiumVersion) first;
        Boolean bl = (Boolean) second;
        // The null checks come before unboxing the flag, so a null for either argument gives false
        // instead of throwing; for example, true with an unpurchased status gives true.
        return bl != null && premiumVersion != null && bl && !premiumVersion.purchased;
    }
}
