/*
 * Coroutine body that reports a failure to get the test host's location by handing the
 * problem_in_get_host_location string resource to SpeedTestViewModel.emitState for the captured
 * view model. invoke builds a fresh instance bound to the given continuation through create and
 * runs its body at once.
 */
package app.speedtest;

import app.continuation.Continuation;

import app.coroutines.CoroutineScope;

import app.fn.Function2;

import app.results.ResultKt;

import app.suspending.SuspendLambda;

import app.types.Unit;

import com.synorio.lte4g.R;
import com.synorio.lte4g.ui.speedtest.SpeedTestViewModel;

public final class HostLocationErrorLambda extends SuspendLambda implements Function2 {
    public final SpeedTestViewModel model;

    @Override // app.suspending.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new HostLocationErrorLambda(this.model, continuation);
    }

    @Override // app.fn.Function2
    public final Object invoke(Object obj, Object obj2) {
        HostLocationErrorLambda hostLocationErrorLambda = (HostLocationErrorLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        hostLocationErrorLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // app.suspending.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpeedTestViewModel.emitState(this.model, R.string.problem_in_get_host_location);
        return Unit.INSTANCE;
    }

    public HostLocationErrorLambda(SpeedTestViewModel speedTestViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = speedTestViewModel;
    }
}
