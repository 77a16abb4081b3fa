/*
 * Coroutine body that fires the repository's current billingState callback once and then replaces
 * it with EmptyLambda.AFTER_DISCONNECT. invoke() builds a fresh instance for the given scope and
 * continuation, runs invokeSuspend straight away and returns Unit. create() copies the repository
 * onto each new instance.
 */
package app.billing;

import com.synorio.lte4g.billing.BillingRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DisconnectLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingRepository repository;

    public DisconnectLambda(BillingRepository billingRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the repository and the new continuation are carried
        // over.
        return new DisconnectLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisconnectLambda disconnectLambda = (DisconnectLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        disconnectLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure result before the callback is touched.
        ResultKt.throwOnFailure($result);
        BillingRepository billingRepository = this.repository;
        // Run the current callback once, then replace it with AFTER_DISCONNECT so a later disconnect
        // cannot run it again.
        billingRepository.billingState.invoke();
        billingRepository.billingState = EmptyLambda.AFTER_DISCONNECT;
        return Unit.INSTANCE;
    }
}
