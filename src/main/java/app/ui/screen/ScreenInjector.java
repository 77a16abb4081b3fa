package app.ui.screen;

/** ProVersionActivity's injector under the name the activity component implements. */
public interface ScreenInjector extends app.proversion.ProVersionActivityComponent {
}
