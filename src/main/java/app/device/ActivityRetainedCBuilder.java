/*
 * Builds activity-retained components on top of the singleton component. The saved-state holder
 * passed in is not stored, so each built component depends only on singletonCImpl.
 */
package app.device;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Generated builder of the activity-retained component. */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {

    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each build returns a new component that shares the one singleton.
        return new ActivityRetainedCImpl(singletonCImpl);
    }
}
