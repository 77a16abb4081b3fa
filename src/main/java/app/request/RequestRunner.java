/*
 * Runs an EventRequest off the calling thread and returns the outcome as a FutureResult. It checks
 * the request, starts a RequestTask that holds this runner and the request in a scope created from
 * DispatchersIO.INSTANCE, and converts the started task with ResourceCompat.asFuture.
 */
package app.request;

import app.billing.BillingEventFactory;
import app.checks.RuntimeChecks;
import app.coroutines.DispatcherHolder;
import app.di2.ResourceCompat;
import app.dispatch.MainDispatcher;
import app.future.FutureResult;
import app.scheduler.DispatchersIO;
import app.source.DefaultBillingEventFactory;
import app.source.EventRequest;
import app.support.Helpers;

public final class RequestRunner {

    /**
     * Held for RequestTask, which receives this runner.
     */
    public final BillingEventFactory repository;

    public RequestRunner(final DefaultBillingEventFactory repository) {
        this.repository = repository;
    }

    public FutureResult run(final EventRequest request) {
        // Throws before any task is started when request is null.
        RuntimeChecks.checkParameterNotNull(request, "request");
        final MainDispatcher mainDispatcher = DispatcherHolder.mainDispatcher;
        return ResourceCompat.asFuture(Helpers.startAsync(Helpers.createScope(DispatchersIO.INSTANCE), new RequestTask(this, request, null)));
    }
}
