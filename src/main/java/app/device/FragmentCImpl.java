/*
 * Serves as the fragment-level component for the app's fragments. It implements their injector and
 * entry-point interfaces while holding only its two parent components.
 */
package app.device;

import app.infodetails.PhoneInfoFragmentEntryPoint;
import app.infodetails.SimInfoFragmentEntryPoint;
import app.infodetails.InfoDetailsFragmentInjector;
import app.speedtest.SpeedTestFragmentInjector;
import app.garmeza.listeners.SwitchFragmentInjector;

import infopermission.InfoPermissionFragmentInjector;

import renrara.RenraRaEntryPoint;
import renrara.SignalPermissionEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Only holds the singleton and activity components and declares no providers of its own, so
 * anything it serves comes from those two.
 */
public final class FragmentCImpl implements InfoPermissionFragmentInjector, InfoDetailsFragmentInjector, PhoneInfoFragmentEntryPoint, SimInfoFragmentEntryPoint, RenraRaEntryPoint, SignalPermissionEntryPoint, SpeedTestFragmentInjector, SwitchFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * FragmentCBuilder passes the pair it was itself built with.
     */
    public FragmentCImpl(
            SingletonCImpl singletonCImpl,
            ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so a fragment's Hilt view-model factories come from
        // its activity.
        return activityCImpl.getHiltInternalFactoryFactory();
    }
}
