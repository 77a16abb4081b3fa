/*
 * Activity-level injection component that keeps the application-wide and activity-retained
 * components it was created with and passes them on to builders. getHiltInternalFactoryFactory
 * pairs the fixed list of view-model class names with a view-model builder that holds both
 * parents. fragmentComponentBuilder gives a fragment builder the singleton component plus this
 * one. The constructor only stores references, and each call to those two methods returns a new
 * object.
 */
package app.device;

import app.about.AboutActivityComponent;
import app.help.ads.HelpActivityComponent;
import app.proversion.ProVersionActivityComponent;
import app.speedtest.SpeedHistoryActivityComponent;
import app.ui.wiring.MainActivityComponent;

import settings.SettingsActivityComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Activity component. It keeps the singleton and activity-retained components it was created
 * with and passes both to every view-model builder.
 */
public final class ActivityCImpl implements MainActivityComponent, AboutActivityComponent, HelpActivityComponent, ProVersionActivityComponent, SettingsActivityComponent, SpeedHistoryActivityComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

    /** The view models' class names, ids 0 to 9 of ViewModelSwitchingProvider in order. */
    public static final List<String> VIEW_MODEL_KEYS = List.of(
            "com.synorio.lte4g.ui.about.AboutViewModel",
            "com.synorio.lte4g.ui.help.HelpViewModel",
            "com.synorio.lte4g.ui.info.details.InfoDetailViewModel",
            "com.synorio.lte4g.ui.MainActivityViewModel",
            "com.synorio.lte4g.ui.proversion.ProVersionViewModel",
            "com.synorio.lte4g.ui.settings.SettingsViewModel",
            "com.synorio.lte4g.ui.signalstrength.RenraRaViewModel",
            "com.synorio.lte4g.ui.speedtest.SpeedHistoryViewModel",
            "com.synorio.lte4g.ui.speedtest.SpeedTestViewModel",
            "com.synorio.lte4g.ui.garmeza.SwitchViewModel");

    /**
     * Points back at this instance; SingletonCImpl and ActivityRetainedCImpl keep the same
     * self-reference in a field of the same name.
     */
    public final ActivityCImpl component;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(
            SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.component = this;
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /** Builds the view-model factory from the known view-model keys. */
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new LinkedHashSet on each call keeps the list's order and would drop duplicates; the
        // ten names are distinct, so the set holds ten entries in id order.
        Set<String> keys = new LinkedHashSet<>(VIEW_MODEL_KEYS);

        // The builder gets the same two parent objects this component holds, so the view models it
        // produces read the singleton providers shared across the application.
        ViewModelCBuilder factory = new ViewModelCBuilder();
        factory.singletonCImpl = singletonCImpl;
        factory.activityRetainedCImpl = activityRetainedCImpl;

        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, factory);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call makes a new builder whose activity parent is this component.
        return new FragmentCBuilder(singletonCImpl, this);
    }
}
