package velrato.android.common;

import android.content.SharedPreferences;

import com.facebook.login.LoginManager;

import velrato.android.logging.Logger;

import java.security.GeneralSecurityException;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import fenterix.android.common.utils.Crypto;
import fenterix.android.common.utils.HexUtils;
import fenterix.android.common.utils.Log;
import fenterix.android.common.utils.StringUtils;

/**
 * Convenience class to make storing user preferences a bit easier. Several
 * wrapper methods have been written for easy access of the contained data.
 * 
 */
public class VelratoPrefs {

	public static final String PREFS_ACHIEVEMENTS_LAST_VISITED = "achievements_last_visited";

	/**
	 * Thirty days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000. The L suffix keeps
	 * the multiplication in long arithmetic, because that product is larger than Integer.MAX_VALUE
	 * (2,147,483,647) and would overflow as an int.
	 */
	private static final long ACCOUNT_CHECK_GRACEPERIOD = 30L * 24 * 60 * 60 * 1000;

	public static final String AUTHTYPE_BASICAUTH = "authtype.basicauth";

	public static final String AUTHTYPE_FACEBOOK = "authtype.facebook";

	public static final String AUTHTYPE_NONE = "authtype.none";

	public static final String CLUB_PREFS_HOMESCREEN_ITEMS_SHAPE_RECTANGLE = "rectangle";
	public static final String CLUB_PREFS_HOMESCREEN_ITEMS_SHAPE_SQUARE = "square";

	public static final float DEFAULT_WEIGHT = 75.0f;
    public static final String FLAG_ACCOUNT_ERROR = "acount_error";

	public static final String LATEST_API_ERROR = "latest_api_error";

	public static final String LENGTH_METRIC = "cm";

	private static final String LOGTAG = "VelratoPrefs";
	private static final String NEO_HEALTH_ONE = "neo_health_one";
	private static final String NEO_HEALTH_ONYX = "neo_health_onyx";
	public static final int NO_COUNTDOWN = 0;

	public static final String PREFS_ALREADY_LAUNCHED = "already_launched";

	public static final String PREFS_BASE_FOODS_SYNCED = "base_foods_synced";

	/** Number of seconds to countdown before a workout starts. */
	public static final String PREFS_COUNTDOWN_AT_START = "countdown.beforestart";

	public static final String PREFS_CREDENTIALS_TIMESTAMP = "credentials.timestamp";
	/**
	 * The prefix and suffix constants are declared further down. They are referenced through the
	 * class name because a simple-name forward reference would not compile. Since every part is a
	 * compile-time constant, the key resolves to "device.neo_health_one.daily_target" regardless
	 * of declaration order.
	 */
	public static final String PREFS_DEVICE_NEO_HEALTH_ONE_DAILY_TARGET = VelratoPrefs.PREFS_PREFIX_DEVICE + NEO_HEALTH_ONE + VelratoPrefs.PREFS_SUFFIX_DAILY_TARGET;
	public static final String PREFS_DEVICE_NEO_HEALTH_ONE_LAST_SYNC = VelratoPrefs.PREFS_PREFIX_DEVICE + NEO_HEALTH_ONE + VelratoPrefs.PREFS_SUFFIX_LAST_SYNC;
	public static final String PREFS_DEVICE_NEO_HEALTH_ONE_MAC_ADDRESS = VelratoPrefs.PREFS_PREFIX_DEVICE + NEO_HEALTH_ONE + VelratoPrefs.PREFS_SUFFIX_MAC_ADDRESS;
	public static final String PREFS_DEVICE_NEO_HEALTH_ONE_NAME = VelratoPrefs.PREFS_PREFIX_DEVICE + NEO_HEALTH_ONE + VelratoPrefs.PREFS_SUFFIX_NAME;

	/**
	 * This suffix has the same text as PREFS_SUFFIX_DAILY_TARGET, so this key resolves to
	 * "device.neo_health_onyx.daily_target".
	 */
	public static final String PREFS_DEVICE_NEO_HEALTH_ONYX_ACTIVITY_LEVEL = VelratoPrefs.PREFS_PREFIX_DEVICE + NEO_HEALTH_ONYX + VelratoPrefs.PREFS_SUFFIX_ACTIVITY_LEVEL;
	public static final String PREFS_DEVICE_NEO_HEALTH_ONYX_LAST_SYNC = VelratoPrefs.PREFS_PREFIX_DEVICE + NEO_HEALTH_ONYX + VelratoPrefs.PREFS_SUFFIX_LAST_SYNC;
	public static final String PREFS_DEVICE_NEO_HEALTH_ONYX_MAC_ADDRESS = VelratoPrefs.PREFS_PREFIX_DEVICE + NEO_HEALTH_ONYX + VelratoPrefs.PREFS_SUFFIX_MAC_ADDRESS;
	public static final String PREFS_DEVICE_NEO_HEALTH_ONYX_NAME = VelratoPrefs.PREFS_PREFIX_DEVICE + NEO_HEALTH_ONYX + VelratoPrefs.PREFS_SUFFIX_NAME;
	public static final String PREFS_DEVICE_REGISTRATION_REMOTE_GUID = "device_registration_remote_guid";
	public static final String PREFS_DEVICE_REGISTRATION_TOKEN = "device_registration_token";
	public static final String PREFS_DEV_ACT_AS_USER = VelratoPrefs.PREFS_PREFIX_DEV + "act_as_user";

	public static final String PREFS_DEV_ACT_AS_USER_ID = VelratoPrefs.PREFS_PREFIX_DEV + "act_as_user_id";

	public static final String PREFS_DEV_TEST_SERVER_ID = VelratoPrefs.PREFS_PREFIX_DEV + "test_server_id";

	public static final String PREFS_DEV_USE_TESTENV = VelratoPrefs.PREFS_PREFIX_DEV + "usetest";

	public static final String PREFS_FEATURE_ENABLE_ACTIVITY_CALENDAR = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_activity_calendar";

	public static final String PREFS_FEATURE_ENABLE_CHALLENGES = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_challenges";

	public static final String PREFS_FEATURE_ENABLE_CLUB_CUSTOM_HOMESCREEN = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_custom_homescreen";

