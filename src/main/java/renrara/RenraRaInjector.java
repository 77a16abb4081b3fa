package renrara;

/** RenraRaFragment's injector under the name the fragment component implements. */
public interface RenraRaInjector extends RenraRaEntryPoint {
}
