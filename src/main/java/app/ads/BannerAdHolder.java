package app.ads;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The switch screen's banner slot: its container and ad unit; the screen builds the banner into
 * it once (loaded).
 */
public final class BannerAdHolder {
    public final Context context;
    public final ViewGroup container;
    public final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public boolean loaded;

    public BannerAdHolder(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }
}
