package aboutui;

import app.premium.PremiumVersion;

import kotlin.jvm.functions.Function1;

/** Maps the premium_version row to whether the pro version is owned (not while there is no row). */
public final class AboutMapper implements Function1<Object, Boolean> {
    public static final AboutMapper INSTANCE = new AboutMapper();

    @Override
    public final Boolean invoke(Object row) {
        return row != null && ((PremiumVersion) row).purchased;
    }
}
