package app.sync;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import app.devicestate.ProviderHolder;
import app.livedata.CombineSources;
import app.premium.PremiumVersionDao;
import app.premium.PremiumVersionQuery;
import app.storage.DataManager;
import app.storage.UpdateTask;
import app.ui.wiring.LiveDataObserverAdapter;

import app.di2.d0_2;

import z1.j0_2;

/**
 * The combined state is recomputed by the same filter whenever either source emits, so it always
 * reflects the latest premium row and data status together.
 */
public final class PremiumViewModel implements PremiumSource {
    public final o0_2 combinedState;
    public final androidx.lifecycle.k_2 premiumStatus;
    public final DataManager dataManager;

    public PremiumViewModel(DataManager dataManager, ProviderHolder userRepository) {
        k9.b_2.h(dataManager, "dataManager");
        k9.b_2.h(userRepository, "userRepository");
        this.dataManager = dataManager;
        z8.b_2.c0(new SyncCoroutine(this, null));
        androidx.lifecycle.k_2 dataStatus = q5.a_2.d(dataManager.statusFlow);
        PremiumVersionDao dao = userRepository.premiumVersionDao;
        dao.getClass();
        // Only the first row of premium_version is read. The query is re-run when that table
        // changes.
        this.premiumStatus = q5.a_2.d(z8.b_2.z(new ia.h_2(new z1.g_2(false, dao.database, new String[]{"premium_version"}, new PremiumVersionQuery(dao, 0, j0_2.c("SELECT * FROM premium_version LIMIT 1", 0)), null))));
        this.combinedState = new o0_2();
        ActivePremiumFilter filter = ActivePremiumFilter.instance;
        o0_2 mediator = this.combinedState;
        // Index 0 and index 1 tell the combiner which source triggered. Both sources must be
        // registered, or changes from the missing one would never reach combinedState.
        CombineSources premiumSource = new CombineSources(mediator, filter, this.premiumStatus, dataStatus, 0);
        mediator.l(this.premiumStatus, new LiveDataObserverAdapter(11, premiumSource));
        CombineSources statusSource = new CombineSources(mediator, filter, this.premiumStatus, dataStatus, 1);
        mediator.l(dataStatus, new LiveDataObserverAdapter(11, statusSource));
    }

    @Override // app.sync.PremiumSource
    public final Object refresh(p9.e_2 continuation) {
        DataManager manager = dataManager;
        Object obj = d0_2.c(manager.contextFor(manager.dispatcher), new UpdateTask(true, null), continuation);
        q9.a_2 suspended = q9.a_2.COROUTINE_SUSPENDED;
        m9.j_2 unit = m9.j_2.a;
        if (obj != suspended) {
            obj = unit;
        }
        if (obj == suspended) {
            return obj;
        }
        return unit;
    }

    @Override // app.sync.PremiumSource
    public final p0_2 getCombinedState() {
        return this.combinedState;
    }

    @Override // app.sync.PremiumSource
    public final p0_2 getPremiumStatus() {
        return this.premiumStatus;
    }
}
