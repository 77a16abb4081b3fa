package app.ui.host;

/** AboutActivity's injector under the name the activity component implements. */
public interface HostInjector extends app.about.AboutActivityComponent {
}
