package settings;

/** SettingsActivity's injector under the name the activity component implements. */
public interface SettingsInjector extends SettingsActivityComponent {
}
