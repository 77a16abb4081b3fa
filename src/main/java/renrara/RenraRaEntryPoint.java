package renrara;

/** Generated injector of RenraRaFragment; the fragment component implements it. */
public interface RenraRaEntryPoint {
}
