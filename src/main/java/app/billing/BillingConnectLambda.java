/*
 * Coroutine body that makes sure the repository's Play Billing client is connected. invokeSuspend
 * reads playStoreBillingClient from the repository and throws if that property was never set. Only
 * when isReady() is false does it call startConnection, with the repository itself as the
 * listener. An exception from that call is recorded with Crashlytics instead of failing the
 * coroutine. Each instance holds just the repository, which create() copies onto every new
 * continuation.
 */
package app.billing;

import com.synorio.lte4g.billing.BillingRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

public final class BillingConnectLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingRepository repository;

    public BillingConnectLambda(BillingRepository billingRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillingConnectLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once, always
        // returning Unit.
        BillingConnectLambda billingConnectLambda = (BillingConnectLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        billingConnectLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows when the coroutine is resumed with a failure result, so no connection is tried
        // in that case.
        ResultKt.throwOnFailure($result);
        Timber.Forest.d("connectToPlayBillingService", new Object[0]);
        BillingRepository billingRepository = this.repository;
        com.android.billingclient.api.BillingClient playStoreBillingClient = billingRepository.playStoreBillingClient;
        // An unset property throws UninitializedPropertyAccessException here; the throw null after
        // it is never reached because that call always throws.
        if (playStoreBillingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        // A connection is started only when isReady() returns false, with the repository passed to
        // startConnection().
        if (!playStoreBillingClient.isReady()) {
            try {
                // The field is read again inside the try, so an unset value at this point is
                // caught below and recorded rather than thrown.
                com.android.billingclient.api.BillingClient billingClient = billingRepository.playStoreBillingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                    throw null;
                }
                billingClient.startConnection(billingRepository);
            } catch (Exception e) {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                // If getInstance() returns null, a NullPointerException is thrown out of the catch
                // block and e is not recorded.
                if (crashlytics == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                // Hand the failure over to the crash reporter
                crashlytics.recordException(e);
            }
        }
        // Unit is returned whether or not a connection was started.
        return Unit.INSTANCE;
    }
}
