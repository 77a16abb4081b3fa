package app.infodetails;

/** Generated injector of PhoneInfoFragment (a page of the info pager). */
public interface PhoneInfoFragmentEntryPoint {
}