	public static final String PREFS_FEATURE_ENABLE_CLUB_FINDER = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_club_picker";

	public static final String PREFS_FEATURE_ENABLE_CLUB_PLANS = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_club_plans";

	public static final String PREFS_FEATURE_ENABLE_COACHES_COACH_ALL_CLIENTS = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_coaches_coach_all_clients";
	public static final String PREFS_FEATURE_ENABLE_COMMUNITY = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_community";
	public static final String PREFS_FEATURE_ENABLE_NEO_HEALTH_ONE = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_" + NEO_HEALTH_ONE;
	public static final String PREFS_FEATURE_ENABLE_NEO_HEALTH_ONYX = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_" + NEO_HEALTH_ONYX;
	public static final String PREFS_FEATURE_ENABLE_NUTRITION = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_nutrition";
	public static final String PREFS_FEATURE_ENABLE_PLAN_CREATION = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_plan_creation";

	public static final String PREFS_FEATURE_ENABLE_PLATFORM_PLANS = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_platform_plans";

	public static final String PREFS_FEATURE_ENABLE_PROGRESS_TRACKER = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_progress_tracker";

	public static final String PREFS_FEATURE_ENABLE_QRCODES = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_qrcodes";
	public static final String PREFS_FEATURE_ENABLE_TRAINING = VelratoPrefs.PREFS_PREFIX_FEATURE + "enable_training";

	public static final String PREFS_FIRST_LAUNCH = "app.first_launch";
	public static final String PREFS_FIRST_TIME_QR_SCANNER_VISIT = "first_time_qr_scanner_visit";
	/**
	 * PREFS_PREFIX_GOOGLE_FIT has no trailing dot, so the dot is written here instead, giving
	 * "google_fit.connection_enabled".
	 */
	public static final String PREFS_GOOGLE_FIT_CONNECTION_ENABLED = VelratoPrefs.PREFS_PREFIX_GOOGLE_FIT + ".connection_enabled";

	public static final String PREFS_GOOGLE_FIT_LAST_SYNC = VelratoPrefs.PREFS_PREFIX_GOOGLE_FIT + ".last_sync";

	public static final String PREFS_HISTORY_CARD_OPTION = "history_card_option";
	public static final String PREFS_METRICS_DISPLAYED_METRIC_1 = "usersettings.selected_metric_1";

	public static final String PREFS_METRICS_DISPLAYED_METRIC_2 = "usersettings.selected_metric_2";

	public static final String PREFS_METRICS_SELECTED_PERIOD = "usersettings.selected_period";

	public static final String PREFS_METRICSDRAWER_PEEKED = "metricsdrawer.peeked";

	/** Prefs file for MovesAPI-related keys. */
	public static final String PREFS_MOVESAPI = "movesapi.prefs";

	public static final String PREFS_MOVESAPI_ACCESSTOKEN = PREFS_MOVESAPI + ".accesstoken";

	public static final String PREFS_MOVESAPI_ACCESSTOKEN_EXPIRES = PREFS_MOVESAPI + ".expires";

	public static final String PREFS_MOVESAPI_LASTSYNC = PREFS_MOVESAPI + ".lastsync";

	public static final String PREFS_MOVESAPI_LINK_PROMPTED = PREFS_MOVESAPI + ".link_prompted";

	public static final String PREFS_MOVESAPI_REFRESHTOKEN = PREFS_MOVESAPI + ".refreshtoken";
	public static final String PREFS_NUTRITION_ADD_EXTRA_CALORIES_BURNED = VelratoPrefs.PREFS_PREFIX_USERSETTINGS + "nutrition_add_calories_burned";

	public static final String PREFS_PEEKED = "peeked";

	public static final String PREFS_PREFIX_COACH = "coach.";

	public static final String PREFS_PREFIX_DEV = "dev.";

	private static final String PREFS_PREFIX_DEVICE = "device.";

	private static final String PREFS_PREFIX_FEATURE = "feature.";

	/**
	 * This prefix has no trailing dot, unlike the other prefixes. Keys built from it add the dot
	 * themselves.
	 */
	private static final String PREFS_PREFIX_GOOGLE_FIT = "google_fit";
	public static final String PREFS_PREFIX_PRIMARY_CLUB = "primary_club.";
	public static final String PREFS_PREFIX_PROFILE = "profile.";
	public static final String PREFS_PREFIX_SELECTED_COACH_CLIENT = "selected_coach_client.";
	public static final String PREFS_PREFIX_TOOLTIP = "tooltip.";

	public static final String PREFS_PREFIX_USERSETTINGS = "usersettings.";

	public static final String PREFS_PRELOADED_TIMESTAMP = "preload_timestamp";

	public static final String PREFS_PRIMARY_CLUB_ACCENT_COLOR = PREFS_PREFIX_PRIMARY_CLUB + "accent_color";

	public static final String PREFS_PRIMARY_CLUB_ANDROID_APPLICATION_ID = PREFS_PREFIX_PRIMARY_CLUB + "android_application_id";

	public static final String PREFS_PRIMARY_CLUB_CLASSES_LINK = PREFS_PREFIX_PRIMARY_CLUB + "classes_link";

