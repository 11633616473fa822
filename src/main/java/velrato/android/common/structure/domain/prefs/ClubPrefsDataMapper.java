/*
 * Copies a Club into flat preference keys on VelratoAppBase.prefs so other code can read the
 * primary club without the model. updatePrimaryClubPrefs clears first, then writes the id, the
 * optional superclub id, non-empty strings, parsed colours, the portal group, the feature flags
 * and the home-screen settings, in that order. Strings pass through addIfNotEmpty, colours through
 * addColorIfPresent and parseHexColor, and feature flags through the public setFeature.
 */
package velrato.android.common.structure.domain.prefs;

import android.graphics.Color;
import android.text.TextUtils;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettings;
import velrato.android.common.structure.domain.model.club.feature.ClubFeature;

import javax.inject.Inject;

public class ClubPrefsDataMapper implements IClubPrefsDataMapper {

    /**
     * An empty constructor marked for injection, so Dagger can build the mapper with no
     * dependencies.
     */
    @Inject
    public ClubPrefsDataMapper() {

    }

    @Override public void updatePrimaryClubPrefs(Club club) {
        // Runs before any write. The steps below skip empty strings, a missing superclub and null
        // home-screen settings, so those keys keep whatever this clear leaves in place.
        VelratoAppBase.clearPrimaryClubPrefs();

        VelratoAppBase.prefs.setLong("profile.primary_club", club.getRemoteId());

        // The superclub id is written only when the club has one; otherwise the key is not
        // touched.
        if (club.hasSuperclub()) {
            VelratoAppBase.prefs.setLong("primary_club.superclub_id", club.getSuperclubId());
        }

        // TextUtils.isEmpty treats null and "" alike, so a club with no domain, for example,
        // writes nothing under primary_club.domain.
        addIfNotEmpty("primary_club.name", club.getName());
        addIfNotEmpty("primary_club.domain", club.getDomain());
        addIfNotEmpty("primary_club.classes_link", club.getClassesLink());
        addIfNotEmpty("primary_club.facebook_url", club.getFacebookPage());
        addIfNotEmpty("primary_club.pro_link", club.getProLink());
        addIfNotEmpty("primary_club.logo", club.getLogo());
        addIfNotEmpty("primary_club.logo_bg", club.getBackground());
        addIfNotEmpty("primary_club.android_application_id", club.getAndroidAppId());
        addIfNotEmpty("primary_club.neo_health_affiliate_club_shop_link", club.getAffiliateShopLink());

        // Unlike the strings, colour keys are always written: a null accent colour, for example,
        // stores Color.BLACK under primary_club.accent_color.
        addColorIfPresent("primary_club.colour", club.getColor());
        addColorIfPresent("primary_club.gradient_start", club.getGradientLight());
        addColorIfPresent("primary_club.gradient_end", club.getGradientDark());
        addColorIfPresent("primary_club.accent_color", club.getAccentColor());

        // Always written, with no emptiness check.
        VelratoAppBase.prefs.setInt("primary_club.portal_group_id", club.getPortalGroupId());

        updatePrimaryClubFeatures(club);
        updatePrimaryClubCustomHomeScreen(club);
    }

    private void addIfNotEmpty(String preferenceName, String preferenceValue) {
        if (!TextUtils.isEmpty(preferenceValue)) {
            VelratoAppBase.prefs.setString(preferenceName, preferenceValue);
        }
    }

    /**
     * parseHexColor never throws, so this stores an int for every input, including null.
     */
    private void addColorIfPresent(String preferenceName, String hexLessColor) {
        int color = parseHexColor(hexLessColor);


        VelratoAppBase.prefs.setInt(preferenceName, color);
    }

