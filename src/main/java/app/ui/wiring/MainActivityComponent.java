package app.ui.wiring;

/** Generated injector of MainActivity; the activity component implements it. */
public interface MainActivityComponent {
}
