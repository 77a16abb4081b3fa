/* Stand-in for the Google Mobile Ads SDK: called once MobileAds.initialize() is done. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