	public static final String PREFS_PRIMARY_CLUB_COLOUR = PREFS_PREFIX_PRIMARY_CLUB + "colour";
	public static final String PREFS_PRIMARY_CLUB_DOMAIN = PREFS_PREFIX_PRIMARY_CLUB + "domain";
	public static final String PREFS_PRIMARY_CLUB_FACEBOOK_URL = PREFS_PREFIX_PRIMARY_CLUB + "facebook_url";
	public static final String PREFS_PRIMARY_CLUB_GRADIENT_END = PREFS_PREFIX_PRIMARY_CLUB + "gradient_end";
	public static final String PREFS_PRIMARY_CLUB_GRADIENT_START = PREFS_PREFIX_PRIMARY_CLUB + "gradient_start";
	public static final String PREFS_PRIMARY_CLUB_HOMESCREEN_BACKGROUND_COLOR = PREFS_PREFIX_PRIMARY_CLUB + "homescreen_background_color";
	public static final String PREFS_PRIMARY_CLUB_HOMESCREEN_ITEMS_SHAPE = PREFS_PREFIX_PRIMARY_CLUB + "homescreen_items_shape";
	public static final String PREFS_PRIMARY_CLUB_HORIZONTAL_TEXT_ALIGNMENT = PREFS_PREFIX_PRIMARY_CLUB + "horizontal_text_alignment";
	/**
	 * This key uses the "profile." prefix, not "primary_club.". As a result clearProfile() removes
	 * the club ID but leaves the other primary_club.* values in place.
	 */
	public static final String PREFS_PRIMARY_CLUB_ID = PREFS_PREFIX_PROFILE + "primary_club";
	public static final String PREFS_PRIMARY_CLUB_ITEMS_PER_ROW = PREFS_PREFIX_PRIMARY_CLUB + "items_per_row";
	public static final String PREFS_PRIMARY_CLUB_LOGO = PREFS_PREFIX_PRIMARY_CLUB + "logo";
	public static final String PREFS_PRIMARY_CLUB_LOGOBG = PREFS_PREFIX_PRIMARY_CLUB + "logo_bg";
	public static final String PREFS_PRIMARY_CLUB_NAME = PREFS_PREFIX_PRIMARY_CLUB + "name";
	public static final String PREFS_PRIMARY_CLUB_NEO_HEALTH_AFFILIATE_CLUB_SHOP_LINK = PREFS_PREFIX_PRIMARY_CLUB + "neo_health_affiliate_club_shop_link";

	public static final String PREFS_PRIMARY_CLUB_PORTAL_GROUP_ID = PREFS_PREFIX_PRIMARY_CLUB + "portal_group_id";
	public static final String PREFS_PRIMARY_CLUB_PRO_LINK = PREFS_PREFIX_PRIMARY_CLUB + "pro_link";
	public static final String PREFS_PRIMARY_CLUB_SUPERCLUB_ID = PREFS_PREFIX_PRIMARY_CLUB + "superclub_id";
	public static final String PREFS_PRIMARY_CLUB_TEXT_SHADOW_ENABLED = PREFS_PREFIX_PRIMARY_CLUB + "text_shadow_enabled";

	public static final String PREFS_PROFILE_ACCOUNT_ACTIVATED = "profile.activated";

	public static final String PREFS_PROFILE_ADMIN_CLUBS = "profile.admin_clubs";

	public static final String PREFS_PROFILE_AUTHTYPE = "profile.authtype";

	public static final String PREFS_PROFILE_AVATAR = "profile.avatar";

	public static final String PREFS_PROFILE_BIRTHDATE = "profile.birthdate";

	public static final String PREFS_PROFILE_CITY = "profile.city";

	public static final String PREFS_PROFILE_CLUBS = "profile.clubs";

	public static final String PREFS_PROFILE_COACH_CLUBS = "profile.coach_clubs";

	public static final String PREFS_PROFILE_CONTENT_LANG = "profile.content_lang";

	public static final String PREFS_PROFILE_COUNTRY = "profile.country";

	public static final String PREFS_PROFILE_COVERIMG = "profile.coverimg";

	public static final String PREFS_PROFILE_CUSTOM_MENU = "profile.custommenu";
	public static final String PREFS_PROFILE_EMAIL = "profile.email";

	public static final String PREFS_PROFILE_EMPLOYEE_CLUBS = "profile.employee_clubs";

	public static final String PREFS_PROFILE_FIRSTNAME = "profile.firstname";

	public static final String PREFS_PROFILE_FITNESSPOINTS = "profile.fitnesspoints";

	public static final String PREFS_PROFILE_FULLNAME = "profile.fullname";
	public static final String PREFS_PROFILE_GENDER = "profile.gender";

	/** Prefs key for boolean indicating if the user has a coach. */
	public static final String PREFS_PROFILE_HAS_COACH = "profile.has_coach";

	public static final String PREFS_PROFILE_LANGUAGE = "profile.language";

	public static final String PREFS_PROFILE_LASTNAME = "profile.lastname";
	public static final String PREFS_PROFILE_LAST_SYNC = "profile.lastupdate";
	public static final String PREFS_PROFILE_LENGTH = "profile.length";
	public static final String PREFS_PROFILE_LENGTH_USES_METRIC = "profile.length_uses_metric";
	public static final String PREFS_PROFILE_MODIFIED = "profile.lastmodified";

	/* Track weight/height updates while user is logged out */
	public static final String PREFS_PROFILE_NEED_TO_PUSH_HEIGHT = "profile.need_to_push_height";

	public static final String PREFS_PROFILE_NEED_TO_PUSH_WEIGHT = "profile.need_to_push_weight";

	public static final String PREFS_PROFILE_NR_FOLLOWERS = "profile.nr_followers";

	public static final String PREFS_PROFILE_NR_FOLLOWING = "profile.nr_following";
	public static final String PREFS_PROFILE_NR_LIKES = "profile.nr_likes";
	public static final String PREFS_PROFILE_PASSWORD = "profile.password";
	public static final String PREFS_PROFILE_PAYMENT_DATA = "profile.prefs_profile_payment_data";
	public static final String PREFS_PROFILE_PROUSER = "profile.prouser";
	public static final String PREFS_PROFILE_SELECTED_METRICS = "profile.selected_metrics";

	public static final String PREFS_PROFILE_TIMEZONE = "profile.timezone";
	public static final String PREFS_PROFILE_TOTAL_DISTANCE = "profile.total_km";

	public static final String PREFS_PROFILE_TOTAL_KCAL = "profile.total_kcal";

	public static final String PREFS_PROFILE_TOTAL_MIN = "profile.total_min";

	public static final String PREFS_PROFILE_USERID = "profile.userid";

	public static final String PREFS_PROFILE_USERNAME = "profile.username";

	public static final String PREFS_PROFILE_USERNAME_URL = "profile.username_url";

	public static final String PREFS_PROFILE_VIBRATE_ON_PUSH = "profile.vibrate_on_push";

	public static final String PREFS_PROFILE_WEIGHT = "profile.weight";

