/*
 * Builds a lookup table, indexed by InfoPage ordinal, for switch statements.
 */
package app.diagnostics;

import shared.Companion;

public abstract class InfoPageMapping {
    // Switch indices for the InfoPage constants.
    public static final int[] $SwitchMap$diagnostics$InfoPage;

    static {
        int[] mapping = new int[InfoPage.values().length];
        try {
            Companion companion = InfoPage.DEFAULT;
            // Only ordinal 0 gets case 1; every other entry keeps 0.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$diagnostics$InfoPage = mapping;
    }
}
