/*
 * Holds one shared Google Analytics Tracker. init must run with a Context before trackEvent or
 * trackView send anything; until then they log a warning and drop the hit. Every hit carries five
 * custom metrics, read from VelratoAppBase, that flag the user as anonymous or registered, pro or
 * not, and the authentication type. The string constants are event categories and actions for
 * callers to pass to trackEvent.
 */
package velrato.android.common;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import fenterix.android.common.utils.Log;

public class GAUtils {

	private static final String LOGTAG = "GAUtils";

	public static final String GA_EVENT_CATEGORY_REGISTER_BASIC_AUTH = "RegisterBasicAuth";
	public static final String GA_EVENT_ACTION_REGISTER_BASIC_AUTH_START = "RegisterBasicAuthStart";
	public static final String GA_EVENT_ACTION_REGISTER_BASIC_AUTH_SUCCESS = "RegisterBasicAuthSuccess";
	public static final String GA_EVENT_ACTION_REGISTER_BASIC_AUTH_ERROR = "RegisterBasicAuthError";

	public static final String GA_EVENT_CATEGORY_LOGIN_BASICAUTH = "LoginBasicAuth";
	public static final String GA_EVENT_ACTION_LOGIN_START = "LoginStart";
	public static final String GA_EVENT_ACTION_LOGIN_SUCCESS = "LoginSuccess";
	public static final String GA_EVENT_ACTION_LOGIN_ERROR = "LoginError";

	public static final String GA_EVENT_CATEGORY_LOGIN_FACEBOOK = "LoginFacebook";
	public static final String GA_EVENT_ACTION_LOGIN_FACEBOOK_START = "LoginFacebookStart";
	public static final String GA_EVENT_ACTION_LOGIN_FACEBOOK_SUCCESS = "LoginFacebookSuccess";
	public static final String GA_EVENT_ACTION_LOGIN_FACEBOOK_ERROR = "LoginFacebookError";
	public static final String GA_EVENT_ACTION_LOGIN_FACEBOOK_AUTH_ERROR = "LoginFacebookAuthError";

	public static final String GA_EVENT_CATEGORY_RATE_US = "rateUs";
	public static final String GA_EVENT_ACTION_YES = "yes";
	public static final String GA_EVENT_ACTION_LATER = "later";
	public static final String GA_EVENT_ACTION_NO = "no";

	public static final String GA_EVENT_CATEGORY_SIGNUP_PRO = "SignupPro";
	public static final String GA_EVENT_ACTION_SIGNUP_PRO_START = "SignupProStart";
	public static final String GA_EVENT_ACTION_SIGNUP_PRO_SUCCESS = "SignupProSuccess";
	public static final String GA_EVENT_ACTION_SIGNUP_PRO_FAILED = "SignupProFailed";

	/**
	 * Set once by init; the tracking methods read it without synchronization.
	 */
	protected static Tracker tracker = null;
	
	// index of custom metrics
	public static final int REGISTERED_USERS = 1;
	public static final int PRO_USERS = 2;
	public static final int ANON_USERS = 3;
	public static final int BASICAUTH_SESSIONS = 4;
	public static final int FACEBOOK_SESSIONS = 5;

	public static synchronized void init(Context context) {
		// A later init keeps the first tracker. Synchronization stops two concurrent calls from
		// both creating one.
		if (tracker == null) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
			// The tracker's configuration comes from the analytics XML resource.
			tracker = analytics.newTracker(R.xml.analytics);
		} else {
			Log.v(LOGTAG, "init: tracker already initialized! Ignoring...");
		}
	}

	public static void trackEvent(String category, String action, String label, long value) {
		if(tracker == null) {
			// Hits sent before init are discarded, not queued.
			Log.w(LOGTAG, "addCustomMetricsAndSend: tracker not initialized! Ignoring...");
		} else {
			HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
			// The label is set only when non-null. The value is attached only when positive, so 0
			// or a negative value is left out.
			if(label != null)
				builder.setLabel(label);
			if(value > 0)
				builder.setValue(value);
			// User id 1 counts as anonymous and any other id as registered, so exactly one of
			// those two metrics is 1. An auth type other than the two literals gives 0 for both
			// session metrics.
			builder
				.setCategory(category)
				.setAction(action)
				.setCustomMetric(ANON_USERS, VelratoAppBase.instance.getUserId()==1 ? 1 : 0)
				.setCustomMetric(REGISTERED_USERS, VelratoAppBase.instance.getUserId()!=1 ? 1 : 0)
				.setCustomMetric(PRO_USERS, VelratoAppBase.prefs.haveProAccount() ? 1 : 0)
				.setCustomMetric(BASICAUTH_SESSIONS, "authtype.basicauth".equals(VelratoAppBase.prefs.getAuthType())?1:0)
				.setCustomMetric(FACEBOOK_SESSIONS, "authtype.facebook".equals(VelratoAppBase.prefs.getAuthType())?1:0);

			tracker.send(builder.build());
		}
	}

	public static void trackView(String viewName) {
		if(tracker == null) {
			Log.w(LOGTAG, "trackEvent: tracker not initialized! Ignoring...");
		} else {
			// The screen name stays set on the tracker, so later event hits also carry it.
			tracker.setScreenName(viewName);
			tracker.send(new HitBuilders.AppViewBuilder()
							.setCustomMetric(ANON_USERS, VelratoAppBase.instance.getUserId()==1 ? 1 : 0)
							.setCustomMetric(REGISTERED_USERS, VelratoAppBase.instance.getUserId()!=1 ? 1 : 0)
							.setCustomMetric(PRO_USERS, VelratoAppBase.prefs.haveProAccount() ? 1 : 0)
							.setCustomMetric(BASICAUTH_SESSIONS, "authtype.basicauth".equals(VelratoAppBase.prefs.getAuthType())?1:0)
							.setCustomMetric(FACEBOOK_SESSIONS, "authtype.facebook".equals(VelratoAppBase.prefs.getAuthType())?1:0)
							.build()
			);
		}
	}

	@Deprecated
	public static void dispatchGAEvents(Context mContext) {
		// Asks Analytics to send queued local hits right away rather than waiting for its
		// schedule.
		GoogleAnalytics.getInstance(mContext).dispatchLocalHits();
	}
}
