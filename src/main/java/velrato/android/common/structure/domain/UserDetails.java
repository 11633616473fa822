package velrato.android.common.structure.domain;

import android.content.Context;
import android.text.TextUtils;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.VelratoPrefs;
import velrato.android.common.R;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.domain.model.plandefinition.Difficulty;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.Height;
import velrato.android.common.structure.data.unit.HeightUnit;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.domain.model.physicalcondition.PhysicalCondition;
import velrato.android.common.domain.model.user.UserWeight;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import fenterix.android.common.utils.DateUtils;

@SuppressWarnings("unused")
public class UserDetails {

    private UserMembershipStatus mUserMembershipStatus;
    @Inject
    ResourceRetriever mResourceRetriever;
    @Inject
    Context mContext;

    @Inject
    public UserDetails(UserMembershipStatus userMembershipStatus, ResourceRetriever resourceRetriever) {
        mUserMembershipStatus = userMembershipStatus;
        mResourceRetriever = resourceRetriever;
    }

    // The program builds it without arguments and injects the resource retriever into its field
    // (UserDetails_MembersInjector); it never attaches the older application component, so no
    // membership status is set and the user counts as not Pro.
    public UserDetails() {
    }

    /*
        Generic user properties
     */

    /**
     * Returns the user weight in KG or LBS.
     */
    public Weight getUserWeight() {
        return new Weight(VelratoAppBase.prefs.getFloat("profile.weight"), getWeightUnit());
    }

    public long getNrLikes() {
        return VelratoAppBase.prefs.getLong("profile.nr_likes", 0);
    }

    public long getNrFollowers() {
        return VelratoAppBase.prefs.getLong("profile.nr_followers", 0);
    }

    public String getUserAvatar() {
        String avatar = VelratoAppBase.prefs.getString("profile.avatar", "");

        if (TextUtils.isEmpty(avatar)) {
            // Falls back to a gender-specific default picture path when no avatar is stored.
            avatar = "/images/profile_pic_" + getGender().getInitial() + ".jpg";
        }
        return avatar;
    }

    public String getUserDisplayName() {
        // A full name of "-" stands for no full name, and the username is shown instead.
        return VelratoAppBase.prefs.getString("profile.fullname", "").equals("-") ? VelratoAppBase.prefs.getString("profile.username", "") : VelratoAppBase.prefs.getString("profile.fullname", "");
    }

    public String getFullName() {
        return VelratoAppBase.prefs.getString("profile.fullname", "");
    }

    public long getNrFollowing() {
        return VelratoAppBase.prefs.getLong("profile.nr_following", 0);
    }

    public float getSelectedCoachClientWeightInKg() {
        float userWeight = getSelectedCoachClientWeight();

        // The client weight is stored in the same unit as the logged-in user's weight setting.
        if (usesMetricForWeight()) {
            return userWeight;
        }

        return convertLbsToKg(userWeight);
    }

    private float getSelectedCoachClientWeight() {
        return VelratoAppBase.prefs.getFloat("selected_coach_client.weight");
    }

    /**
     * A coach has a client selected while the client's name is stored.
     */
    public boolean hasSelectedCoachClient() {
        return VelratoAppBase.prefs.isNotEmptyString("selected_coach_client.name");
    }

    public int getSelectedCoachClientHeightInCm() {
        // The stored length is rounded to whole units before converting, so a fractional inch
        // value is lost.
        int userHeight = Math.round(VelratoAppBase.prefs.getFloat("selected_coach_client.length"));

        if (usesMetricForLength()) {
            return userHeight;
        }
        return convertInchToCm(userHeight);
    }

    /**
     * Returns the user weight in KG.
     */
    public float getUserWeightInKg() {
        float userWeight = getUserWeight().getValue();

        if (usesMetricForWeight()) {
            return userWeight;
        }

        return convertLbsToKg(userWeight);
    }

    public float getActiveUserWeightInKg() {
        // In the coaching app the weight comes from the selected client rather than the logged-in
        // user.
        return isInCoachingApp() ? getSelectedCoachClientWeightInKg() : getUserWeightInKg();
    }

    public boolean usesMetricForWeight() {
        return VelratoAppBase.prefs.usesMetricForWeight();
    }

