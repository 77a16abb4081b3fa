/*
 * Saved state for a suspended BillingRepository.queryPurchases call: label, the owned-SKU set and
 * repo persist between suspensions, and o() stores the resumed result and calls queryPurchases
 * again with this same object.
 */
package app.billing;

import com.synorio.lte4g.billing.BillingRepository;

import java.util.HashSet;

import p9.e_2;
import r9.c_2;

public final class OwnedSkusContinuation extends c_2 {
    public int label;
    public HashSet ownedSkus;
    public final BillingRepository repository;
    public BillingRepository repo;
    public Object result;

    public OwnedSkusContinuation(BillingRepository billingRepository, e_2 continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return BillingRepository.queryPurchases(this.repository, this);
    }
}
