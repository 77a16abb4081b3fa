package app.billing;

import m9.j_2;

import v9.a_2;

import app.collect.i_2;

public final class EmptyLambda extends i_2 implements a_2 {
    /**
     * Shared instances; variant only selects the switch branch.
     */
    public static final EmptyLambda ZERO_ARITY = new EmptyLambda(0);
    public static final EmptyLambda ONE_ARITY = new EmptyLambda(1);
    public final int variant;

    public EmptyLambda(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        // Both branches behave the same: call pa.b_2.a.a with no arguments and return j_2.a.
        switch (this.variant) {
            case 0:
                pa.b_2.a.a(new Object[0]);
                return j_2.a;
            default:
                pa.b_2.a.a(new Object[0]);
                return j_2.a;
        }
    }
}
