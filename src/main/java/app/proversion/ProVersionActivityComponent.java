package app.proversion;

/** Generated injector of ProVersionActivity; the activity component implements it. */
public interface ProVersionActivityComponent {
}
