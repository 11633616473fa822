/*
 * Holds one user's profile: identity, names, gender, avatar, body measures and their units, club
 * memberships, activity totals and social counts. Most fields are final and set once by the
 * constructor. The change methods replace the non-final fields, and each also stamps mModified
 * with the current time, so that timestamp always marks the last local edit made through this
 * class. The four club-id lists are never null, but the selected body metrics list may be. Lists
 * are kept as passed and the getters hand back those same references, so a caller's change to a
 * returned list alters this user.
 */
package velrato.android.common.structure.domain.model.user;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.unit.Height;
import velrato.android.common.structure.data.unit.HeightUnit;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.data.unit.WeightUnit;

import java.util.ArrayList;
import java.util.List;

public class User {

    private final long mRemoteId;
    private final String mUserName;
    private final String mUserNameUrl;
    private final String mDisplayName;
    /**
     * Fields without final, from here down, are the ones the change methods can replace; mFullName
     * is only ever rewritten by changeFullName.
     */
    private       String mFullName;
    private       String mFirstName;
    private       String mLastName;
    private       Gender mGender;
    private       String mUserAvatar;
    private final String mCoverPhoto;
    private       String mBirthday;
    private final boolean mPro;
    private final boolean mActivated;
    private       String mLanguage;
    private       String mContentLanguage;
    private       Height   mHeight;
    private       Weight   mWeight;
    private       HeightUnit mHeightUnit;
    private       WeightUnit mWeightUnit;
    private final List<Integer> mClubIds;
    /**
     * Starts as the value handed to the constructor and is then overwritten by updateModified on
     * every change call.
     */
    private       Timestamp     mModified;
    private final long   mTotalKcal;
    private final long   mTotalMin;
    private final long   mTotalKm;
    private final long   mFitnessPoints;
    private final String mCountry;
    private final String mCity;
    private final String mTimezone;
    private final List<Integer> mCoachClubIds;
    private final List<Integer> mAdminClubIds;
    private final List<Integer> mEmployeeClubIds;
    /**
     * Unlike the club-id lists, this field gets no empty-list default, so it may be null both
     * after construction and after changeSelectedBodyMetrics(null).
     */
    private       List<String>  mSelectedBodyMetrics;
    private final boolean       mHasCoach;
    private final long          mNumberOfLikes;
    private final long          mNumberOfFollowers;
    private final long          mNumberOfFollowing;


    /**
     * Arguments are stored exactly as given, nulls included, with no copying or checks. The only
     * exception is the four club-id lists, where null becomes a new empty ArrayList.
     */
    @SuppressWarnings("all")
    // This API-model is simply too big. Long argument list is needed to pass all necessary constructor-parameters
    public User(long remoteId, String username, String userNameUrl, String displayName, String fullName, String firstName,
                String lastName, Gender gender, String userAvatar, String coverPhoto, String birthday,
                boolean pro, boolean activated, String language, String contentLanguage, Height height, Weight weight,
                HeightUnit heightUnit, WeightUnit weightUnit, List<Integer> clubIds, Timestamp modified,
                long totalKcal, long totalMin, long totalKm, long fitnessPoints, String country, String city,
                String timezone, List<Integer> coachClubIds, List<Integer> adminClubIds,
                List<Integer> employeeClubIds, List<String> selectedBodyMetrics, boolean hasCoach,
                long numberOfLikes, long numberOfFollowers, long numberOfFollowing) {
        mRemoteId          = remoteId;
        mUserName          = username;
        mUserNameUrl       = userNameUrl;
        mDisplayName       = displayName;
        mFullName          = fullName;
        mFirstName         = firstName;
        mLastName          = lastName;
        mGender            = gender;
        mUserAvatar        = userAvatar;
        mCoverPhoto        = coverPhoto;
        mBirthday          = birthday;
        mPro               = pro;
        mActivated         = activated;
        mLanguage          = language;
        mContentLanguage   = contentLanguage;
        mHeight            = height;
        mWeight            = weight;
        mHeightUnit        = heightUnit;
        mWeightUnit        = weightUnit;
        // For example, a JSON user with no club_ids arrives as null here and is stored as an empty
        // list, so callers can iterate without a null check.
        mClubIds           = clubIds == null ? new ArrayList<>() : clubIds;
        mModified          = modified;
        mTotalKcal         = totalKcal;
        mTotalMin          = totalMin;
        mTotalKm           = totalKm;
        mFitnessPoints     = fitnessPoints;
        mCountry           = country;
        mCity              = city;
        mTimezone          = timezone;
        mCoachClubIds      = coachClubIds == null ? new ArrayList<>() : coachClubIds;
        mAdminClubIds      = adminClubIds == null ? new ArrayList<>() : adminClubIds;
        mEmployeeClubIds   = employeeClubIds == null ? new ArrayList<>() : employeeClubIds;
        mSelectedBodyMetrics = selectedBodyMetrics;
        mHasCoach = hasCoach;
        mNumberOfLikes     = numberOfLikes;
        mNumberOfFollowers = numberOfFollowers;
        mNumberOfFollowing = numberOfFollowing;
    }

