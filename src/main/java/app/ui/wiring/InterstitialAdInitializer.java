package app.ui.wiring;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ads.InterstitialAdController;
import app.ads.InterstitialAdHolder;

import com.synorio.lte4g.ui.MainActivity;


/**
 * Creates an ad object for the activity: variant 0 an {@link InterstitialAdController},
 * any other variant an {@link InterstitialAdHolder}.
 */
public final class InterstitialAdInitializer extends Lambda implements Function0 {
    public final int variant;
    public final MainActivity activity;

    public InterstitialAdInitializer(MainActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new instance bound to the activity. Variant 0 passes true to the
        // controller.
        switch (variant) {
            case 0: return new InterstitialAdController(activity, true);
            default: return new InterstitialAdHolder(activity);
        }
    }
}
