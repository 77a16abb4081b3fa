package app.infodetails;

import app.collect.FunctionBase;

import app.functions.Producer;

public final class ListFactory extends FunctionBase implements Producer {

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
