package app.ui.entry;

/** InfoPermissionFragment's injector under the name the fragment component implements. */
public interface EntryInjector extends infopermission.InfoPermissionFragmentInjector {
}
