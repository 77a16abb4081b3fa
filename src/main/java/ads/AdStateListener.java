/*
 * Binder interface for ad open, close, click and impression events and for muting.
 */
package ads;

import android.os.IInterface;

public interface AdStateListener extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdImpression();

    void onAdOpened();

    void setMuted(boolean muted);
}