    public void setWeightUnit(WeightUnit weightUnit) {
        VelratoAppBase.prefs.useMetricForWeight(weightUnit == WeightUnit.KG);
    }

    public Gender getGender() {
        return VelratoAppBase.prefs.isMale() ? Gender.MALE : Gender.FEMALE;
    }

    public void setGender(Gender gender) {
        VelratoAppBase.prefs.setString("profile.gender", gender.getInitial());
        updateUserModified();
    }

    /**
     * Despite the parameter name, the input is pounds; the result is kilograms rounded to one
     * decimal, e.g. 165 lb gives 74.8 kg.
     */
    private float convertLbsToKg(float kg) {
        // The English locale fixes the decimal point so parseFloat can read the text back; the
        // comma replace only matters if that locale ever wrote a comma.
        return Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", kg / 2.2046225f).replace(",", "."));
    }

    private int convertInchToCm(float userHeight) {
        return Math.round(userHeight * 2.54f);
    }

    private int convertCmToInch(float userHeightInCm) {
        return Math.round(userHeightInCm / 2.54f);
    }

    public int getUserAge() {
        return calculateUserAge(getUserBirthdayText());
    }

    public Timestamp getUserBirthday() {
        return Timestamp.fromMillis(VelratoAppBase.prefs.getUserBirthday().getTimeInMillis());
    }

    private String getUserBirthdayText() {
        return VelratoAppBase.prefs.getString("profile.birthdate");
    }

    /**
     * Stored as dd-MM-yyyy; calculateUserAge reads it back with DateUtils.FORMATTER_DATEONLY, so
     * both formats must match.
     */
    public void setUserBirthDay(Calendar calendar) {
        Date date = new Date();
        date.setTime(calendar.getTimeInMillis());
        Format formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        String dateValue = formatter.format(date);

        VelratoAppBase.prefs.setString("profile.birthdate", dateValue);
        updateUserModified();
    }

    public void setWeight(Weight weight) {
        Logger.d("Set weight : " + weight.getValue());
        VelratoAppBase.prefs.setFloat("profile.weight", weight.getValue());
        // Unlike setHeight, this does not update the last-modified time.
        setWeightUnit(weight.getUnit());
    }

    public WeightUnit getWeightUnit() {
        return usesMetricForWeight() ? WeightUnit.KG : WeightUnit.LBS;
    }

    public void setHeight(Height height) {
        setHeightValue(height);
        setHeightUnit(height);
    }

    private void setHeightValue(Height height) {
        VelratoAppBase.prefs.setFloat("profile.length", height.getValue());
        updateUserModified();

        // Marks the height so it is pushed later; the unit change alone does not set this flag.
        VelratoAppBase.prefs.setBool("profile.need_to_push_height", true);
    }

    private void setHeightUnit(Height height) {
        VelratoAppBase.prefs.useMetricForLength(height.getUnit().equals(HeightUnit.CM));
    }

    public DistanceUnit getDistanceUnit() {
        return usesMetricForLength() ? DistanceUnit.KM : DistanceUnit.MILES;
    }

    public void setDistanceUnit(DistanceUnit distanceUnit) {
        boolean isMetric = distanceUnit == DistanceUnit.KM;

        // The stored length is rewritten in the new unit before the unit flag flips, so the value
        // and the flag always agree. Converting whole numbers both ways can drift by one unit.
        int heightValue = isMetric ? getUserHeightInCm() : getUserHeightInInch();

        // The distance unit and the height unit share one metric flag, so choosing miles also
        // switches height to inches.
        VelratoAppBase.prefs.setFloat("profile.length", heightValue);
        VelratoAppBase.prefs.useMetricForLength(isMetric);

        updateUserModified();
    }

    public String getUserHeightFormatted() {
        float lengthInCm = getUserHeightInCm();

        String heightFormatted;

        if (usesMetricForLength()) {
            String cm = mResourceRetriever.getString(R.string.cm);
            heightFormatted = Math.round(lengthInCm) + " " + cm;
        } else {
            int lengthInInch = convertCmToInch(lengthInCm);
            // Height is split into feet and inches from whole inches, e.g. 180 cm gives 71 in,
            // which is 5 ft 11 in.
            float inFloat = lengthInInch / 12f;
            int feet = (int) inFloat;
            int inches = Math.round(12f * (inFloat - feet));

            heightFormatted = mResourceRetriever.getResources().getString(R.string.user_length_imperial, feet, inches);
        }

        return heightFormatted;
    }

