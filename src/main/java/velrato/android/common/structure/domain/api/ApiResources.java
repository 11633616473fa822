/*
 * Holds the relative resource paths of the server API as string constants. Some are built by
 * appending a suffix to another constant, and some are format strings whose %s placeholders must
 * be filled, for example with String.format, before they are used as a path.
 */
package velrato.android.common.structure.domain.api;

public class ApiResources {

    public static final String PLAN_DEFINITION = "plan/definition";
    /**
     * Resolves to plan/definition/mine.
     */
    public static final String PLAN_DEFINITION_MINE = PLAN_DEFINITION + "/mine";
    public static final String PLAN_INSTANCE = "plan/instance";
    public static final String ACTIVITY = "activity";
    public static final String USER = "user";
    public static final String USER_SETTINGS = "user/settings";
    public static final String BODYMETRIC_DEFINITION = "bodymetric/definition";
    public static final String BODYMETRIC = "bodymetric";
    public static final String GOOGLE_IAB_PAYMENT = "google_iab_payment";
    public static final String FOOD_INSTANCE = "food";
    public static final String FOOD_DEFINITION = "food/definition";
    /**
     * Resolves to food/definition/used. The search path below is written out in full and is not
     * derived from FOOD_DEFINITION.
     */
    public static final String FOOD_DEFINITION_USED = FOOD_DEFINITION + "/used";
    public static final String FOOD_DEFINITION_SEARCH = "food/search";
    public static final String FOOD_PLAN = "food/plan";
    public static final String IMAGE_UPLOAD = "upload/image";
    public static final String ACTIVITY_DEFINITION_CLUB = "activity/definition/club";
    public static final String ACTIVITY_DEFINITION = "activity/definition";
    public static final String ACTIVITY_DEFINITION_MINE = "activity/definition/mine";
    public static final String CONTENT_BANNER = "content_banners";
    public static final String ACHIEVEMENT_DEFINITION = "achievement";
    /**
     * The achievement instances live under the current user's path, while their definitions use a
     * top-level resource.
     */
    public static final String ACHIEVEMENT_INSTANCE = "user/current/achievements";
    public static final String CLUB_APP_SETTINGS = "club/mine/mobile_app/settings";
    public static final String CLUB = "club";
    /**
     * Format string for the coaching client relations of a coach in a club;
     * the placeholders take the club and the coach.
     */
    public static final String COACH_CLIENT = CLUB + "/%s" + "/coach/%s" + "/clients";
    /**
     * Takes one placeholder for the club; for example, formatting with 12 yields club/12/notes.
     */
    public static final String CLUB_MEMBER_NOTES = CLUB + "/%s" + "/notes";
    public static final String MEMBER_MEDICAL_INFO = "medical_info";
}
