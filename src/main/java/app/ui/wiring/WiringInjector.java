package app.ui.wiring;

/** MainActivity's injector under the name the activity component implements. */
public interface WiringInjector extends MainActivityComponent {
}
