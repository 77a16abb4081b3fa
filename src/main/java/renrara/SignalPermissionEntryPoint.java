package renrara;

/** Generated injector of SignalPermissionFragment; the fragment component implements it. */
public interface SignalPermissionEntryPoint {
}