	public static final String PREFS_PROFILE_WEIGHT_USES_METRIC = "profile.weight_uses_metric";

	public static final String PREFS_PROFILE_WORKOUTS_CREATED = "profile.workouts_created";

	public static final String PREFS_PROMPTED_NUTRITIONAPP_LAUNCH = "usersettings.prompted_nutritionapp_launch";
	public static final String PREFS_RATE_DIALOG_REMIND_TIMESTAMP = "prefs_rate_dialog_remind_timestamp";

	public static final String PREFS_RATE_DONE = "app.rate_done";

	public static final String PREFS_REMINDER_WORKOUT_ENABLED = "usersettings.reminder.workout.enabled";

	public static final String PREFS_REMINDER_WORKOUT_HOUR = "usersettings.reminder.workout.hourofday";
	public static final String PREFS_REMINDER_WORKOUT_MINUTE = "usersettings.reminder.workout.minute";
	public static final String PREFS_RESTPERIOD_AFTER_EXERCISE = "restperiod.afterexercise";
	public static final String PREFS_RESTPERIOD_BETWEEN_SETS = "restperiod.betweensets";
	public static final String PREFS_SEARCHACTIVITIES_MUSCLEGROUPS_FRONT = "usersettings.searchact.musclegroup_front";
	public static final String PREFS_SELECTED_COACH_CLIENT_LENGTH = "selected_coach_client.length";
	public static final String PREFS_SELECTED_COACH_CLIENT_MEMBER_ID = "selected_coach_client.member_id";
	public static final String PREFS_SELECTED_COACH_CLIENT_NAME = "selected_coach_client.name";
	public static final String PREFS_SELECTED_COACH_CLIENT_PICTURE = "selected_coach_client.picture";
	public static final String PREFS_SELECTED_COACH_CLIENT_USER_ID = "selected_coach_client.user_id";
	public static final String PREFS_SELECTED_COACH_CLIENT_WEIGHT = "selected_coach_client.weight";
	/** Boolean indicating if the count down beeps should be played. */
	public static final String PREFS_SOUND_COUNTDOWN = "sound.countdown";
	public static final String PREFS_SOUND_MOTIVATIONS = "sound.motivation";
	public static final String PREFS_SOUND_PROGRESS = "sound.progress";
	private static final String PREFS_SUFFIX_ACTIVITY_LEVEL = ".daily_target";
	private static final String PREFS_SUFFIX_DAILY_TARGET = ".daily_target";
	private static final String PREFS_SUFFIX_LAST_SYNC = ".last_sync";
	private static final String PREFS_SUFFIX_MAC_ADDRESS = ".mac_address";
	private static final String PREFS_SUFFIX_NAME = ".name";
	/**
	 * These tooltip constants begin with a dot and are fragments meant to be appended to another
	 * key, not complete keys.
	 */
	public static final String PREFS_TOOLTIP_ACTION_DONE = ".action_done";
	/**
	 * This key sits under "profile.", so clearProfile() removes it, while clearTooltips() does
	 * not.
	 */
	public static final String PREFS_TOOLTIP_ENABLED = "profile.tooltip_enalbled";
	public static final String PREFS_TOOLTIP_SCREEN_CURRENT_INDEX = ".current_index";
	public static final String PREFS_TOOLTIP_TIMES_SHOWN = ".times_shown";
	public static final String PREFS_USERSETTINGS_MODIFIED = "usersettings.lastmodified";
	public static final String PREFS_WORKOUT_FILTER_DAYS_A_WEEK = PREFS_PREFIX_USERSETTINGS
			+ "workout_filter_days_a_week";
	public static final String PREFS_WORKOUT_FILTER_DISABLED_EQUIPMENT = PREFS_PREFIX_USERSETTINGS
			+ "workout_filter_disabled_equipment";

	public static final String PREFS_WORKOUT_FILTER_GOAL = PREFS_PREFIX_USERSETTINGS + "workout_filter_goal";
	public static final String PREFS_WORKOUT_FILTER_LEVEL = PREFS_PREFIX_USERSETTINGS + "workout_filter_level";
	public static final String PREFS_WORKOUT_FILTER_SORT_BY = PREFS_PREFIX_USERSETTINGS + "workout_filter_sort_by";
	public static final String PREF_CGM_REGID_PACKAGEVERSION = "app.cgmreg_packageversion";
	public static final int USERID_ANON = 1;
	public static final int USE_RESTPERIOD_FROM_ACTIVITY = -1;
	public static final String WEIGHT_METRIC = "kg";
	@SuppressWarnings("WeakerAccess")
	public static boolean DEBUG = false;

	public static boolean isMainApp = true;

	/**
	 * Keys are read from the getAll() map and all removals are batched into a single editor, which
	 * is written asynchronously by apply(). Any key starting with the prefix is removed, so an
	 * empty prefix clears every preference in the file.
	 */
	public static void removeByPrefix(SharedPreferences sharedPreferences, String preferencePrefix) {
		Set<String> prefKeys = sharedPreferences.getAll().keySet();
		SharedPreferences.Editor editor = sharedPreferences.edit();
		for (String prefKey : prefKeys) {
			if (prefKey.startsWith(preferencePrefix)) {
				editor.remove(prefKey);
			}
		}

		editor.apply();
	}

	private final SharedPreferences sharedPreferences;

	private final String encryptionKey;

	/**
	 * Create a new instance of the VelratoPrefs-class.
	 * 
	 */
	public VelratoPrefs(SharedPreferences sharedPreferences, String encryptionKey) {
		this.sharedPreferences = sharedPreferences;
		this.encryptionKey = encryptionKey;
	}

	/**
	 * Check whether we have ANY credentials (either email + password or Facebook access token) for a Pro profile.
	 * 
	 * @return True if we have an active Pro profile.
	 */
	/**
	 * Whether connecting external apps is switched off on this device; nothing in the app switches it on.
	 */
	public boolean isConnectionsDisabled() {
		return getBool("connections.disabled", false);
	}

