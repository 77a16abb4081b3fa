/*
 * Application class that extends the Hilt_MyApplication base and, after the base onCreate, reads
 * two AppCompat static values at startup.
 */
package com.synorio.lte4g;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.VectorEnabledTintResources;

import app.device.Hilt_MyApplication;

public final class MyApplication extends Hilt_MyApplication {

    @Override
    public final void onCreate() {
        super.onCreate();

        // Reads static fields so that their classes get initialized.
        int defaultNightMode = AppCompatDelegate.getDefaultNightMode();
        int vectorTintMaxSdk = VectorEnabledTintResources.MAX_SDK_WHERE_REQUIRED;
    }
}
