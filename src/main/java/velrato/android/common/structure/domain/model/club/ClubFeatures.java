package velrato.android.common.structure.domain.model.club;

import android.content.Context;
import android.text.TextUtils;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.R;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureOption;
import velrato.android.common.structure.injection.qualifier.Application;

import javax.inject.Inject;

/**
 * Reads feature flags from the app preferences. Most fall back to a boolean resource when the key
 * is missing, which lets each build choose its own default.
 */
public class ClubFeatures {

    private Context mContext;

    @Inject
    public ClubFeatures(@Application Context context) {
        mContext = context;
    }

    public boolean isEnabled(ClubFeatureOption option) {
        return VelratoAppBase.prefs.getBool("feature." + option.getName());
    }

    public boolean isFreemium() {
        return VelratoAppBase.prefs.getBool("primary_club.is_freemium");
    }

    public String getFreemiumTier() {
        return VelratoAppBase.prefs.getString("primary_club.freemium_tier", "");
    }

    public boolean isPlanCreationEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_plan_creation", getResourceBool(R.bool.feature_enable_plan_creation_default));
    }

    public boolean areClubPlansEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_club_plans", getResourceBool(R.bool.feature_enable_club_plans_default));
    }

    public boolean arePlatformPlansEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_platform_plans", getResourceBool(R.bool.feature_enable_platform_plans_default));
    }

    public boolean isCustomHomeScreenEnabled() {
        // The default resource here has no "_default" suffix, unlike its siblings.
        return VelratoAppBase.prefs.getBool("feature.enable_custom_homescreen", getResourceBool(R.bool.feature_enable_custom_homescreen));
    }

    public boolean isCoachedCoachAllClientsEnabled() {
        // These flags have no resource fallback, so getBool's own default applies when the key is
        // absent.
        return VelratoAppBase.prefs.getBool("feature.enable_coaches_coach_all_clients");
    }

    public boolean isNeoHealthOneEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_neo_health_one");
    }

    public boolean isNeoHealthOnyxEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_neo_health_onyx");
    }

    public boolean isNutritionEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_nutrition", getResourceBool(R.bool.feature_enable_nutrition_default));
    }

    public boolean areChallengesEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_challenges", getResourceBool(R.bool.feature_enable_challenges_default));
    }

    public boolean isProgressTrackerEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_progress_tracker", getResourceBool(R.bool.feature_enable_progress_tracker_default));
    }

    public boolean isClubFinderEnabled() {
        // The preference key says "club_picker" while the resource says "club_finder"; both belong
        // to this one flag.
        return VelratoAppBase.prefs.getBool("feature.enable_club_picker", getResourceBool(R.bool.feature_enable_club_finder_default));
    }

    public boolean hasSchedule() {
        return VelratoAppBase.prefs.haveClasses();
    }

    public boolean hasSuperclub() {
        // A stored value of 0, or no stored value, means the primary club has no superclub. Unlike
        // Club, negative ids count as having one here.
        long primaryClubSuperclubId = VelratoAppBase.prefs.getLong("primary_club.superclub_id", 0);

        return primaryClubSuperclubId != 0;
    }

    private boolean getResourceBool(int bool) {
        return mContext.getResources().getBoolean(bool);
    }

    public boolean isPartOfNeoHealthAffiliateProgram() {
        String affiliateShopLink = VelratoAppBase.prefs.getString("primary_club.neo_health_affiliate_club_shop_link", null);
        // Both a missing link and an empty link mean the club is not part of the program.
        return !TextUtils.isEmpty(affiliateShopLink);
    }

    public boolean isActivityCalendarEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_activity_calendar", getResourceBool(R.bool.feature_enable_activity_calendar_default));
    }

    public boolean areQrCodesEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_qrcodes", getResourceBool(R.bool.feature_enable_qrcodes_default));
    }

    public boolean isCommunityEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_community", getResourceBool(R.bool.feature_enable_community_default));
    }

    public boolean hasProgress() {
        return isProgressTrackerEnabled();
    }

    /**
     * Body composition is a part of the progress tracker.
     */
    public boolean hasBodyComposition() {
        return isProgressTrackerEnabled();
    }

    /**
     * The club's features for the Onyx SE scale, stored with its other features.
     */
    public boolean isOnyxSeEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_neo_health_onyx_se");
    }

    public boolean isOnyxSeSubtitleEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_neo_health_onyx_se_subtitle");
    }

    /**
     * The club's features for devices and connections, stored with its other features; a club
     * that does not name one has it off.
     */
    public boolean hasExternalHRDeviceSupportFeature() {
        return VelratoAppBase.prefs.getBool("feature.enable_external_hr_device_support");
    }

    public boolean hasHRDeviceSupportFeature() {
        return VelratoAppBase.prefs.getBool("feature.enable_hr_device_support");
    }

    public boolean hasCustomR4() {
        return VelratoAppBase.prefs.getBool("feature.enable_custom_r4");
    }

    public boolean hasHeartRateDevices() {
        return VelratoAppBase.prefs.getBool("feature.enable_heart_rate_devices");
    }

    public boolean isGarminEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_garmin");
    }

    public boolean isMyzoneEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_myzone");
    }

    public boolean isOtherHeartRateDevicesEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_other_heart_rate_devices");
    }

    public boolean isSubtitleEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_neo_health_go_subtitle");
    }

    public boolean isSyncEnabledForMembers() {
        return VelratoAppBase.prefs.getBool("feature.enable_sync_for_members");
    }

    public boolean isHealthConnectEnabled() {
        return VelratoAppBase.prefs.getBool("feature.enable_health_connect");
    }
}
