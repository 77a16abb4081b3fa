package app.device;

import app.infodetails.PhoneInfoFragmentEntryPoint;
import app.infodetails.SimInfoFragmentEntryPoint;
import app.infodetails.InfoDetailsFragmentInjector;
import app.speedtest.SpeedTestFragmentInjector;
import app.garmeza.listeners.SwitchInjector;
import app.ui.entry.EntryInjector;

import renrara.SignalListInjector;
import renrara.RenraRaInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Only holds the singleton and view-model components and declares no providers of its own, so
 * anything it serves comes from those two.
 */
public final class ActivityCImpl implements EntryInjector, InfoDetailsFragmentInjector, PhoneInfoFragmentEntryPoint, SimInfoFragmentEntryPoint, RenraRaInjector, SignalListInjector, SpeedTestFragmentInjector, SwitchInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

    public final SingletonCImpl singletonCImpl;

    public final ViewModelCImpl viewModelCImpl;

    public ActivityCImpl(
            SingletonCImpl singletonCImpl,
            ViewModelCImpl viewModelCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelCImpl.getHiltInternalFactoryFactory();
    }
}
