/*
 * Component between the application-wide component and activity components: it keeps the
 * SingletonCImpl, memoizes one retained lifecycle object, and creates activity builders that
 * receive both itself and the singleton.
 */
package app.device;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    public final ActivityRetainedCImpl component;

    public final SingletonCImpl singletonCImpl;

    /**
     * DoubleCheck.provider memoizes, so the first get() runs RetainedLifecycleProvider once and
     * every later get() returns that same object; each ActivityRetainedCImpl therefore exposes
     * exactly one lifecycle.
     */
    public final Provider activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.component = this;
        this.singletonCImpl = singletonCImpl;
        // Set once per retained component. The wrapped provider builds a new RetainedLifecycleImpl
        // on each call.
        this.activityRetainedLifecycleProvider =
                DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder per call, given the singleton and this retained component as parents.
        return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The raw Provider returns Object, hence the cast.
        return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }
}