	public boolean haveProAccount() {
		// haveCredentials() runs first and may write a default auth type before the other checks
		// are made. An expired or missing profile sync timestamp makes the whole result false,
		// even when credentials and the pro flag are present.
		return haveCredentials() && getBool(PREFS_PROFILE_PROUSER) && isProfileDataValid();
	}

	/**
	 * Check if profile data is valid, e.g. data points that are only available from the API have been updated recently
	 * enough.
	 * 
	 * @return True if profile data is considered valid.
	 */
	private boolean isProfileDataValid() {
		// N.B. Profile data derived from user settings has a NULL timestamp (default 0), make sure to exclude it!
		return System.currentTimeMillis() - getLong(PREFS_PROFILE_LAST_SYNC, 0) < ACCOUNT_CHECK_GRACEPERIOD;
	}

	/**
	 * Remove profile data on logout.
	 */
	public void clearProfile() {
		// This also removes PREFS_PRIMARY_CLUB_ID and PREFS_TOOLTIP_ENABLED, because both use the
		// "profile." prefix. The Facebook session is logged out as well, whichever auth type was
		// used.
		removeByPrefix(PREFS_PREFIX_PROFILE);
		removeByPrefix(PREFS_PREFIX_USERSETTINGS);
		LoginManager.getInstance().logOut();
	}

	/** Clear all of the shown/action done values. */
	public void clearTooltips() {
		removeByPrefix(PREFS_PREFIX_TOOLTIP);
	}

	/**
	 * Get the profile authentication type.
	 * 
	 * @return One of the three authtypes (AUTHTYPE_NONE, AUTHTYPE_BASICAUTH, AUTHTYPE_FACEBOOK)
	 */
	public String getAuthType() {
		SharedPreferences preferences = sharedPreferences;
		// When no auth type is stored, AUTHTYPE_NONE is written as well as returned, so later
		// contains() checks see the key as set.
		if (preferences.contains(PREFS_PROFILE_AUTHTYPE)) {
			return preferences.getString(PREFS_PROFILE_AUTHTYPE, AUTHTYPE_NONE);
		}
		preferences.edit().putString(PREFS_PROFILE_AUTHTYPE, AUTHTYPE_NONE).apply();
		return AUTHTYPE_NONE;
	}

	/**
	 * Get a boolean value, "false" when it's not set yet.
	 * 
	 * @return the boolean value
	 */
	public boolean getBool(String preferenceName) {
		return sharedPreferences.getBoolean(preferenceName, false);
	}

	/**
	 * Whether the web pages may not offer to open them in the browser; "false" when it's not set.
	 */
	public boolean isOpenInBrowserDisabled() {
		return getBool("open_in_browser_disabled");
	}

	/**
	 * Get a boolean value. Sets to "defValue" when it's not set yet.
	 * 
	 * @return the boolean value
	 */
	public boolean getBool(String preferenceName, boolean defaultValue) {
		SharedPreferences preferences = sharedPreferences;
		boolean preferenceValue;
		// A missing key is filled with the default and persisted, so a later call with a different
		// default still returns the first default.
		if (!preferences.contains(preferenceName)) {
			Log.v(LOGTAG, "getBool: pref " + preferenceName + " is NOT set, setting to " + defaultValue);
			preferenceValue = defaultValue;
			preferences.edit().putBoolean(preferenceName, defaultValue).apply();
		} else {
			// The key is known to exist here, so the false fallback only applies if the stored
			// value is not a boolean.
			preferenceValue = preferences.getBoolean(preferenceName, false);
			Log.v(LOGTAG, "getBool: pref " + preferenceName + " is set to " + preferenceValue);
		}
		return preferenceValue;
	}

	public String getEmail() {
		return getEncryptedString(PREFS_PROFILE_EMAIL);
	}

	/**
	 * Get the decrypted user password.
	 * 
	 * @return The decrypted password string.
	 */
	public String getPassword() {
		return getEncryptedString(PREFS_PROFILE_PASSWORD);
	}

	/**
	 * Returns the plaintext version of a value of a pref stored in encrypted form.
	 * 
	 * @param preferenceName
	 *            The pref name
	 * 
	 * @return Returns the plaintext version of the requested value, returned directly if decryption fails (e.g. if the
	 *         values is still in plaintext), null if no pref set for that key.
	 */
	public String getEncryptedString(String preferenceName) {
		String encryptedValue = sharedPreferences.getString(preferenceName, null);
		String decryptedValue;
		// When encryptionKey is null, the stored value is returned unchanged, as is a null for a
		// key that is not set.
		if (encryptedValue != null && encryptionKey != null) {
			try {
				byte[] binary = HexUtils.toByteArray(encryptedValue);
				decryptedValue = new String(Crypto.decrypt(encryptionKey, binary));
			} catch (Exception e) {

				Logger.logException(e);

				// This is a fallback for values written with the older scheme. When it succeeds,
				// the value is re-encrypted with the current scheme, so the next read takes the
				// first path.
				try {
					byte[] binary = HexUtils.toByteArray(encryptedValue);
					decryptedValue = new String(Crypto.decryptOld(encryptionKey, binary));
					setEncryptedString(preferenceName, decryptedValue);
					return decryptedValue;
				} catch (GeneralSecurityException oldException) {

					// When neither scheme decrypts the value, it is treated as plaintext and
					// returned as stored.
					Log.e(LOGTAG, "getEncryptedString: error decrypting value, assume non-encrypted", e);
					decryptedValue = encryptedValue;
				}
			}
		} else {
			decryptedValue = encryptedValue;
		}
		return decryptedValue;
	}

	/**
	 * Get a float from the preferences.
	 * 
	 * @param preferenceName
	 *            the pref name
	 * @return the value or float.notANumber
	 */
	public float getFloat(String preferenceName) {
		// NaN marks an unset value. Callers must test it with Float.isNaN(), because NaN never
		// compares equal to anything, including itself.
		return sharedPreferences.getFloat(preferenceName, Float.NaN);
	}

	/**
	 * Set a float value in the preferences.
	 * 
	 * @param preferenceName
	 *            the pref key name
	 * @param preferenceValue
	 *            the pref value
	 */
	public void setFloat(String preferenceName, float preferenceValue) {
		// commit() writes synchronously on the calling thread, unlike the apply() used by the
		// other setters.
		sharedPreferences.edit().putFloat(preferenceName, preferenceValue).commit();
	}

