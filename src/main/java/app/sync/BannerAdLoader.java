package app.sync;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.fragment.app.x_2;

import com.google.android.gms.internal.ads.os;

public final class BannerAdLoader {

    public final Context context;
    public boolean adLoaded;
    public final FrameLayout container;
    public final String adUnitId;

    /**
     * The context is later cast to Activity, so it must be one.
     */
    public BannerAdLoader(x_2 context, FrameLayout frameLayout) {
        k9.b_2.h(context, "context");
        this.context = context;
        this.container = frameLayout;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
    }

    /**
     * hidden clears the container. Otherwise a banner is built only once, because adLoaded is
     * never reset here. A later call with hidden false after hiding therefore does not rebuild it.
     */
    public final void loadBanner(boolean hidden) {
        FrameLayout frameLayout = this.container;
        if (!hidden && !this.adLoaded) {
            int widthPixels;
            frameLayout.removeAllViews();
            Context context = this.context;
            p4.j_2 adView = new p4.h_2(context);
            frameLayout.addView(adView);
            adView.setAdUnitId(this.adUnitId);
            Activity activity = (Activity) context;
            WindowManager windowManager = activity.getWindowManager();
            // On API 30+ the width excludes navigation bar and cutout insets. Older versions use
            // the display width.
            if (Build.VERSION.SDK_INT >= 30) {
                WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
                k9.b_2.f(windowMetrics, "windowManager.currentWindowMetrics");
                Insets insets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
                k9.b_2.f(insets, "windowMetrics.windowInse\u2026utout()\n                )");
                widthPixels = windowMetrics.getBounds().width() - (insets.left + insets.right);
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                widthPixels = displayMetrics.widthPixels;
            }
            float density = activity.getResources().getDisplayMetrics().density;
            // Converts pixels to dp by truncation. For example, 1080 px at density 2.75 gives 392
            // dp.
            int widthDp = (int) (widthPixels / density);
            p4.g_2 adSize = p4.g_2.i;
            int minHeight = 50;
            int maxHeight = os.d(context);
            // Anchored adaptive size, capped at 15% of the available height
            adSize = maxHeight == -1 ? p4.g_2.k : new p4.g_2(widthDp, Math.max(Math.min((widthDp > 655 ? Math.round(90.0f * ((float) widthDp / 728.0f)) : (widthDp > 632 ? 81 : (widthDp > 526 ? Math.round(60.0f * ((float) widthDp / 468.0f)) : (widthDp > 432 ? 68 : Math.round(50.0f * ((float) widthDp / 320.0f)))))), Math.min(90, Math.round((float) maxHeight * 0.15f))), minHeight));
            adSize.d = true;
            adView.setAdSize(adSize);
            v8.c_2 requestBuilder = new v8.c_2(22);
            adView.a(new p4.f_2(requestBuilder));
            this.adLoaded = true;
        } else if (hidden) {
            frameLayout.removeAllViews();
        }
    }
}
