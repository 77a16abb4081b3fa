/*
 * Saved state for a suspended BillingRepository.queryProductDetails call; o() stores the resumed
 * result, sets the sign bit of label while keeping its lower bits, and re-enters
 * queryProductDetails with null as the second argument and this object last.
 */
package app.billing;

import com.synorio.lte4g.billing.BillingRepository;

import p9.e_2;
import r9.c_2;

public final class RefreshContinuation extends c_2 {
    public int label;
    public final BillingRepository repository;
    public BillingRepository repo;
    public Object result;

    public RefreshContinuation(BillingRepository billingRepository, e_2 continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BillingRepository.queryProductDetails(this.repository, null, this);
    }
}
