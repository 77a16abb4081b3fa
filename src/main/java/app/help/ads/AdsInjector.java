package app.help.ads;

/** HelpActivity's injector under the name the activity component implements. */
public interface AdsInjector extends HelpActivityComponent {
}