    /**
     * Returns Color.BLACK for null, for malformed input, or when parseColor throws. Example: "fa0"
     * becomes "ffaa00", then "#ffaa00".
     */
    private int parseHexColor(String color) {
        int colorPrefToStore;
        try {
            // a three character color is doubled to six characters
            if (color.length() == 3) {
                // Only the bare three-character form is expanded; "#fa0" has four characters and
                // is passed on unchanged.
                color = "" + color.charAt(0) + color.charAt(0) + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2);
            }

            // parseColor needs a leading #; black is the fallback
            if (!color.startsWith("#")) {
                // A value that already starts with # is left as it is, so "#ffaa00" and "ffaa00"
                // give the same int.
                color = "#" + color;
            }

            colorPrefToStore = Color.parseColor(color);
        } catch (Exception e) {
            colorPrefToStore = Color.BLACK;
        }
        return colorPrefToStore;
    }

    private void updatePrimaryClubFeatures(Club club) {
        // Only options named in the switch write a flag; any other option is skipped. A feature
        // absent from the list leaves its key untouched. If one option appears twice, the later
        // entry overwrites the earlier one.
        for (ClubFeature clubFeature : club.getFeatures()) {
            switch (clubFeature.getFeatureOption()) {
                case QR_CODES:
                    setFeature("feature.enable_qrcodes", clubFeature.isEnabled());
                    break;
                case COMMUNITY:
                    setFeature("feature.enable_community", clubFeature.isEnabled());
                    break;
                case CHALLENGES:
                    setFeature("feature.enable_challenges", clubFeature.isEnabled());
                    break;
                case PROGRESS_TRACKER:
                    setFeature("feature.enable_progress_tracker", clubFeature.isEnabled());
                    break;
                case TRAINING:
                    setFeature("feature.enable_training", clubFeature.isEnabled());
                    break;
                case PLAN_CREATION:
                    setFeature("feature.enable_plan_creation", clubFeature.isEnabled());
                    break;
                case PLATFORM_PLANS:
                    setFeature("feature.enable_platform_plans", clubFeature.isEnabled());
                    break;
                case CLUB_PLANS:
                    setFeature("feature.enable_club_plans", clubFeature.isEnabled());
                    break;
                case CUSTOM_HOME_SCREEN:
                    setFeature("feature.enable_custom_homescreen", clubFeature.isEnabled());
                    break;
                case COACHES_COACH_ALL:
                    // The stored key adds "_clients", which the option name does not have.
                    setFeature("feature.enable_coaches_coach_all_clients", clubFeature.isEnabled());
                    break;
                case NUTRITION:
                    setFeature("feature.enable_nutrition", clubFeature.isEnabled());
                    break;
                case NEO_HEALTH_ONE:
                    setFeature("feature.enable_neo_health_one", clubFeature.isEnabled());
                    break;
                case NEO_HEALTH_ONYX:
                    setFeature("feature.enable_neo_health_onyx", clubFeature.isEnabled());
                    break;
                case CLUB_FINDER:
                    // The key differs from the option name: CLUB_FINDER is stored as
                    // feature.enable_club_picker, so readers must use this key.
                    setFeature("feature.enable_club_picker", clubFeature.isEnabled());
                    break;
                case ACTIVITY_CALENDAR:
                    setFeature("feature.enable_activity_calendar", clubFeature.isEnabled());
                    break;
            }
        }
    }

    private void updatePrimaryClubCustomHomeScreen(Club club) {
        CustomHomeScreenSettings customHomeScreenSettings = club.getCustomHomeScreenSettings();

        // With no settings, none of the five home-screen keys is written by this call.
        if (customHomeScreenSettings != null) {
            addIfNotEmpty("primary_club.homescreen_background_color", customHomeScreenSettings.getBackgroundColor());
            addIfNotEmpty("primary_club.horizontal_text_alignment", customHomeScreenSettings.getHorizontalTextAlignment());
            // The boolean and the int are stored unconditionally once settings exist, while the
            // three strings still skip empty values.
            VelratoAppBase.prefs.setBool("primary_club.text_shadow_enabled", customHomeScreenSettings.isTextShadowEnabled());
            VelratoAppBase.prefs.setInt("primary_club.items_per_row", customHomeScreenSettings.getItemsPerRow());
            addIfNotEmpty("primary_club.homescreen_items_shape", customHomeScreenSettings.getHomeScreenItemsShape());
        }
    }

    /**
     * Public through the interface, so one flag can be changed without rewriting the whole club.
     * The argument is the full preference key, for example feature.enable_nutrition.
     */
    @Override
    public void setFeature(String featureName, boolean enabled) {
        VelratoAppBase.prefs.setBool(featureName, enabled);
    }

}
