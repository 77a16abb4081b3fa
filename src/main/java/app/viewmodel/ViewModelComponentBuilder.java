package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.device.ActivityRetainedCImpl;
import app.device.ViewModelCImpl;
import app.device.SingletonCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/** Generated builder of the view-model component (ViewModelCImpl is that component). */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    public SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
