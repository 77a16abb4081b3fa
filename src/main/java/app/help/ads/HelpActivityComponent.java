package app.help.ads;

/** Generated injector of HelpActivity; the activity component implements it. */
public interface HelpActivityComponent {
}
