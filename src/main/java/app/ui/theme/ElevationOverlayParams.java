/*
 * Reads the elevation overlay theme attributes and the screen density from a Context once, into
 * final fields. The b_2 calls are given false for the enabled flag and 0 for each color as their
 * default arguments.
 */
package app.ui.theme;

import android.content.Context;

import com.synorio.lte4g.R;

import m7.b_2;

public final class ElevationOverlayParams {
    public static final int DEFAULT_ELEVATION;
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    static {
        // Math.round(5.1000000000000005) is 5, so DEFAULT_ELEVATION is the int 5.
        DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005d);
    }

    public ElevationOverlayParams(Context context) {
        this.enabled = b_2.p(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = b_2.e(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = b_2.e(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = b_2.e(context, R.attr.colorSurface, 0);
        // The density is taken from the context's resources at construction and is not updated
        // afterwards.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
