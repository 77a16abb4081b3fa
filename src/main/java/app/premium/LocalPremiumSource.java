/*
 * Merges two streams into one premium state: the premium_version row and the stored ads-ready
 * flag, each turned into LiveData. The constructor first runs syncCoroutine to completion, then
 * wires both LiveData into combinedState, so every emission from either recomputes
 * ActivePremiumFilter over both current values. refresh stores ads-ready as true, which reaches
 * combinedState through statusFlow.
 */
package app.premium;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.local.LocalStore;
import app.devicestate.ProviderHolder;
import app.livedata.CombineSources;
import app.ui.wiring.LiveDataObserverAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

public final class LocalPremiumSource implements PremiumSource {
    public final MediatorLiveData combinedState;
    public final LiveData premiumStatus;
    public final LocalStore dataManager;

    public LocalPremiumSource(LocalStore dataManager, ProviderHolder userRepository) {
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.dataManager = dataManager;
        try {
            // runBlocking holds the constructing thread until the coroutine ends; on interruption
            // the thread's interrupt flag is set again and construction continues.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, SyncCoroutineKt.syncCoroutine(this));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        LiveData dataStatus = FlowLiveDataConversions.asLiveData(dataManager.statusFlow);
        PremiumVersionDao dao = userRepository.premiumVersionDao;
        dao.getClass();
        // Room re-runs the LIMIT 1 query whenever premium_version changes, so each write of the
        // single row emits again; distinctUntilChanged drops consecutive repeats.
        this.premiumStatus = FlowLiveDataConversions.asLiveData(FlowKt.distinctUntilChanged(CoroutinesRoom.createFlow(dao.database, false, new String[]{"premium_version"}, new PremiumVersionQuery(dao, 0, RoomSQLiteQuery.acquire("SELECT * FROM premium_version LIMIT 1", 0)))));
        this.combinedState = new MediatorLiveData();
        ActivePremiumFilter filter = ActivePremiumFilter.instance;
        MediatorLiveData mediator = this.combinedState;
        // Index 0 takes the emitted value as the premium side and reads the status side from
        // dataStatus.getValue(), which is null until dataStatus first emits; index 1 mirrors this.
        CombineSources premiumSource = new CombineSources(mediator, filter, this.premiumStatus, dataStatus, 0);
        mediator.addSource(this.premiumStatus, new LiveDataObserverAdapter(11, premiumSource));
        CombineSources statusSource = new CombineSources(mediator, filter, this.premiumStatus, dataStatus, 1);
        mediator.addSource(dataStatus, new LiveDataObserverAdapter(11, statusSource));
    }

    @Override // app.premium.PremiumSource
    public final Object refresh(Continuation continuation) {
        LocalStore manager = dataManager;
        Object obj = manager.updateStatus(true, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Follows the suspend convention: COROUTINE_SUSPENDED is passed up if updateStatus
        // suspended, otherwise any result becomes Unit.
        if (obj != suspended) {
            obj = unit;
        }
        if (obj == suspended) {
            return obj;
        }
        return unit;
    }

    @Override // app.premium.PremiumSource
    public final MutableLiveData getCombinedState() {
        return this.combinedState;
    }

    @Override // app.premium.PremiumSource
    public final LiveData getPremiumStatus() {
        return this.premiumStatus;
    }
}
