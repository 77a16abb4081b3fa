package app.infodetails;

/** Generated injector of InfoDetailsFragment; the fragment component implements it. */
public interface InfoDetailsFragmentInjector {
}
