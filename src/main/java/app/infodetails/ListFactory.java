package app.infodetails;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ListFactory extends Lambda implements Function0 {

    public static final ListFactory DETAILS_FACTORY;
    public static final ListFactory HISTORY_FACTORY;
    public final int index;

    static {
        HISTORY_FACTORY = new ListFactory(1);
        DETAILS_FACTORY = new ListFactory(0);
    }

    public ListFactory(final int index) {
        super(0);
        this.index = index;
    }

    /**
     * Index 0 gives the tab fragment and any other value the detail fragment. Each call returns a
     * new instance.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new InfoDetailTabFragment();
            default:
                return new InfoDetailFragment();
        }
    }
}
