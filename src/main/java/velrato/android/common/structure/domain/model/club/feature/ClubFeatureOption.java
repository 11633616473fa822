package velrato.android.common.structure.domain.model.club.feature;

/**
 * Lists the club feature flags, each tied to the string name used as the database key. toString
 * returns that name. fromString reverses it by scanning values() in declaration order and throws
 * the checked UnknownClubFeatureOption when nothing matches.
 */
public enum ClubFeatureOption {
    QR_CODES("enable_qrcodes"),
    COMMUNITY("enable_community"),
    CHALLENGES("enable_challenges"),
    PROGRESS_TRACKER("enable_progress_tracker"),
    ACTIVITY_CALENDAR("enable_activity_calendar"),
    TRAINING("enable_training"),
    CLUB_PLANS("enable_club_plans"),
    PLATFORM_PLANS("enable_platform_plans"),
    PLAN_CREATION("enable_plan_creation"),
    CUSTOM_HOME_SCREEN("enable_custom_homescreen"),
    COACHES_COACH_ALL("enable_coaches_coach_all"),
    NUTRITION("enable_nutrition"),
    EXTRA_CALORIES("enable_extra_calories"),
    NEO_HEALTH_ONYX("enable_neo_health_onyx"),
    NEO_HEALTH_ONE("enable_neo_health_one"),
    CLUB_FINDER("enable_clubfinder"),
    CUSTOM_GOALS("enable_custom_goals");

    private String mName;

    ClubFeatureOption(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return getName();
    }

    /**
     * Matching is exact and case-sensitive. A null argument matches no option, because every name
     * is a non-null literal, so it ends in UnknownClubFeatureOption rather than
     * NullPointerException.
     */
    public static ClubFeatureOption fromString(String Name) throws UnknownClubFeatureOption {
        ClubFeatureOption[] options = values();

        for (ClubFeatureOption option : options) {
            if (option.getName().equals(Name)) {
                return option;
            }
        }
        throw new UnknownClubFeatureOption();
    }

    /**
     * Package-private checked exception; ClubFeatureMapper.fromCursor catches it and wraps it in
     * InvalidCursorException.
     */
    static class UnknownClubFeatureOption extends Exception { }
}
