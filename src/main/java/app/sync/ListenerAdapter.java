package app.sync;

import com.google.android.gms.internal.ads.s31;

import java.util.Objects;

/**
 * kind 0 drives an AdPreloader. Any other kind drives an AdLoadTracker.
 */
public final class ListenerAdapter
extends s31 {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.android.gms.internal.ads.s31
    public final void U(p4.k_2 error) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((AdPreloader) target).ad = null;
                pa.a_2 logger = pa.b_2.a;
                Object[] objectArray = new Object[0];
                logger.getClass();
                pa.a_2.a(objectArray);
                return;
            }
            default: {
                AdLoadTracker tracker = (AdLoadTracker) target;
                tracker.ad = null;
                // 3 marks a failed load
                tracker.loadState = 3;
                pa.a_2 logger = pa.b_2.a;
                Object[] objectArray = new Object[0];
                logger.getClass();
                pa.a_2.a(objectArray);
                return;
            }
        }
    }

    @Override // com.google.android.gms.internal.ads.s31
    public final void V(Object object) {
        // Both kinds share handleLoaded, which branches on kind itself.
        switch (this.kind) {
            case 0:
                handleLoaded((y4.a_2) object);
                return;
            default:
                handleLoaded((y4.a_2) object);
                return;
        }
    }

    public final void handleLoaded(y4.a_2 ad) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AdPreloader preloader = (AdPreloader) target;
                // If the owner was destroyed, the loaded ad is discarded rather than kept.
                if (preloader.destroyed) {
                    ad = null;
                }
                preloader.ad = ad;
                pa.a_2 logger = pa.b_2.a;
                Objects.toString(ad);
                Object[] objectArray = new Object[0];
                logger.getClass();
                pa.a_2.a(objectArray);
                return;
            }
            default: {
                AdLoadTracker tracker = (AdLoadTracker) target;
                if (tracker.destroyed) {
                    ad = null;
                }
                // The state becomes 2 even when a destroyed tracker discarded the ad, so state 2
                // does not guarantee a non-null ad.
                tracker.ad = ad;
                // 2 marks a completed load
                tracker.loadState = 2;
                pa.a_2 logger = pa.b_2.a;
                Objects.toString(ad);
                Object[] objectArray = new Object[0];
                logger.getClass();
                pa.a_2.a(objectArray);
                return;
            }
        }
    }
}
