package app.infodetails;

/** InfoDetailsFragment's injector under the name the fragment component implements. */
public interface InfoInjector extends IncludedLayoutBinding {
}
