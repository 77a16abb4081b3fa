package app.infodetails;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ListFactory extends Lambda implements Function0 {

    public static final ListFactory SIM_PAGE_FACTORY;
    public static final ListFactory PHONE_PAGE_FACTORY;
    public final int index;

    static {
        PHONE_PAGE_FACTORY = new ListFactory(1);
        SIM_PAGE_FACTORY = new ListFactory(0);
    }

    public ListFactory(final int index) {
        super(0);
        this.index = index;
    }

    /**
     * Index 0 gives the SIM page and any other value the phone page. Each call returns a
     * new instance.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new SimInfoFragment();
            default:
                return new PhoneInfoFragment();
        }
    }
}
