package app.ui.wiring;

import app.collect.Lambda;

import app.sync.InterstitialAdController;
import app.sync.InterstitialAdHolder;

import com.synorio.lte4g.ui.MainActivity;

import functions.Producer;

/**
 * Creates an ad object for the activity: variant 0 an {@link InterstitialAdController},
 * any other variant an {@link InterstitialAdHolder}.
 */
public final class ViewModelInitializer extends Lambda implements Producer {
    public final int variant;
    public final MainActivity activity;

    public ViewModelInitializer(MainActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object produce() {
        // Each call builds a new instance bound to the activity. Variant 0 passes true to the
        // controller.
        switch (variant) {
            case 0: return new InterstitialAdController(activity, true);
            default: return new InterstitialAdHolder(activity);
        }
    }
}
