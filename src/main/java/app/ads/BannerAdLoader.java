/*
 * Puts one anchored adaptive banner into the container, sized to the window width in dp, and
 * empties the container when asked to hide. The adLoaded flag makes a load happen only once per
 * loader: hiding clears the views but keeps the flag, so a later call with hidden false adds
 * nothing back.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLoader {

    public final Context context;
    /**
     * Set once a request is sent, not when the ad arrives; loadBanner never clears it.
     */
    public boolean adLoaded;
    public final FrameLayout container;
    public final String adUnitId;

    public BannerAdLoader(FragmentActivity context, FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.container = frameLayout;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
    }

    public final void loadBanner(boolean hidden) {
        FrameLayout frameLayout = this.container;
        if (!hidden && !this.adLoaded) {
            int widthPixels;
            // Clears any earlier view so the container holds only the new AdView.
            frameLayout.removeAllViews();
            Context context = this.context;
            AdView adView = new AdView(context);
            frameLayout.addView(adView);
            adView.setAdUnitId(this.adUnitId);
            Activity activity = (Activity) context;
            WindowManager windowManager = activity.getWindowManager();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
                Intrinsics.checkNotNullExpressionValue(windowMetrics, "windowManager.currentWindowMetrics");
                // Bounds include system bars and cutouts. Insets are read ignoring visibility, so
                // the width stays the same whether or not the bars show. Example: bounds 1080 px
                // wide with a 96 px left cutout give 984 px.
                Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
                Intrinsics.checkNotNullExpressionValue(insets, "windowMetrics.windowInse\u2026utout()\n                )");
                widthPixels = windowMetrics.getBounds().width() - (insets.left + insets.right);
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                widthPixels = displayMetrics.widthPixels;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            // Truncates to whole dp: 984 px at density 2.625 is 374.86, giving 374.
            int widthDp = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp);
            adView.setAdSize(adSize);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            adView.loadAd(requestBuilder.build());
            this.adLoaded = true;
        } else if (hidden) {
            frameLayout.removeAllViews();
        }
    }
}
