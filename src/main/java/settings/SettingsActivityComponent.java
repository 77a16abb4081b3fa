package settings;

/** Generated injector of SettingsActivity; the activity component implements it. */
public interface SettingsActivityComponent {
}
