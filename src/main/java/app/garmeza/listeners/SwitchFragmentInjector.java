package app.garmeza.listeners;

/** Generated injector of SwitchFragment; the fragment component implements it. */
public interface SwitchFragmentInjector {
}
