/*
 * Supplies, as a zero-argument Producer, a u1_2 for a fragment. invoke delegates to
 * resolveFactory, which reads the lazily held owner and asks it through
 * HasDefaultViewModelProviderFactory. If that gives nothing, it falls back to the stored fragment,
 * then null-checks the result. The constructor's id picks among switch cases in both methods whose
 * bodies are identical, so every id gets the same lookup. The lazy value is read inside each call
 * rather than in the constructor, so the owner is only looked up once a factory is requested.
 */
package app.infodetails;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.u1_2;
import androidx.lifecycle.y1_2;

import app.collect.FunctionBase;
import app.core.LazyValue;
import app.functions.Producer;
import app.internal.NullChecks;

public final class OwnerFactoryLambda
    extends FunctionBase
    implements Producer
{

    /**
     * Its value is cast to y1_2 on every resolve, so a value of another type throws
     * ClassCastException at that point, not at construction.
     */
    public final LazyValue ownerStoreProvider;
    /**
     * Fallback source: its f() result is used whenever the lazy owner offers none.
     */
    public final Fragment owner;

    // Uses the owner's default factory when it has one, else the fragment's.
    public final u1_2 resolveFactory() {
        int id = this.id;
        Fragment owner = this.owner;
        HasDefaultViewModelProviderFactory factoryOwner = null;
        LazyValue lazy = this.ownerStoreProvider;
        switch (id) {
            case 0:
                {
                    // getValue is called on each request rather than cached here, so any caching
                    // is left to LazyValue itself.
                    y1_2 value = (y1_2) lazy.getValue();
                    // instanceof is false for null, so a null owner leaves factoryOwner null and
                    // goes straight to the fragment fallback.
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    u1_2 factory;
                    // The assignment sits inside the condition. When factoryOwner is null, the ||
                    // short-circuits and f() is never called on it. When its f() returns null, the
                    // fragment's f() is used instead.
                    if (factoryOwner == null || (factory = factoryOwner.f()) == null) {
                        factory = owner.f();
                    }
                    // Throws only if the fragment fallback also produced null; the string is just
                    // the exception message.
                    NullChecks.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return factory;
                }
            case 1:
                {
                    y1_2 value = (y1_2) lazy.getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    u1_2 factory;
                    if (factoryOwner == null || (factory = factoryOwner.f()) == null) {
                        factory = owner.f();
                    }
                    NullChecks.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return factory;
                }
            case 2:
                {
                    y1_2 value = (y1_2) lazy.getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    u1_2 factory;
                    if (factoryOwner == null || (factory = factoryOwner.f()) == null) {
                        factory = owner.f();
                    }
                    NullChecks.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return factory;
                }
            case 3:
                {
                    y1_2 value = (y1_2) lazy.getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    u1_2 factory;
                    if (factoryOwner == null || (factory = factoryOwner.f()) == null) {
                        factory = owner.f();
                    }
                    NullChecks.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return factory;
                }
            case 4:
                {
                    y1_2 value = (y1_2) lazy.getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    u1_2 factory;
                    if (factoryOwner == null || (factory = factoryOwner.f()) == null) {
                        factory = owner.f();
                    }
                    NullChecks.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return factory;
                }
            default:
                {
                    y1_2 value = (y1_2) lazy.getValue();
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    u1_2 factory;
                    if (factoryOwner == null || (factory = factoryOwner.f()) == null) {
                        factory = owner.f();
                    }
                    NullChecks.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return factory;
                }
        }
    }

    @Override
    public final Object invoke()
    {
        // Each case returns the same resolveFactory result, so id never changes what a caller
        // receives.
        switch(id)
        {
        case 0:
            return resolveFactory();
        case 1:
            return resolveFactory();
        case 2:
            return resolveFactory();
        case 3:
            return resolveFactory();
        case 4:
            return resolveFactory();
        default:
            return resolveFactory();
        }
    }

    public OwnerFactoryLambda(Fragment fragment, LazyValue lazy, int i)
    {
        // Arity 0 matches the no-argument invoke.
        super(0);
        id = i;
        owner = fragment;
        ownerStoreProvider = lazy;
    }

    public final int id;

}
