/*
 * Builds a new activity component from the singleton and activity-retained components it was
 * given. activity() accepts the activity but keeps nothing, so build works without it.
 */
package app.device;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Generated builder of the activity component (ActivityCImpl is that component). */
public final class ActivityCBuilder implements ActivityComponentBuilder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call makes a fresh component tied to the same two parents.
        return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
