package app.garmeza.listeners;

/** SwitchFragment's injector under the name the fragment component implements. */
public interface SwitchInjector extends SwitchFragmentInjector {
}
