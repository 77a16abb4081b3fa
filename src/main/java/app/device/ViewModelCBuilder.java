/*
 * Builds the view-model component: build() creates a ViewModelCImpl from the two parent components
 * held in the public fields, while savedStateHandle and viewModelLifecycle return the builder
 * without keeping their arguments.
 */
package app.device;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Generated builder of the view-model component (ViewModelCImpl is that component). */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {

    public SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Both fields are passed as they stand at this call, so set them before build().
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
