/*
 * Reads, writes and resets a last-sync time in milliseconds for each sync option, stored on
 * VelratoAppBase.instance under the option's string key. The public overloads turn an Options
 * value into its key and a Timestamp into milliseconds; the private overloads do the storage.
 */
package velrato.android.common.structure.domain.sync;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.unit.Timestamp;

public class CommonSyncTimestampTracker {

    public static Timestamp getLastSyncFor(Options option) {
        return CommonSyncTimestampTracker.getLastSyncFor(option.getKey());
    }

    /**
     * The last sync of an option that is kept per club.
     */
    public static Timestamp getLastSyncFor(Options option, long clubId) {
        // The key is the option key plus a dot and the club id, so CLUB with club 42 reads
        // "club.42".
        return CommonSyncTimestampTracker.getLastSyncFor(option.getKey() + "." + clubId);
    }

    public static void setLastSyncFor(Options option, Timestamp timestamp) {
        CommonSyncTimestampTracker.setLastSyncFor(option.getKey(), timestamp);
    }

    public static void resetLastSyncFor(Options option) {
        VelratoAppBase.instance.resetLastSyncFor(option.getKey());
    }

    /**
     * Resets the five options named below, each by its plain key. Per-club keys such as "club.42"
     * from the two-argument getter are not touched.
     */
    public static void resetLastSyncForClubRelated() {
        resetLastSyncFor(Options.CLUB);
        resetLastSyncFor(Options.CLUB_APP_SETTINGS);
        resetLastSyncFor(Options.BANNER);
        resetLastSyncFor(Options.ACTIVITY_DEFINITION_CLUB);
        resetLastSyncFor(Options.PLAN_DEFINITION_CLUB);
    }

    private static Timestamp getLastSyncFor(String syncOption) {
        // Wraps whatever millisecond value is stored for the key into a Timestamp.
        return Timestamp.fromMillis(VelratoAppBase.instance.getLastSyncFor(syncOption));
    }

    private static void setLastSyncFor(String syncOption, Timestamp timestamp) {
        VelratoAppBase.instance.setLastSyncFor(syncOption, timestamp.getMillis());
    }

    /**
     * Each constant's key names a stored value, so keys must stay unique. Renaming one means later
     * reads look under a new key and no longer find the stored time.
     */
    public enum Options implements SyncOptions {
        // last fully finished sync
        SYNC("lastsync"),

        // last sync when the app went to the background
        TO_BACKGROUND_SYNC("lastsync_to_background"),

        ACTIVITY("actinst"),
        ACTIVITY_DEFINITION("activitydef"),
        ACTIVITY_DEFINITION_MINE("activitydef.mine"),
        ACTIVITY_DEFINITION_CLUB("activitydef.club"),
        BODYMETRIC_DEFINITION("bodymetricdef"),
        BODYMETRIC("bodymetrics"),
        CLUB_APP_SETTINGS("navigation_item"),
        CLUB("club"),
        CLUB_GOALS("club_goals"),
        BANNER("banner"),

        PLAN_DEFINITION("plan"),
        PLAN_DEFINITION_MINE("plan.own"),
        PLAN_DEFINITION_CLUB("plan.club"),

        PLAN_INSTANCE("plan_instance"),

        USER("user_info"),
        USER_SETTINGS("user_info.settings"),

        FOOD_PLAN("food_plan"),

        FOOD_DEFINITION("food_definition"),

        FOOD_INSTANCE("food_instance"),

        ACHIEVEMENT_INSTANCE("achievement_instance"),
        ACHIEVEMENT_DEFINITION("achievement_definition"),

        COACH_CLIENT("coach_client"),

        ALL_COACH_CLIENTS("coach_client.all");

        private String mKey;

        Options(String key) {
            mKey = key;
        }

        public String getKey() {
            return mKey;
        }
    }
}
