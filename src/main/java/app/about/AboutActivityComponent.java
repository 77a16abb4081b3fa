package app.about;

/** Generated injector of AboutActivity; the activity component implements it. */
public interface AboutActivityComponent {
}
