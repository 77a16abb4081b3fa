package app.device;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Generated builder of the fragment component (ActivityCImpl is that component). */
public final class FragmentCBuilder implements FragmentComponentBuilder {

    private final SingletonCImpl singletonCImpl;

    private final ViewModelCImpl viewModelCImpl;

    public FragmentCBuilder(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new ActivityCImpl(singletonCImpl, viewModelCImpl);
    }
}
