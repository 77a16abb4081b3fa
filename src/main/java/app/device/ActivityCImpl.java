package app.device;

import app.infodetails.InfoDetailFragmentEntryPoint;
import app.infodetails.InfoDetailTabFragmentEntryPoint;
import app.infodetails.InfoInjector;
import app.speedtest.SpeedResultInjector;
import app.garmeza.listeners.SwitchInjector;
import app.ui.entry.EntryInjector;

import renrara.SignalListInjector;
import renrara.RenraRaInjector;

/**
 * Only holds the singleton and view-model components and declares no providers of its own, so
 * anything it serves comes from those two.
 */
public final class ActivityCImpl implements EntryInjector, InfoInjector, InfoDetailFragmentEntryPoint, InfoDetailTabFragmentEntryPoint, RenraRaInjector, SignalListInjector, SpeedResultInjector, SwitchInjector, h9.b_2, j9.a_2 {

    public final SingletonCImpl singletonCImpl;

    public final ViewModelCImpl viewModelCImpl;

    public ActivityCImpl(
            SingletonCImpl singletonCImpl,
            ViewModelCImpl viewModelCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
    }
}
