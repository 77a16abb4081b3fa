package renrara;

/** SignalPermissionFragment's injector under the name the fragment component implements. */
public interface SignalListInjector extends SignalPermissionEntryPoint {
}
