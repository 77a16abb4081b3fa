package app.billing;

import com.synorio.lte4g.billing.BillingRepository;

import app.coroutines.y_2;

import m9.j_2;

import p9.e_2;

import r9.g_2;

import s5.h_2;

import v9.p_2;

public final class DisconnectLambda extends g_2 implements p_2 {

    public final BillingRepository repository;

    public DisconnectLambda(BillingRepository billingRepository, e_2 continuation) {
        super(2, continuation);
        this.repository = billingRepository;
    }

    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new DisconnectLambda(this.repository, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        DisconnectLambda disconnectLambda = (DisconnectLambda) a((y_2) obj, (e_2) obj2);
        j_2 unit = j_2.a;
        disconnectLambda.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object $result) {
        h_2.C($result);
        BillingRepository billingRepository = this.repository;
        // Run the current callback once, then replace it with ZERO_ARITY so a later disconnect
        // cannot run it again.
        billingRepository.billingState.b();
        billingRepository.billingState = EmptyLambda.ZERO_ARITY;
        return j_2.a;
    }
}
