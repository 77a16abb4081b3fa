/*
 * Coroutine body that hands one RestoreOptions entity to the delete adapter of the repository's
 * local-cache PremiumVersionDao. o() calls b() and c() on the DAO's database, passes the entity to
 * the adapter's G(), and always calls j() in finally before the result leaves. g() builds a fresh
 * instance for the scope and continuation, runs o() at once and returns j_2.a.
 */
package app.billing;

import com.synorio.lte4g.billing.BillingRepository;

import data.PremiumVersionDao;
import data.RestoreOptions;

import app.coroutines.y_2;

import m9.j_2;

import p9.e_2;

import r9.g_2;

import s5.h_2;

import v9.p_2;

import z1.f0_2;

public final class RemovePurchaseLambda extends g_2 implements p_2 {
    public final RestoreOptions entity;
    public final BillingRepository repository;

    public RemovePurchaseLambda(BillingRepository billingRepository, RestoreOptions restoreOptions, e_2 continuation) {
        super(2, continuation);
        this.repository = billingRepository;
        this.entity = restoreOptions;
    }

    @Override
    public final e_2 a(Object obj, e_2 continuation) {
        return new RemovePurchaseLambda(this.repository, this.entity, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The scope object is cast to y_2 but not otherwise used.
        RemovePurchaseLambda removePurchaseLambda = (RemovePurchaseLambda) a((y_2) obj, (e_2) obj2);
        j_2 unit = j_2.a;
        removePurchaseLambda.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object $result) {
        h_2.C($result);
        PremiumVersionDao premiumVersionDao = this.repository.localCacheBillingClient.premiumVersionDao();
        RestoreOptions restoreOptions = this.entity;
        f0_2 roomDatabase = premiumVersionDao.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            premiumVersionDao.deleteAdapter.G(restoreOptions);
            // m() runs only after G() returns normally; if G() throws, m() is skipped but j()
            // still runs in finally.
            roomDatabase.m();
            return j_2.a;
        } finally {
            roomDatabase.j();
        }
    }
}