    /**
     * Whether the user chose the units (an unchosen length unit counts as metric).
     */
    public boolean hasUnitsPreference() {
        return VelratoAppBase.prefs.isSet(VelratoPrefs.PREFS_PROFILE_LENGTH_USES_METRIC);
    }

    public boolean usesMetricForLength() {
        return VelratoAppBase.prefs.usesMetricForLength();
    }

    public float getUserHeight() {
        return VelratoAppBase.prefs.getFloat("profile.length");
    }

    public int getUserHeightInCm() {
        // Same rounding as the client height: whole cm or whole inches before any conversion.
        int userHeight = Math.round(VelratoAppBase.prefs.getFloat("profile.length"));

        if (usesMetricForLength()) {
            return userHeight;
        }
        return convertInchToCm(userHeight);
    }

    /**
     * Returns the user height in inches, rounded.
     */
    public int getUserHeightInInch() {
        int userHeight = Math.round(VelratoAppBase.prefs.getFloat("profile.length"));

        if (usesMetricForLength()) {
            return convertCmToInch(userHeight);
        }
        return userHeight;
    }


    private int calculateUserAge(String birthDateString) {
        // Returns -1 when no birthdate is stored or it cannot be parsed, so callers must treat
        // negative ages as unknown.
        if (birthDateString == null) {
            return -1;
        }
        try {
            Date birthDate = DateUtils.FORMATTER_DATEONLY.parse(birthDateString);

            Calendar dobCalendar = Calendar.getInstance();
            dobCalendar.setTime(birthDate);
            Calendar today = Calendar.getInstance();

            // Birthday is compared by day of year, so in leap years it can be off by one day
            // around the birthday.
            int age = today.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR);
            if (today.get(Calendar.DAY_OF_YEAR) < dobCalendar.get(Calendar.DAY_OF_YEAR)) {
                age--;
            }

            return age;
        } catch (ParseException e) {
            return -1;
        }
    }

    public String getContentLanguage() {
        // The device language is the default when no content language has been stored.
        return VelratoAppBase.prefs.getString("profile.content_lang", Locale.getDefault().getLanguage());
    }

    /*
        Club specific user properties
     */

    public boolean isInClub() {
        return VelratoAppBase.prefs.haveClub();
    }

    public long getPrimaryClubId() {
        return VelratoAppBase.prefs.getPrimaryClubId();
    }

    public long getClubId() {
        return getPrimaryClubId();
    }

    public String getPrimaryClubName() {
        return VelratoAppBase.prefs.getString("primary_club.name", "");
    }

    public boolean isInCoachingApp() {
        return mResourceRetriever.getBoolean(R.bool.has_coaching_features);
    }

    /**
     * A coach's app keeps the time of its last download per member it coaches.
     */
    public boolean usesScopedSyncTimestamps() {
        return isInCoachingApp();
    }

    public int getActiveUserId() {
        // Falls back to the logged-in user's id when no client is selected.
        return isInCoachingApp() ? VelratoAppBase.prefs.getInt("selected_coach_client.user_id", VelratoAppBase.prefs.getUserId()) : VelratoAppBase.prefs.getUserId();
    }

    public boolean isLoggedIn() {
        return VelratoAppBase.prefs.haveCredentials();
    }

    /**
     * Without a membership status handed in (the program's no-argument construction) it is read
     * from the synced profile, as the older application module reads it.
     */
    public boolean isPro() {
        if (mUserMembershipStatus == null) {
            return VelratoAppBase.prefs.haveProAccount();
        }
        return mUserMembershipStatus == UserMembershipStatus.PRO;
    }

    private void updateUserModified() {
        VelratoAppBase.prefs.setLong("profile.lastmodified", System.currentTimeMillis());
    }

    public String getSelectedBodyMetricType() {
        return VelratoAppBase.prefs.getString("usersettings.selected_metric_1", "weight");
    }

    public void setSelectedBodyMetricType(BodyMetricDefinition definition) {
        VelratoAppBase.prefs.setString("usersettings.selected_metric_1", definition.getType());
    }

    public boolean userIsCoach() {
        // Any non-empty coach_clubs value counts as being a coach.
        return !TextUtils.isEmpty(VelratoAppBase.prefs.getString("profile.coach_clubs", ""));
    }

    /*
        The names the program reads the same user properties under
     */

    public int getUserId() {
        return VelratoAppBase.prefs.getUserId();
    }

    public int getId() {
        return getUserId();
    }

    public int getCurrentUserId() {
        return getActiveUserId();
    }

    public Context getContext() {
        return mContext;
    }

    public String getFirstName() {
        return VelratoAppBase.prefs.getString("profile.firstname", "");
    }

    public String getLastName() {
        return VelratoAppBase.prefs.getString("profile.lastname", "");
    }

    public void setFullName(String firstName, String lastName) {
        VelratoAppBase.prefs.setString("profile.firstname", firstName);
        VelratoAppBase.prefs.setString("profile.lastname", lastName);
        VelratoAppBase.prefs.setString("profile.fullname", (firstName + " " + lastName).trim());
        updateUserModified();
    }

    public String getEmail() {
        return VelratoAppBase.prefs.getEmail();
    }

    public String getUsername() {
        return VelratoAppBase.prefs.getString("profile.username", "");
    }

    public String getLanguage() {
        return getContentLanguage();
    }

    public String getAvatarUrl() {
        return getUserAvatar();
    }

    public Timestamp getBirthday() {
        return getUserBirthday();
    }

    public int getAge() {
        return getUserAge();
    }

    /**
     * The heart rate maximum that the age gives: 220 minus the age.
     */
    public int getDefaultMaxHr() {
        return 220 - getAge();
    }

    /**
     * The maximum kept from the user's heart rate sessions; 0 while none was kept.
     */
    public int getMaxHrFromPreferences() {
        return VelratoAppBase.prefs.getInt("profile.max_heart_rate", 0);
    }

    public int getMaxHr() {
        int maxHr = getMaxHrFromPreferences();
        return maxHr > 0 ? maxHr : getDefaultMaxHr();
    }

    public void setMaxHr(int maxHr) {
        VelratoAppBase.prefs.setInt("profile.max_heart_rate", maxHr);
    }

    public Weight getWeight() {
        return getUserWeight();
    }

    public Weight getCurrentWeight() {
        return getUserWeight();
    }

    public Weight getLatestWeight() {
        return getUserWeight();
    }

    public Weight getDisplayWeight() {
        return getUserWeight();
    }

    public Height getHeight() {
        return new Height(getUserHeight(), usesMetricForLength() ? HeightUnit.CM : HeightUnit.INCH);
    }

    public boolean isProUser() {
        return isPro();
    }

    public boolean isPremium() {
        return isPro();
    }

    /**
     * No profile field nor purchase of the app holds an ad-free status apart from Pro, which
     * isPremium answers.
     */
    public boolean isAdFree() {
        return false;
    }

    /**
     * The app keeps its Pro features behind the paywall for every user.
     */
    public boolean isPaywallEnabled() {
        return true;
    }

    public boolean hasFullAccess() {
        return isPro();
    }

    public PhysicalCondition getActivityLevel() {
        return getPhysicalCondition();
    }

    public boolean isBasicFit() {
        // No club of the user's profile is marked as that chain's; its members reset their
        // password on the chain's own site only from its branded app.
        return false;
    }

    public boolean shouldSkipWebPage() {
        // No setting of the user or the club skips the app's web pages.
        return false;
    }

    /**
     * The activities are synced for the calories they burn, which count only when they are added
     * to the day's food goal.
     */
    public boolean shouldSyncActivities() {
        return isAddBurnedCaloriesToFoodGoalEnabled();
    }

    /**
     * A coach measures the selected client, whose profile is kept on the client's record; others
     * edit their own profile.
     */
    public boolean isProfileEditable() {
        return !isCoach();
    }

    public boolean isCoach() {
        return userIsCoach();
    }

    public boolean isClubManager() {
        return VelratoAppBase.prefs.isAdminOf(getPrimaryClubId());
    }

    public boolean isEmployee() {
        return VelratoAppBase.prefs.isEmployeeOf(getPrimaryClubId());
    }

    /**
     * Employees and managers of the primary club.
     */
    public boolean isStaffMember() {
        return isEmployee() || isClubManager();
    }

    /**
     * Neither Pro nor a member of a club.
     */
    public boolean isFreeUser() {
        return !isPro() && !isInClub();
    }

    /**
     * Coaches and staff see the connections under their other title.
     */
    public boolean usesAlternativeConnectionsTitle() {
        return isCoach() || isStaffMember();
    }

    /**
     * No profile field nor club setting that the app stores restricts the user's connections,
     * syncs or account, nor blocks or hides Health Connect; the club's feature switches decide.
     */
    public boolean isConnectionRestricted() {
        return false;
    }

    public boolean isSyncRestricted() {
        return false;
    }

    public boolean isRestrictedAccount() {
        return false;
    }

    public boolean isLimitedAccount() {
        return false;
    }

    public boolean isOnyxConnectionRestricted() {
        return false;
    }

    public boolean isHealthConnectBlocked() {
        return false;
    }

    public boolean isHealthConnectHidden() {
        return false;
    }

    /**
     * The connections card shows unless the device hint is suppressed.
     */
    public boolean shouldShowDevicesConnectionsWidget() {
        return !isDeviceHintSuppressed();
    }

    /**
     * Members of a club in the Neo Health affiliate program (it holds a shop link) are shown the
     * connect promo; no stored setting names a second group.
     */
    public boolean isConnectPromoTarget() {
        return isInClub() && !TextUtils.isEmpty(VelratoAppBase.prefs.getString("primary_club.neo_health_affiliate_club_shop_link", ""));
    }

    public boolean isSecondaryConnectPromoTarget() {
        return false;
    }

    public long getSuperClubId() {
        return VelratoAppBase.prefs.getLong("primary_club.superclub_id", 0);
    }

    public String getClubMemberId() {
        return VelratoAppBase.prefs.getString("primary_club.member_id", "");
    }

    public String getExternalId() {
        return VelratoAppBase.prefs.getString("primary_club.external_id", "");
    }

    /**
     * The level the user trains at, or null when none was chosen.
     */
    public Difficulty getDifficulty() {
        return Difficulty.fromId(VelratoAppBase.prefs.getInt("profile.level", -1));
    }

    /**
     * The clubs are stored as "|123|456|"; a member of one club has no other.
     */
    public boolean hasNoAdditionalClubs() {
        return getClubIds().size() <= 1;
    }

    /**
     * The first of the user's clubs other than the primary one, or -1 without one.
     */
    public long getSecondaryClubId() {
        for (long clubId : getClubIds()) {
            if (clubId != getPrimaryClubId()) {
                return clubId;
            }
        }
        return -1;
    }

    private List<Long> getClubIds() {
        List<Long> clubIds = new ArrayList<>();
        for (String clubId : VelratoAppBase.prefs.getString("profile.clubs", "").split("\\|")) {
            if (!clubId.isEmpty()) {
                clubIds.add(Long.parseLong(clubId));
            }
        }
        return clubIds;
    }

    public boolean hasClub() {
        return isInClub();
    }

    public boolean isClubMember() {
        return isInClub();
    }

    public boolean isClubUser() {
        return isInClub();
    }

    public boolean hasCoach() {
        return VelratoAppBase.prefs.getBool("profile.has_coach", false);
    }

    /**
     * A member of the primary club who is not its coach or employee.
     */
    public boolean isMember() {
        return isInClub() && !isCoach() && !VelratoAppBase.prefs.isEmployeeOf(getPrimaryClubId());
    }

    /**
     * The profile the app stores names no trial (prospect), invitation, gratis version, user mode
     * (expert, legacy expert, athlete) nor hidden device features: none of them applies.
     */
    public boolean isProspect() {
        return false;
    }

    public boolean isInvitedUser() {
        return false;
    }

    public boolean isVersionGratis() {
        return false;
    }

    public boolean isExpertMode() {
        return false;
    }

    public boolean isLegacyExpertMode() {
        return false;
    }

    public boolean isAthleteMode() {
        return false;
    }

    public boolean isDevicesFeatureHidden() {
        return false;
    }

    public boolean isThirdPartyDevicesHidden() {
        return false;
    }

    /**
     * Fitzone, the club's screen of the members' shared heart rates, comes with Pro.
     */
    public boolean hasFitzoneAccess() {
        return isPro();
    }

    /**
     * Whether the calories burned in activities are added to the day's food goal (on unless the
     * user turned it off).
     */
    public boolean isAddBurnedCaloriesToFoodGoalEnabled() {
        return VelratoAppBase.prefs.getBool("usersettings.nutrition_add_calories_burned", true);
    }

    public boolean includeActivityCalories() {
        return isAddBurnedCaloriesToFoodGoalEnabled();
    }

    public boolean shouldAddActivityCalories() {
        return isAddBurnedCaloriesToFoodGoalEnabled();
    }

    public boolean isCoachOrClient() {
        return isCoach() || hasCoach();
    }

    /**
     * No weight is stored (or none above 0).
     */
    public boolean hasNoWeight() {
        return !(getUserWeight().getValue() > 0);
    }

    public UserWeight getBodyWeight() {
        Weight weight = getUserWeight();
        return new UserWeight((long) getUserId(), weight.getValue(), weight.getUnit(), getWeightTimestamp());
    }

    /**
     * When the stored weight was logged.
     */
    public Timestamp getWeightTimestamp() {
        return Timestamp.fromMillis(VelratoAppBase.prefs.getLong("profile.weight_timestamp", 0));
    }

    /**
     * Stores the weight in its unit, logged at its timestamp, or now without one.
     */
    public void updateUserWeight(UserWeight userWeight) {
        setWeight(new Weight(userWeight.getWeightValue(), userWeight.getWeightUnit()));
        Timestamp logged = userWeight.getTimestamp() != null ? userWeight.getTimestamp() : Timestamp.now();
        VelratoAppBase.prefs.setLong("profile.weight_timestamp", logged.getMillis());
    }

    /**
     * The signed-in user as the preferences hold it, or null when no one is signed in.
     */
    public velrato.android.common.domain.model.user.User getUser() {
        if (VelratoAppBase.prefs.getUserId() <= 1) {
            return null;
        }
        velrato.android.common.structure.domain.model.user.User user = new UserMapper().fromPreferences();
        return new velrato.android.common.domain.model.user.User(user.getRemoteId(), VelratoAppBase.prefs.getEmail(),
                user.getUserName(), user.getUserNameUrl(), user.getDisplayName(), user.getFullName(),
                user.getFirstName(), user.getLastName(), user.getGender(), user.getUserAvatar(), user.getCoverPhoto(),
                user.getBirthday(), user.isPro(), user.isActivated(), user.getLanguage(), user.getContentLanguage(),
                user.getHeight(), user.getWeight(), user.getClubIds(), user.getModified(), user.getTotalKcal(),
                user.getTotalMin(), user.getTotalKm(), user.getFitnessPoints(), user.getCountry(), user.getCity(),
                user.getTimezone(), user.getCoachClubIds(), user.getAdminClubIds(), user.getEmployeeClubIds(),
                new LinkedHashSet<>(user.getSelectedBodyMetrics()), user.isHasCoach(), user.getNumberOfLikes(),
                user.getNumberOfFollowers(), user.getNumberOfFollowing(), null, false);
    }

    /**
     * The weight unit of the user's unit system (the metric flag of lengths): kg for metric, lb
     * for imperial. It may differ from getWeightUnit, the unit the weight is kept in.
     */
    public WeightUnit getUnitSystemWeightUnit() {
        return usesMetricForLength() ? WeightUnit.KG : WeightUnit.LBS;
    }

    /**
     * No setting of the user or the club hides the hint to connect a measuring device, nor limits
     * it to users with access to it.
     */
    public boolean isDeviceHintSuppressed() {
        return false;
    }

    public boolean requiresDeviceHintAccess() {
        return false;
    }

    public PhysicalCondition getPhysicalCondition() {
        String condition = VelratoAppBase.prefs.getString("profile.physical_condition", PhysicalCondition.NORMAL.name());
        return PhysicalCondition.WHEELCHAIR.name().equals(condition) ? PhysicalCondition.WHEELCHAIR : PhysicalCondition.NORMAL;
    }

    public void setPhysicalCondition(PhysicalCondition physicalCondition) {
        VelratoAppBase.prefs.setString("profile.physical_condition", physicalCondition.name());
        updateUserModified();
    }
}