	/**
	 * Helper do to deal with an Integer preference.
	 * 
	 * @param preferenceName
	 *            The preference name
	 * @param defaultValue
	 *            The default value (if the preference doesn't exist yet). Will be set as value!
	 * @return the preference value
	 */
	public int getInt(String preferenceName, int defaultValue) {

		// As with getBool(key, default), a missing key gets the default written, so that default
		// becomes the stored value.
		if (!sharedPreferences.contains(preferenceName)) {
			sharedPreferences.edit().putInt(preferenceName, defaultValue).apply();
		} else {
			defaultValue = sharedPreferences.getInt(preferenceName, 0);
		}
		return defaultValue;
	}

	/**
	 * Get a long from a preferences.
	 * 
	 * @param preferenceName
	 *            the pref name
	 * @param defaultValue
	 *            the default value
	 * @return the preference value or the default if the pref isn't set yet.
	 */
	public long getLong(String preferenceName, long defaultValue) {
		return sharedPreferences.getLong(preferenceName, defaultValue);
	}

	/**
	 * Get the list of items that should be displayed in the custom main menu.
	 * 
	 * @return The menu entries, split on commas. Null if no menu is set.
	 */
	public String[] getMenuEntries() {
		String menuString = sharedPreferences.getString(PREFS_PROFILE_CUSTOM_MENU, null);
		// A stored empty string yields a one-element array containing "", not null. For example,
		// "a,b" yields ["a", "b"].
		return menuString != null ? menuString.split(",") : null;
	}

	/**
	 * Get the server-side ID of the primary club for the current user.
	 * 
	 * @return The ID of the primary club (zero if no primary club)
	 */
	public long getPrimaryClubId() {
		// Zero means no club. haveClub() checks only whether the key exists, so a stored 0 counts
		// as a club there.
		return sharedPreferences.getLong(PREFS_PRIMARY_CLUB_ID, 0);
	}

	/**
	 * Get a string from the preferences.
	 * 
	 * @param preferenceName
	 *            The pref name
	 * @param defaultValue
	 *            The default value to be used when the preference doesn't exist yet
	 * @return the preference value
	 */
	public String getString(String preferenceName, String defaultValue) {
		return sharedPreferences.getString(preferenceName, defaultValue);
	}

	public String getString(String preferenceName) {
		return getString(preferenceName, null);
	}

	/**
	 * Get the currently active user ID.
	 *
	 * @return The user ID of the current user, zero if not set.
	 */
	public int getUserId() {
		return sharedPreferences.getInt(PREFS_PROFILE_USERID, 0);
	}

