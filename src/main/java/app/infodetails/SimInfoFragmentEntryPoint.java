package app.infodetails;

/** Generated injector of SimInfoFragment. */
public interface SimInfoFragmentEntryPoint {
}
