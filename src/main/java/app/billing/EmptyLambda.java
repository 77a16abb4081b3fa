/*
 * Zero-argument callback used as a placeholder billingState value; it carries no state besides
 * variant.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class EmptyLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * There are two shared instances: DisconnectLambda installs AFTER_DISCONNECT (variant 0) after
     * running the previous callback, and INITIAL uses variant 1, which takes the default branch.
     */
    public static final EmptyLambda AFTER_DISCONNECT = new EmptyLambda(0);
    public static final EmptyLambda INITIAL = new EmptyLambda(1);
    public final int variant;

    public EmptyLambda(int variant) {
        // Arity 0 matches Function0.
        super(0);
        this.variant = variant;
    }

    @Override
    public final Unit invoke() {
        // Both branches behave the same: log "billingState" and return Unit.
        switch (this.variant) {
            case 0:
                Timber.Forest.d("billingState", new Object[0]);
                return Unit.INSTANCE;
            default:
                Timber.Forest.d("billingState", new Object[0]);
                return Unit.INSTANCE;
        }
    }
}
