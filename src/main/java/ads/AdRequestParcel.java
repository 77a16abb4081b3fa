/*
 * Immutable ad request carried across binder calls, holding targeting, flags and settings fields.
 * The constructor fills every field and swaps null extras, customTargeting and allowedClasses for
 * empty containers. writeToParcel serialises the fields under ids 1 to 25 in constructor order,
 * and CREATOR is the parcel entry point. equals and hashCode cover the same fields in the same
 * order, so the two stay consistent.
 */
package ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m5.a_2;

public final class AdRequestParcel extends a_2 {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new androidx.activity.result.a_2(24);
    public final w2_2 adConfig;
    public final int adFlags;
    public final String adUnitSource;
    public final List allowedClasses;
    public final String contentUrl;
    public final Bundle customTargeting;
    public final Bundle extras;
    public final int gender;
    public final boolean isDesignedForFamilies;
    public final boolean isTestMode;
    public final List keywords;
    public final Location location;
    public final Bundle networkExtras;
    public final String pageUrl;
    /**
     * publisherSettings is serialised as field 19 but is not part of equals or hashCode, so two
     * requests differing only here compare equal.
     */
    public final o0_2 publisherSettings;
    public final String referrer;
    public final String searchQuery;
    public final List testDeviceIds;
    public final int version;
    public final String interstitialKey;
    public final int orientation;
    public final int requestType;
    public final boolean useOriginalUrl;
    public final long timestamp;
    public final int requestVersion;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        // Bundle fields (extras, customTargeting, networkExtras) are compared through F0 and other
        // object fields through C, while primitives use ==. Any field added to the class must go
        // into both this check and hashCode to keep equal objects hashing alike.
        return this.version == adRequestParcel.version && this.timestamp == adRequestParcel.timestamp && z8.b_2.F0(this.extras, adRequestParcel.extras) && this.gender == adRequestParcel.gender && z8.b_2.C(this.keywords, adRequestParcel.keywords) && this.isTestMode == adRequestParcel.isTestMode && this.requestType == adRequestParcel.requestType && this.useOriginalUrl == adRequestParcel.useOriginalUrl && z8.b_2.C(this.contentUrl, adRequestParcel.contentUrl) && z8.b_2.C(this.adConfig, adRequestParcel.adConfig) && z8.b_2.C(this.location, adRequestParcel.location) && z8.b_2.C(this.referrer, adRequestParcel.referrer) && z8.b_2.F0(this.customTargeting, adRequestParcel.customTargeting) && z8.b_2.F0(this.networkExtras, adRequestParcel.networkExtras) && z8.b_2.C(this.testDeviceIds, adRequestParcel.testDeviceIds) && z8.b_2.C(this.searchQuery, adRequestParcel.searchQuery) && z8.b_2.C(this.pageUrl, adRequestParcel.pageUrl) && this.isDesignedForFamilies == adRequestParcel.isDesignedForFamilies && this.orientation == adRequestParcel.orientation && z8.b_2.C(this.adUnitSource, adRequestParcel.adUnitSource) && z8.b_2.C(this.allowedClasses, adRequestParcel.allowedClasses) && this.adFlags == adRequestParcel.adFlags && z8.b_2.C(this.interstitialKey, adRequestParcel.interstitialKey) && this.requestVersion == adRequestParcel.requestVersion;
    }

    @Override
    public final int hashCode() {
        // Primitives are boxed so Arrays.hashCode can combine them with the object fields; the
        // list matches the one in equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), Long.valueOf(this.timestamp), this.extras, Integer.valueOf(this.gender), this.keywords, Boolean.valueOf(this.isTestMode), Integer.valueOf(this.requestType), Boolean.valueOf(this.useOriginalUrl), this.contentUrl, this.adConfig, this.location, this.referrer, this.customTargeting, this.networkExtras, this.testDeviceIds, this.searchQuery, this.pageUrl, Boolean.valueOf(this.isDesignedForFamilies), Integer.valueOf(this.orientation), this.adUnitSource, this.allowedClasses, Integer.valueOf(this.adFlags), this.interstitialKey, Integer.valueOf(this.requestVersion)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The marker from y0 is handed to K0 after the last field, so every field write must sit
        // between those two calls.
        int y0 = z8.b_2.y0(parcel, 20293);
        // Each primitive field is preceded by a P0 call with its id and 4, or 8 for the long
        // timestamp at id 2.
        z8.b_2.P0(parcel, 1, 4);
        parcel.writeInt(this.version);
        z8.b_2.P0(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        z8.b_2.m0(parcel, 3, this.extras);
        z8.b_2.P0(parcel, 4, 4);
        parcel.writeInt(this.gender);
        z8.b_2.s0(parcel, 5, this.keywords);
        z8.b_2.P0(parcel, 6, 4);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.isTestMode ? 1 : 0);
        z8.b_2.P0(parcel, 7, 4);
        parcel.writeInt(this.requestType);
        z8.b_2.P0(parcel, 8, 4);
        parcel.writeInt(this.useOriginalUrl ? 1 : 0);
        z8.b_2.q0(parcel, 9, this.contentUrl);
        // Parcelable fields pass the flags argument i on to p0.
        z8.b_2.p0(parcel, 10, this.adConfig, i);
        z8.b_2.p0(parcel, 11, this.location, i);
        z8.b_2.q0(parcel, 12, this.referrer);
        z8.b_2.m0(parcel, 13, this.customTargeting);
        z8.b_2.m0(parcel, 14, this.networkExtras);
        z8.b_2.s0(parcel, 15, this.testDeviceIds);
        z8.b_2.q0(parcel, 16, this.searchQuery);
        z8.b_2.q0(parcel, 17, this.pageUrl);
        z8.b_2.P0(parcel, 18, 4);
        parcel.writeInt(this.isDesignedForFamilies ? 1 : 0);
        // Id 19 holds publisherSettings, keeping the ids in constructor parameter order.
        z8.b_2.p0(parcel, 19, this.publisherSettings, i);
        z8.b_2.P0(parcel, 20, 4);
        parcel.writeInt(this.orientation);
        z8.b_2.q0(parcel, 21, this.adUnitSource);
        z8.b_2.s0(parcel, 22, this.allowedClasses);
        z8.b_2.P0(parcel, 23, 4);
        parcel.writeInt(this.adFlags);
        z8.b_2.q0(parcel, 24, this.interstitialKey);
        z8.b_2.P0(parcel, 25, 4);
        parcel.writeInt(this.requestVersion);
        z8.b_2.K0(parcel, y0);
    }

    /**
     * Takes all 25 values in the same order as their parcel ids.
     */
    public AdRequestParcel(int version, long timestamp, Bundle extras, int gender, List keywords, boolean isTestMode, int requestType, boolean useOriginalUrl, String contentUrl, w2_2 adConfig, Location location, String referrer, Bundle customTargeting, Bundle networkExtras, List testDeviceIds, String searchQuery, String pageUrl, boolean isDesignedForFamilies, o0_2 publisherSettings, int orientation, String adUnitSource, List allowedClasses, int adFlags, String interstitialKey, int requestVersion) {
        ArrayList arrayList;
        this.version = version;
        this.timestamp = timestamp;
        // Null extras become an empty Bundle, so the field is never null after construction and m0
        // always receives a Bundle for id 3.
        this.extras = extras == null ? new Bundle() : extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestMode = isTestMode;
        this.requestType = requestType;
        this.useOriginalUrl = useOriginalUrl;
        this.contentUrl = contentUrl;
        this.adConfig = adConfig;
        this.location = location;
        this.referrer = referrer;
        this.customTargeting = customTargeting == null ? new Bundle() : customTargeting;
        // networkExtras, unlike extras and customTargeting, is stored as given and may be null.
        this.networkExtras = networkExtras;
        this.testDeviceIds = testDeviceIds;
        this.searchQuery = searchQuery;
        this.pageUrl = pageUrl;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.publisherSettings = publisherSettings;
        this.orientation = orientation;
        this.adUnitSource = adUnitSource;
        // A null class list becomes a new empty ArrayList; a given list is kept by reference, so
        // later changes by the caller show through this field.
        if (allowedClasses == null) {
            arrayList = new ArrayList();
            this.allowedClasses = arrayList;
        } else {
            this.allowedClasses = allowedClasses;
        }
        this.adFlags = adFlags;
        this.interstitialKey = interstitialKey;
        this.requestVersion = requestVersion;
    }
}
