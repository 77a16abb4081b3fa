package app.infodetails;

/** Generated injector of InfoDetailFragment (a page of the info pager). */
public interface InfoDetailFragmentEntryPoint {
}
