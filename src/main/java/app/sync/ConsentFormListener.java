package app.sync;

import java.util.Arrays;

public final class ConsentFormListener implements i7.a_2 {
    public final ConsentGate gate;
    public final v9.a_2 initializeAds;

    public ConsentFormListener(ConsentGate consentGate, v9.a_2 initializeAds) {
        this.gate = consentGate;
        this.initializeAds = initializeAds;
    }

    @Override
    public final void a(b3.h_2 formError) {
        ConsentGate consentGate = this.gate;
        k9.b_2.h(consentGate, "this$0");
        v9.a_2 initializeMobileAdsSdk = this.initializeAds;
        k9.b_2.h(initializeMobileAdsSdk, "$initializeMobileAdsSdk");
        if (formError != null) {
            pa.a_2 logger = pa.b_2.a;
            k9.b_2.f(String.format("formError: %s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.a), formError.b}, 2)), "format(...)");
            Object[] objectArray = new Object[0];
            logger.getClass();
            pa.a_2.a(objectArray);
        }
        // Consent is checked before getAndSet, so a call made without consent does not use up the
        // single initialization. Initialization then runs at most once per gate.
        if (consentGate.consentInfo.a() && !consentGate.requested.getAndSet(true)) {
            initializeMobileAdsSdk.b();
        }
    }
}
