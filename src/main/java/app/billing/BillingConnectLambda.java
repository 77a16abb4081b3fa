package app.billing;

import com.synorio.lte4g.billing.BillingRepository;
import com.google.android.gms.internal.ads.ou;

import data.DelayedTask;

import app.coroutines.y_2;

import m9.j_2;

import p9.e_2;

import r9.g_2;

import v9.p_2;

public final class BillingConnectLambda extends g_2 implements p_2 {

    public final BillingRepository repository;

    public BillingConnectLambda(BillingRepository billingRepository, e_2 continuation) {
        super(2, continuation);
        this.repository = billingRepository;
    }

    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new BillingConnectLambda(this.repository, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once, always
        // returning j_2.a.
        BillingConnectLambda billingConnectLambda = (BillingConnectLambda) a((y_2) obj, (e_2) obj2);
        j_2 unit = j_2.a;
        billingConnectLambda.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object $result) {
        s5.h_2.C($result);
        pa.b_2.a.a(new Object[0]);
        BillingRepository billingRepository = this.repository;
        b3.b_2 playStoreBillingClient = billingRepository.playStoreBillingClient;
        // The client must be set before this runs; a null field throws instead of connecting.
        if (playStoreBillingClient == null) {
            k9.b_2.Y("playStoreBillingClient");
            throw null;
        }
        // A connection is started only when a() returns false, with the repository passed to b().
        if (!playStoreBillingClient.a()) {
            try {
                b3.b_2 billingClient = billingRepository.playStoreBillingClient;
                if (billingClient == null) {
                    k9.b_2.Y("playStoreBillingClient");
                    throw null;
                }
                billingClient.b(billingRepository);
            } catch (Exception e) {
                v7.c_2 crashlytics = (v7.c_2) m7.g_2.c().b(v7.c_2.class);
                // Throws when the Crashlytics component was never registered, so the original
                // failure is lost.
                if (crashlytics == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                z7.n_2 controller = crashlytics.a.g;
                Thread thread = Thread.currentThread();
                long timestamp = System.currentTimeMillis();
                ou task = new ou(controller, timestamp, e, thread);
                v2.h_2 worker = controller.e;
                // Hand the failure over to the crash reporter's worker
                worker.A(new DelayedTask(worker, 10, task));
            }
        }
        return j_2.a;
    }
}
