package app.infodetails;

/** Generated injector of InfoDetailTabFragment. */
public interface InfoDetailTabFragmentEntryPoint {
}
