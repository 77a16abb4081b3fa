/* Stand-in for the Google Mobile Ads SDK: a banner size in dp. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    /**
     * Any width or height is accepted, while the Mobile Ads SDK throws IllegalArgumentException
     * for negative values other than its special size constants.
     */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        AdSize adSize;
        int minHeight = 50;
        int maxHeight = maxHeightDp(context);
        // Anchored adaptive size, capped at 15% of the available height
        adSize = maxHeight == -1 ? INVALID : new AdSize(widthDp, Math.max(Math.min((widthDp > 655 ? Math.round(90.0f * ((float) widthDp / 728.0f)) : (widthDp > 632 ? 81 : (widthDp > 526 ? Math.round(60.0f * ((float) widthDp / 468.0f)) : (widthDp > 432 ? 68 : Math.round(50.0f * ((float) widthDp / 320.0f)))))), Math.min(90, Math.round((float) maxHeight * 0.15f))), minHeight));
        return adSize;
    }

    /** Inline adaptive: the given width, the standard banner height within the available height. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int widthDp) {
        int maxHeight = maxHeightDp(context);
        return maxHeight == -1 ? INVALID : new AdSize(widthDp, Math.min(50, maxHeight));
    }

    private static int maxHeightDp(Context context) {
        if (context == null) {
            return -1;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.heightPixels / metrics.density);
    }
}
