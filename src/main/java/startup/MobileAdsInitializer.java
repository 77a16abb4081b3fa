/*
 * Wraps a zero-argument call as a Kotlin function reference whose integer kind picks the target.
 * Kind 2 binds to a MainActivity and, when invoked, starts the Google Mobile Ads SDK and launches
 * a follow-up coroutine. Other kinds describe a dispatcher method reference but do nothing when
 * invoked.
 */
package startup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import com.synorio.lte4g.ui.MainActivity;
import com.google.android.gms.ads.MobileAds;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

public final class MobileAdsInitializer extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    // Kind 2 refers to MainActivity.initializeMobileAdsSdk, every other kind to OnBackPressedDispatcher.updateEnabledCallbacks.
    public MobileAdsInitializer(int kind, Object receiver) {
        // The base class keeps the receiver as this.receiver. For kind 2 it must be a
        // MainActivity, or the cast in initializeMobileAdsSdk fails.
        super(0, receiver, kind == 2 ? MainActivity.class : OnBackPressedDispatcher.class, kind == 2 ? "initializeMobileAdsSdk" : "updateEnabledCallbacks", kind == 2 ? "initializeMobileAdsSdk()V" : "updateEnabledCallbacks()V", 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing, so the per-kind behaviour lives in
        // initializeMobileAdsSdk.
        switch (this.kind) {
            case 0:
                initializeMobileAdsSdk();
                return unit;
            case 1:
                initializeMobileAdsSdk();
                return unit;
            default:
                initializeMobileAdsSdk();
                return unit;
        }
    }

    public final void initializeMobileAdsSdk() {
        switch (this.kind) {
            case 0:
                // updateEnabledCallbacks is private to the dispatcher; the app makes no such reference.
                return;
            case 1:
                // updateEnabledCallbacks is private to the dispatcher; the app makes no such reference.
                return;
            default:
                MainActivity activity = (MainActivity) this.receiver;
                Timber.Forest.d("Initializing the Mobile Ads SDK");
                // The completion listener ignores the status, so nothing waits for initialization
                // to finish.
                MobileAds.initialize(activity, status -> { });
                // The coroutine starts right after initialize is requested and runs in the
                // activity's lifecycle scope, which cancels it when the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileAdsInitCoroutine(activity, null));
                return;
        }
    }
}
