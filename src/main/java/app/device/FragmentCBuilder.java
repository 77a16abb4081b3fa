/*
 * Builds fragment components under a given singleton and activity component. The fragment passed
 * to fragment() is dropped, so the built component never sees it.
 */
package app.device;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Generated builder of the fragment component (FragmentCImpl is that component). */
public final class FragmentCBuilder implements FragmentComponentBuilder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Every call yields a new component wired to the same two parents.
        return new FragmentCImpl(singletonCImpl, activityCImpl);
    }
}