    public long getRemoteId() {
        return mRemoteId;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getUserNameUrl() {
        return mUserNameUrl;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getFirstName() {
        return mFirstName;
    }

    /**
     * Returns false for null, "" and "-". The "-" case matches the placeholder UserMapper uses for
     * a missing full name, so "Ann" gives true and "-" gives false.
     */
    public boolean hasFirstName() {
        return !TextUtils.isEmpty(mFirstName) && !mFirstName.equals("-");
    }

    public String getLastName() {
        return mLastName;
    }

    public Gender getGender() {
        return mGender;
    }

    public String getUserAvatar() {
        return mUserAvatar;
    }

    public String getCoverPhoto() {
        return mCoverPhoto;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public boolean isPro() {
        return mPro;
    }

    public boolean isActivated() {
        return mActivated;
    }

    public String getLanguage() {
        return mLanguage;
    }

    @Nullable
    public String getContentLanguage() {
        return mContentLanguage;
    }

    public Height getHeight() {
        return mHeight;
    }

    public Weight getWeight() {
        return mWeight;
    }

    public HeightUnit getHeightUnit() {
        return mHeightUnit;
    }

    public WeightUnit getWeightUnit() {
        return mWeightUnit;
    }

    /**
     * Returns the stored list itself, so adding to it changes this user's club ids without
     * touching mModified.
     */
    @NonNull
    public List<Integer> getClubIds() {
        return mClubIds;
    }

    public Timestamp getModified() {
        return mModified;
    }

    public long getTotalKcal() {
        return mTotalKcal;
    }

    public long getTotalMin() {
        return mTotalMin;
    }

    public long getTotalKm() {
        return mTotalKm;
    }

    public long getFitnessPoints() {
        return mFitnessPoints;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getCity() {
        return mCity;
    }

    public String getTimezone() {
        return mTimezone;
    }

    @NonNull
    public List<Integer> getCoachClubIds() {
        return mCoachClubIds;
    }

    @NonNull
    public List<Integer> getAdminClubIds() {
        return mAdminClubIds;
    }

    @NonNull
    public List<Integer> getEmployeeClubIds() {
        return mEmployeeClubIds;
    }

    /**
     * May be null; see the field.
     */
    public List<String> getSelectedBodyMetrics() {
        return mSelectedBodyMetrics;
    }

    /**
     * Fixed at construction; UserMapper.fromPreferences always passes false here.
     */
    public boolean isHasCoach() {
        return mHasCoach;
    }

    public long getNumberOfLikes() {
        return mNumberOfLikes;
    }

    /* HELPERS */

    private Timestamp updateModified() {
        // Uses the current time, not a value from the server. The returned Timestamp is not used
        // by any caller in this class.
        mModified = Timestamp.now();
        return mModified;
    }

    public void changeHeightUnit(HeightUnit heightUnit) {
        // Only the unit field changes; mHeight is not converted here and keeps the value it had.
        mHeightUnit = heightUnit;
        updateModified();
    }

    /**
     * mWeight keeps its own unit, so after this call getWeight may be in a different
     * unit than getWeightUnit.
     */
    public void changeWeightUnit(WeightUnit weightUnit) {
        mWeightUnit = weightUnit;
        updateModified();
    }

    public void changeSelectedBodyMetrics(List<String> selectedBodyMetrics) {
        // Stores the given reference as is, null included, so later edits to that list by the
        // caller show through.
        mSelectedBodyMetrics = selectedBodyMetrics;
        updateModified();
    }

    public void changeGender(Gender gender) {
        mGender = gender;
        updateModified();
    }

    public void changeBirthday(String birthday) {
        // Stored as a raw string, with no parsing or format check.
        mBirthday = birthday;
        updateModified();
    }

    public void changeHeight(Height height) {
        mHeight = height;
        updateModified();
    }

    public void changeWeight(Weight weight) {
        mWeight = weight;
        updateModified();
    }

    /**
     * The full name joins both names with a space, as the device's profile keeps it.
     */
    public void changeFullName(String firstName, String lastName) {
        // Unlike UserMapper.fromJsonModel, there is no "-" placeholder here. An empty or missing
        // part just drops out of the full name.
        mFirstName = firstName;
        mLastName = lastName;
        // Worked example: ("Ann", "") gives "Ann " and trim makes it "Ann". ("Ann", null) gives
        // "Ann null", because Java string concatenation writes null as the text "null".
        mFullName = (firstName + " " + lastName).trim();
        updateModified();
    }

    public void changeLanguage(String language) {
        mLanguage = language;
        updateModified();
    }

    public void changeUserAvatar(String avatarImageId) {
        // The parameter is an image id, and it is stored in the same field getUserAvatar returns.
        mUserAvatar = avatarImageId;
        updateModified();
    }

    public void changeContentLanguage(String contentLanguage) {
        this.mContentLanguage = contentLanguage;
        updateModified();
    }

    /**
     * The like, follower and following counts are final; no method here updates them, so they stay
     * as they were when the object was built.
     */
    public long getNumberOfFollowers() {
        return mNumberOfFollowers;
    }

    public long getNumberOfFollowing() {
        return mNumberOfFollowing;
    }
}
