/*
 * Holds one club's profile, with nearly all fields fixed in the constructor; only the superclub id
 * (set once there), the features and the custom home-screen settings are not final. Opening hours
 * and services are kept as their JSON model lists. Each getter either converts them into a fresh
 * domain list on every call or serializes them back to a JSON string with LoganSquare. The
 * constructor and setters turn missing input into safe values: null lists become empty lists and a
 * non-positive superclub id becomes null. As a result, the list getters never return null and
 * hasSuperclub is true only for a positive id.
 */
package velrato.android.common.structure.domain.model.club;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettings;
import velrato.android.common.structure.domain.model.club.feature.ClubFeature;
import velrato.android.common.structure.domain.model.club.openingperiod.ClubOpeningPeriod;
import velrato.android.common.structure.domain.model.club.service.ClubService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Club {
    private final long mRemoteId;
    @Nullable
    private Long mSuperclubId;
    private final String mUrlId;
    private final String mName;
    private final String mFbPage;
    private final String mProLink;
    private final String mDescription;
    private final String mLogo;
    private final String mPrintLogo;
    private final String mDomain;
    private final String mBackground;
    private final String mColor;
    private final String mGradientDark;
    private final String mGradientLight;
    private final String mClubInfoLink;
    private final String mClassesLink;
    private final String mAndroidAppId;
    private final String mIosAppId;
    @NonNull
    private final List<ClubOpeningPeriodJsonModel> mOpeningHours;
    private final String mOpeningNotes;
    private final String mCountryCode;
    private final String mStreetName;
    private final String mZipCode;
    private final String mCity;
    private final String mWebsite;
    private final String mEmail;
    private final String mPhone;
    private final String mGpsLocation;
    private final String mAccentColor;
    private final String mFormattedAddress;
    private final String mLang;
    private final String mClubInfoCoverImage;
    private final int mPortalGroupId;
    @NonNull
    private final List<ClubServiceJsonModel> mServices;
    @NonNull
    private List<ClubFeature> mFeatures = new ArrayList<>();
    @Nullable
    private CustomHomeScreenSettings mCustomHomeScreenSettings;
    @Nullable
    private final String mAffiliateShopLink;

    /**
     * Parameters arrive as gradientLight then gradientDark, the reverse of the field order, so a
     * caller that swaps them swaps the two gradient colours. A non-null openingHours or services
     * list is stored by reference, not copied, so later changes the caller makes to it show up in
     * this club.
     */
    public Club(long remoteId, Long superclubId, String urlId, String name, String fbPage, String proLink, String description,
                String logo, String printLogo, String domain, String background, String color, String gradientLight,
                String gradientDark, String clubInfoLink, String classesLink, String androidAppId, String iosAppId,
                List<ClubOpeningPeriodJsonModel> openingHours, String openingNotes, String countryCode, String streetName,
                String zipCode, String city, String website, String email, String phone, String gpsLocation, String accentColor,
                String formattedAddress, String lang, String clubInfoCoverImage, int portalGroupId,
                List<ClubServiceJsonModel> services, String affiliateShopLink) {
        mRemoteId = remoteId;
        // Goes through the setter so that the superclub id rule lives in one place.
        setSuperclubId(superclubId);
        mUrlId = urlId;
        mName = name;
        mFbPage = fbPage;
        mProLink = proLink;
        mDescription = description;
        mLogo = logo;
        mPrintLogo = printLogo;
        mDomain = domain;
        mBackground = background;
        mColor = color;
        mGradientDark = gradientDark;
        mGradientLight = gradientLight;
        mClubInfoLink = clubInfoLink;
        mClassesLink = classesLink;
        mAndroidAppId = androidAppId;
        mIosAppId = iosAppId;
        // Replacing null with an empty list keeps the @NonNull promise, so getOpeningHours and
        // getOpeningHoursJsonString can loop and serialize without null checks.
        mOpeningHours = openingHours == null ? new ArrayList<>() : openingHours;
        mOpeningNotes = openingNotes;
        mCountryCode = countryCode;
        mStreetName = streetName;
        mZipCode = zipCode;
        mCity = city;
        mWebsite = website;
        mEmail = email;
        mPhone = phone;
        mGpsLocation = gpsLocation;
        mAccentColor = accentColor;
        mFormattedAddress = formattedAddress;
        mLang = lang;
        mClubInfoCoverImage = clubInfoCoverImage;
        mPortalGroupId = portalGroupId;
        // Same null-to-empty rule as the opening hours; getServices relies on it.
        mServices = services == null ? new ArrayList<>() : services;
        mAffiliateShopLink = affiliateShopLink;
    }

    public long getRemoteId() {
        return mRemoteId;
    }

    @Nullable
    public Long getSuperclubId() {
        return mSuperclubId;
    }

    private void setSuperclubId(Long superclubId) {
        // Zero and negative ids count as no superclub. For example, 0 or -3 is stored as null,
        // while 42 is kept as 42.
        mSuperclubId = superclubId == null || superclubId <= 0 ? null : superclubId;
    }

    /**
     * True only when the constructor received a positive superclub id, because setSuperclubId
     * stores null for everything else.
     */
    public boolean hasSuperclub() {
        return mSuperclubId != null;
    }

    public String getUrlId() {
        return mUrlId;
    }

    public String getName() {
        return mName;
    }

    public String getFacebookPage() {
        return mFbPage;
    }

    public String getProLink() {
        return mProLink;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getLogo() {
        return mLogo;
    }

    public String getPrintLogo() {
        return mPrintLogo;
    }

    public String getDomain() {
        return mDomain;
    }

    public String getBackground() {
        return mBackground;
    }

    public String getColor() {
        return mColor;
    }

    public String getGradientDark() {
        return mGradientDark;
    }

    public String getGradientLight() {
        return mGradientLight;
    }

    public String getClubInfoLink() {
        return mClubInfoLink;
    }

    public String getClassesLink() {
        return mClassesLink;
    }

    public String getAndroidAppId() {
        return mAndroidAppId;
    }

    public String getIosAppId() {
        return mIosAppId;
    }

    @NonNull
    public List<ClubOpeningPeriod> getOpeningHours() {
        // Both branches build a new list, so every call returns a separate list; changing it does
        // not touch the stored JSON models. An empty store gives an empty list, never null.
        List<ClubOpeningPeriod> openingPeriods;
        if (mOpeningHours.isEmpty()) {
            openingPeriods = new ArrayList<>();
        } else {
            openingPeriods = new ArrayList<>();
            for (int i = 0; i < mOpeningHours.size(); i++) {
                ClubOpeningPeriodJsonModel openingPeriod = mOpeningHours.get(i);
                // Copies day, start and end from each JSON period, keeping the stored order.
                ClubOpeningPeriod period = new ClubOpeningPeriod(openingPeriod.day, openingPeriod.start, openingPeriod.end);
                openingPeriods.add(period);
            }
        }
        return openingPeriods;
    }

    @Nullable
    public String getOpeningHoursJsonString() {
        String s;
        try {
            // Serializes the stored JSON models rather than the ClubOpeningPeriod objects that
            // getOpeningHours builds.
            s = LoganSquare.serialize(mOpeningHours, ClubOpeningPeriodJsonModel.class);
        } catch (IOException e) {
            // A failed serialization is only logged, and the method returns null, so callers must
            // handle a null string.
            e.printStackTrace();
            s = null;
        }
        return s;
    }

    public String getOpeningNotes() {
        return mOpeningNotes;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getStreetName() {
        return mStreetName;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public String getCity() {
        return mCity;
    }

    public String getWebsite() {
        return mWebsite;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getGpsLocation() {
        return mGpsLocation;
    }

    public String getAccentColor() {
        return mAccentColor;
    }

    public String getFormattedAddress() {
        return mFormattedAddress;
    }

    public String getLang() {
        return mLang;
    }

    public String getClubInfoCoverImage() {
        return mClubInfoCoverImage;
    }

    public int getPortalGroupId() {
        return mPortalGroupId;
    }

    @NonNull
    public List<ClubService> getServices() {
        List<ClubService> clubServices;
        // Like getOpeningHours, each call wraps the stored models in new ClubService objects and
        // returns a new, possibly empty, list.
        if (mServices.isEmpty()) {
            clubServices = new ArrayList<>();
        } else {
            clubServices = new ArrayList<>();
            for (int i = 0; i < mServices.size(); i++) {
                ClubServiceJsonModel serviceJsonModel = mServices.get(i);
                ClubService clubService = new ClubService(serviceJsonModel);
                clubServices.add(clubService);
            }
        }
        return clubServices;
    }

    @Nullable
    public String getServicesJsonString() {
        String s;
        try {
            s = LoganSquare.serialize(mServices, ClubServiceJsonModel.class);
        } catch (IOException e) {
            // As with opening hours, a serialization failure is logged and produces null instead
            // of an exception.
            e.printStackTrace();
            s = null;
        }
        return s;
    }

    public void setFeatures(List<ClubFeature> features) {
        // A null argument becomes an empty list, keeping getFeatures non-null; any other list is
        // stored by reference.
        mFeatures = features == null ? new ArrayList<>() : features;
    }

    @NonNull
    public List<ClubFeature> getFeatures() {
        // Returns the stored list itself, not a copy, so a caller that edits it changes this
        // club's features.
        return mFeatures;
    }

    public void setCustomHomeScreenSettings(CustomHomeScreenSettings settings) {
        mCustomHomeScreenSettings = settings;
    }

    @Nullable
    public CustomHomeScreenSettings getCustomHomeScreenSettings() {
        return mCustomHomeScreenSettings;
    }

    public boolean hasPrintLogo() {
        // TextUtils.isEmpty treats null and a zero-length string alike, so either one means there
        // is no print logo.
        return !TextUtils.isEmpty(mPrintLogo);
    }

    @Nullable
    public String getAffiliateShopLink() {
        return mAffiliateShopLink;
    }
}
