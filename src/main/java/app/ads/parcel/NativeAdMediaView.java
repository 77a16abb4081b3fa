/*
 * A FrameLayout whose image scale type and media content setters ignore their arguments, so it
 * shows only children added to it directly.
 */
package app.ads.parcel;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import p4.l_2;

public final class NativeAdMediaView extends FrameLayout {
    public NativeAdMediaView(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(l_2 mediaContent) {
    }
}