	/**
	 * Get user birthday from shared preferences
	 * @return The birthday, or 1 January 1980 if none is set.
	 */
	public Calendar getUserBirthday() {
        /* Get and pre-set birthday (format: dd-MM-yyyy) */
		String birthday = VelratoAppBase.prefs.getString(VelratoPrefs.PREFS_PROFILE_BIRTHDATE, "");
		// The stored format is dd-MM-yyyy, for example "15-03-1990": day 15, Calendar month 2
		// (Calendar months are zero-based, so 03 becomes 2), year 1990. A value that does not have
		// three numeric parts throws while parsing.
		final String[] dateParts = birthday.split("-");
		// Only the date fields are set, so the time of day stays that of the current moment.
		Calendar calendar = Calendar.getInstance();

		// A user without a birthdate is stored with a hyphen (InsertUsers).
		if (birthday.equals("") || birthday.equals("-")) {
			calendar.set(Calendar.DAY_OF_MONTH, 1);
			calendar.set(Calendar.MONTH, 1 - 1);
			calendar.set(Calendar.YEAR, 1980);
		} else {
			calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateParts[0]));
			calendar.set(Calendar.MONTH, Integer.parseInt(dateParts[1]) - 1);
			calendar.set(Calendar.YEAR, Integer.parseInt(dateParts[2]));
		}

		return calendar;
	}

	/**
	 * Get the user's weight in kilograms, converted from lbs if needed.
	 */
	public float getUserWeightKG() {

		// load weight from preferences
		float weight = sharedPreferences.getFloat(VelratoPrefs.PREFS_PROFILE_WEIGHT, 0);

		// weight not in preferences, fallback to default weight
		if (weight == 0) {
			// A stored weight of 0 counts as unset. The 75 kg default is already metric and is not
			// converted.
			weight = VelratoPrefs.DEFAULT_WEIGHT;
		} else if (!usesMetricForWeight()) {

			// weight stored in lbs, needs to be converted
			weight = ConversionUtils.weightImperialToMetric(weight);

		}

		return weight;

	}

	/**
	 * Check if this user has classes to book via VelraTo.
	 * 
	 * @return True if a classes URL is set.
	 */
	public boolean haveClasses() {
		return sharedPreferences.contains(PREFS_PRIMARY_CLUB_CLASSES_LINK);
	}

	/**
	 * Check if this user has a club.
	 * 
	 * @return True if the user has a club set.
	 */
	public boolean haveClub() {
		return sharedPreferences.contains(PREFS_PRIMARY_CLUB_ID);
	}

	/**
	 * Checks if the user has ANY credentials set.
	 * 
	 * @return True if we have Pro credentials, either in the form of email+password or Facebook access token.
	 */
	public boolean haveCredentials() {
		if (!sharedPreferences.contains(PREFS_PROFILE_AUTHTYPE)) {
			// This migrates profiles that stored email and password before an auth type existed:
			// they become BASICAUTH, and everything else becomes NONE. The result is persisted.
			sharedPreferences
					.edit()
					.putString(
							PREFS_PROFILE_AUTHTYPE,
							sharedPreferences.contains(PREFS_PROFILE_EMAIL)
									&& sharedPreferences.contains(PREFS_PROFILE_PASSWORD) ? AUTHTYPE_BASICAUTH
									: AUTHTYPE_NONE).apply();
		}
		return !AUTHTYPE_NONE.equals(sharedPreferences.getString(PREFS_PROFILE_AUTHTYPE, AUTHTYPE_NONE));
	}

	/**
	 * Check if this user knows at least its user ID.
	 * 
	 * @return True if the user ID is set.
	 */
	public boolean haveProfile() {
		// Any positive ID counts, including USERID_ANON (1). Zero and negative IDs do not.
		return sharedPreferences.getInt(PREFS_PROFILE_USERID, 0) > 0;
	}

	/**
	 * Check if the user is male, default is true.
	 */
	public boolean isMale() {
		String gender = VelratoAppBase.prefs.getString(PREFS_PROFILE_GENDER);
		// Only "f" or "F" counts as female. An unset, empty or any other value returns true.
		return !("f".equals(gender) || "F".equals(gender));
	}

	/**
	 * Check if a certain preference is set.
	 * 
	 * @return True if the value for {@code key} is already stored.
	 */
	public boolean isSet(String key) {
		return sharedPreferences.contains(key);
	}

	/**
	 * Check if a String pref contains any value.
	 * 
	 * @param key
	 *            The preference name
	 * @return True if a non-null, non-empty string was set.
	 */
	public boolean isNotEmptyString(String key) {
		// This is true only when the key exists and holds a non-null, non-empty string.
		return isSet(key) && StringUtils.notNullOrEmpty(sharedPreferences.getString(key, null));
	}

	/**
	 * Remove a pref by its key.
	 * 
	 * @param preferenceName
	 *            The preference name
	 */
	public void remove(String preferenceName) {
		sharedPreferences.edit().remove(preferenceName).apply();
	}

	/**
	 * Remove all prefs with keys that start with a certain String.
	 * 
	 * @param preferencePrefix
	 *            The prefix to use
	 */
	public void removeByPrefix(String preferencePrefix) {
		removeByPrefix(sharedPreferences, preferencePrefix);
	}

	/** Remove all features, so that a fresh set can be stored. */
	public void removeAllFeatures() {
		removeByPrefix(PREFS_PREFIX_FEATURE);
	}

	/** Remove all external devices, so that they can be re-added. */
	public void removeExternalDevices() {
		removeByPrefix(PREFS_PREFIX_DEVICE);
	}

	/**
	 * Set a preference to a boolean value.
	 * 
	 * @param preferenceName
	 *            The preference name
	 * @param value
	 *            The preference value
	 */

	public void setBool(String preferenceName, boolean value) {
		sharedPreferences.edit().putBoolean(preferenceName, value).apply();
	}

	public void setEmail(String value) {
		setEncryptedString(PREFS_PROFILE_EMAIL, value);
		// The credentials timestamp is refreshed on every email change, even when the value is the
		// same.
		sharedPreferences.edit().putLong(PREFS_CREDENTIALS_TIMESTAMP, System.currentTimeMillis()).apply();
	}

	/**
	 * Encrypt and store a string value in a pref. Note that the original value is not maintained, so there is no check
	 * anymore for it being a new value or anything changing at all. So GET and PUT on same pref may return different
	 * values depending on the encryption algorithm and/or key being used.
	 * 
	 * @see VelratoPrefs#getEncryptedString(String)
	 */
	public void setEncryptedString(String preferenceName, String preferenceValue) {
		// When encryptionKey is null or encryption throws, the plaintext value is stored.
		// getEncryptedString() then returns that plaintext through its fallback path.
		String encrypted = preferenceValue;
		try {
			if (encryptionKey != null) {
				encrypted = HexUtils.toHexString(Crypto.encrypt(encryptionKey, preferenceValue));
			}
		} catch (Exception e) {

			Logger.logException(e);
		}

		sharedPreferences.edit().putString(preferenceName, encrypted).apply();
	}

	/**
	 * Helper to store an integer preference.
	 * 
	 * @param preferenceName
	 *            The preference name
	 * @param preferenceValue
	 *            The preference value
	 */
	public void setInt(String preferenceName, int preferenceValue) {
		sharedPreferences.edit().putInt(preferenceName, preferenceValue).apply();
	}

	public void setLong(String preferenceName, long preferenceValue) {
		sharedPreferences.edit().putLong(preferenceName, preferenceValue).apply();
	}

	public void setStringSet(String preferenceName, Set<String> preferenceValue) {
		sharedPreferences.edit().putStringSet(preferenceName, preferenceValue).apply();
	}

    public Set<String> getStringSet(String preferenceName, Set<String> defaultValue) {
        return sharedPreferences.getStringSet(preferenceName, defaultValue);
    }

	public void setPassword(String value) {
		setEncryptedString(PREFS_PROFILE_PASSWORD, value);
		// As in setEmail(), every password write refreshes the credentials timestamp.
		sharedPreferences.edit().putLong(PREFS_CREDENTIALS_TIMESTAMP, System.currentTimeMillis()).apply();
	}

	/**
	 * Helper to store a String preference.
	 * 
	 * @param preferenceName
	 *            The preference name
	 * @param preferenceValue
	 *            The preference value
	 */
	public void setString(String preferenceName, String preferenceValue) {
		sharedPreferences.edit().putString(preferenceName, preferenceValue).apply();
	}

	public void useMetricForLength(boolean useMetric) {
		// Changing the unit also stamps PREFS_PROFILE_MODIFIED in the same atomic edit.
		sharedPreferences.edit().putBoolean(PREFS_PROFILE_LENGTH_USES_METRIC, useMetric)
				.putLong(PREFS_PROFILE_MODIFIED, System.currentTimeMillis()).apply();
	}

	public void useMetricForWeight(boolean useMetric) {
		sharedPreferences.edit().putBoolean(PREFS_PROFILE_WEIGHT_USES_METRIC, useMetric)
				.putLong(PREFS_PROFILE_MODIFIED, System.currentTimeMillis()).apply();
	}

	/**
	 * The developer settings (test environment, acting as another user) count only in a debug build.
	 */
	public boolean isDeveloper() {
		return DEBUG;
	}

	/**
	 * Check if the test environment is set. Always returns false when DEBUG is off.
	 * 
	 * @return True if the test environment should be used.
	 */
	public boolean useTest() {
		// With DEBUG false, the stored flag is ignored and the production environment is used.
		return DEBUG && sharedPreferences.getBoolean(PREFS_DEV_USE_TESTENV, false);
	}

	/**
	 * Set the usetest-preference.
	 */
	public void useTest(boolean useTest) {
		sharedPreferences.edit().putBoolean(PREFS_DEV_USE_TESTENV, useTest).apply();
	}

	/** @return Whether the user has opted for the Metric system. */
	public boolean usesMetricForLength() {
		// An unset preference defaults to metric.
		return sharedPreferences.getBoolean(PREFS_PROFILE_LENGTH_USES_METRIC, true);
	}

	/** @return Whether the user has opted for the Metric system. */
	public boolean usesMetricForWeight() {
		return sharedPreferences.getBoolean(PREFS_PROFILE_WEIGHT_USES_METRIC, true);
	}

	/** @return True if the member that's logged in for this device is a member of the specified club. */
	public boolean isMemberOf(long clubId) {
		return isXXXOf(clubId, PREFS_PROFILE_CLUBS);
	}

	/** @return True if the member that's logged in for this device is a coach of the specified club. */
	public boolean isCoachOf(long clubId) {
		return isXXXOf(clubId, PREFS_PROFILE_COACH_CLUBS);
	}

	/** @return True if the member that's logged in for this device is an employee of the specified club. */
	public boolean isEmployeeOf(long clubId) {
		return isXXXOf(clubId, PREFS_PROFILE_EMPLOYEE_CLUBS);
	}

	/** @return True if the member that's logged in for this device is an admin for the specified club. */
	public boolean isAdminOf(long clubId) {
		return isXXXOf(clubId, PREFS_PROFILE_ADMIN_CLUBS);
	}

	/**
	 * Retrieve the club IDs stored in the specified pref and see if {@code clubId} is in there. The club IDs are
	 * concatenated and separated by | characters, all surrounded (and separated) by | creating a String like this:
	 * |123|456|678|890|, so the ID check can be done by checking if the IDs are surrounded by | characters.
	 *
	 * @param clubId
	 *            The ID of the club we want to check for being set as a club, or coach_club or employee_club.
	 * @param pref
	 *            One of PREFS with format PROFILE_XXX_CLUBS, so either a clubs, coach_clubs, employee_clubs or
	 *            admin_clubs key.
	 * @return True if the provided club ID is surrounded by | in the pref corresponding with the provided pref.
	 */
	private boolean isXXXOf(long clubId, String pref) {
		boolean isXXXOf = false;
		if (sharedPreferences.contains(pref)) {
			String clubIds = sharedPreferences.getString(pref, "");
			// The pipe delimiters on both sides prevent partial matches. For example, with
			// "|123|456|", ID 12 searches for "|12|" and is not found, while ID 123 matches. A
			// missing key or an empty string gives false.
			isXXXOf = clubIds.contains("|" + String.valueOf(clubId) + "|");
		}
		return isXXXOf;
	}

	/**
	 * Get the currently selected metrics detail fields that need to be displayed for the metrics in the profile
	 * section.
	 * 
	 * @return The selected metrics; weight, waist and fat if none were selected.
	 */
	public Set<String> getSelectedMetrics() {
		// The set returned by getStringSet must not be modified, which is why the default is built
		// as a new set rather than by adding to this one.
		Set<String> metrics = sharedPreferences.getStringSet(PREFS_PROFILE_SELECTED_METRICS, new HashSet<String>());
		// Fall back to and store a default selection when the set is empty
		if (metrics.size() == 0) {
			metrics = new TreeSet<String>();
			metrics.add("weight");
			metrics.add("waist");
			metrics.add("fat");
			// The default set of weight, waist and fat is persisted through the shared
			// VelratoAppBase.prefs instance, which also stamps PREFS_PROFILE_MODIFIED.
			VelratoAppBase.prefs.setSelectedMetrics(metrics);
		}
		return metrics;
	}

	/**
	 * Helper to get the profile selected metric body measurements in one array.
	 * 
	 * @return A String array with all of the selected metrics.
	 * @see #getSelectedMetrics()
	 */
	public String[] getSelectedMetricsArray() {
		return stringSetToArray(getSelectedMetrics());
	}

	/**
	 * Convert a String set to an array.
	 * 
	 * @param metrics
	 *            e.g. ["chest", "hips", "waist"]
	 * @return Array: [chest, hips, waist]
	 */
	private String[] stringSetToArray(Set<String> metrics) {
		// The array order follows the set's iteration order. For the TreeSet default this is
		// alphabetical: fat, waist, weight.
		String[] metricArray = new String[metrics.size()];
		metrics.toArray(metricArray);
		return metricArray;
	}

	/**
	 * Store new selected metrics for the profile view. Note that the order doesn't matter, so a Set<String> is used for
	 * this so the contains()-method is easily available.
	 * 
	 * @param metrics
	 *            The set of String.
	 */
	public void setSelectedMetrics(Set<String> metrics) {
		// The metrics and the modified timestamp are written in one atomic edit.
		sharedPreferences.edit().putStringSet(PREFS_PROFILE_SELECTED_METRICS, metrics)
				.putLong(PREFS_PROFILE_MODIFIED, System.currentTimeMillis()).apply();
	}

	/**
	 * Helper method to get a String set of equipment types that we do NOT want to see in any workout.
	 * 
	 * @return A String set of disabled equipment types.
	 */
	public Set<String> getDisabledWorkoutEquipmentSet() {
		// The result is empty, not null, when nothing is stored.
		return sharedPreferences.getStringSet(PREFS_WORKOUT_FILTER_DISABLED_EQUIPMENT, new HashSet<String>());
	}

	/**
	 * Sets all of the disabled equipment items.
	 * 
	 * @param set
	 *            The set of disabled equipment.
	 */
	public void setDisabledWorkoutEquipmentSet(Set<String> set) {
		sharedPreferences.edit().putStringSet(PREFS_WORKOUT_FILTER_DISABLED_EQUIPMENT, set).apply();
	}
}
