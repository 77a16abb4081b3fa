/*
 * Creates a billing client for the repository when the view model is built, starts its connection,
 * and exposes the repository's billing state as LiveData. onCleared tears that connection down
 * again. The repository holds the client in playStoreBillingClient, so if construction did not
 * complete, onCleared throws an uninitialized-property error instead of ending anything.
 */
package com.synorio.lte4g.billing;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import h.a.a.a.b;
import h.a.a.a.c;
import h.a.a.a.o;
import h.c.a.k.BillingRepository;
import h.c.a.k.j.BillingState;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class BillingViewModel extends ViewModel {
    public final BillingRepository repository;
    public final LiveData<BillingState> state;

    public BillingViewModel(BillingRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        m.a.a.a("startDataSourceConnections");
        Context appContext = repository.appContext;
        // Fails before any client is built, so a repository without a context gets neither a
        // client nor a connection attempt.
        if (appContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Billing client with pending purchases enabled and the repository as purchases listener
        c billingClient = new c(null, true, appContext, repository);
        repository.playStoreBillingClient = billingClient;
        repository.connectToPlayBillingService();
        // Read once, after the connection call; the field keeps that single LiveData for the view
        // model's lifetime.
        this.state = (LiveData) repository.billingState.getValue();
    }

    @Override
    public void onCleared() {
        b playStoreBillingClient = this.repository.playStoreBillingClient;
        if (playStoreBillingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        // Ends the billing client connection and releases its service binding and executor
        c billingClient = (c) playStoreBillingClient;
        try {
            billingClient.d.a();
            if (billingClient.g != null) {
                o serviceConnection = billingClient.g;
                // Both fields change under the a_4 lock, so code that synchronizes on it sees c_3
                // and b updated together.
                synchronized (serviceConnection.a_4) {
                    serviceConnection.c_3 = null;
                    serviceConnection.b = true;
                }
            }
            // Unbinding needs both g and f set, while f is cleared below in either case.
            if (billingClient.g != null && billingClient.f != null) {
                h.d.b.b.e.e.a.e("BillingClient", "Unbinding from service.");
                billingClient.e.unbindService(billingClient.g);
                billingClient.g = null;
            }
            billingClient.f = null;
            ExecutorService executorService = billingClient.q;
            if (executorService != null) {
                // shutdownNow interrupts running tasks and drops queued ones, and clearing q makes
                // a repeated teardown skip this step.
                executorService.shutdownNow();
                billingClient.q = null;
            }
        } catch (Exception exception) {
            String error = String.valueOf(exception);
            h.d.b.b.e.e.a.f("BillingClient",
                    new StringBuilder(error.length() + 48).append("There was an exception while ending connection: ")
                            .append(error).toString());
        } finally {
            // Runs even after an exception, so a_4 is 3 after every teardown attempt.
            billingClient.a_4 = 3;
        }
        m.a.a.a("endDataSourceConnections");
    }
}
