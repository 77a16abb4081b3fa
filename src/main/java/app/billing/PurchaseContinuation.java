/*
 * Saved state for a suspended BillingRepository.processPurchases call, keeping the iterator, the
 * current purchase and repo across suspensions; o() stores the resumed result, sets the sign bit
 * of label and calls processPurchases again with this object.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.synorio.lte4g.billing.BillingRepository;

import java.util.Iterator;

import p9.e_2;
import r9.c_2;

public final class PurchaseContinuation extends c_2 {
    public Iterator iterator;
    public final BillingRepository owner;
    public Purchase purchase;
    public BillingRepository repo;
    public Object result;
    public int label;

    public PurchaseContinuation(BillingRepository billingRepository, e_2 continuation) {
        super(continuation);
        this.owner = billingRepository;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The second argument is null on re-entry; this object carries the state back.
        return BillingRepository.processPurchases(this.owner, null, this);
    }
}
