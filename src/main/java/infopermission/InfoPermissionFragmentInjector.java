package infopermission;

/** Generated injector of InfoPermissionFragment; the fragment component implements it. */
public interface InfoPermissionFragmentInjector {
}
