package fenterix.android.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Tools for querying and launching Intents, launch Activities, and query
 * supported intents.
 * 
 */
public abstract class IntentUtils {

	/**
	 * Check if action is supported by calling {@link #intentSupported(Context, Intent)}.
	 * 
	 * @param context
	 *            Current context.
	 * @param action
	 *            Intent action to check.
	 * @return <code>true</code> if action is supported, <code>false</code>
	 *         otherwise.
	 */
	public static boolean intentSupported(Context context, String action) {
		Intent intent = new Intent(action);
		return intentSupported(context, intent);
	}

	/**
	 * Check if <code>intent</code> is supported.
	 * 
	 * @param context
	 *            Current context.
	 * @param intent
	 *            Intent to check.
	 * @return <code>true</code> if <code>intent</code> is supported,
	 *         <code>false</code> otherwise.
	 */
	public static boolean intentSupported(Context context, Intent intent) {
		PackageManager manager = context.getPackageManager();
		List<ResolveInfo> info = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		// Any activity matching with MATCH_DEFAULT_ONLY counts as support; the intent is not
		// launched.
		if (info.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Launch an activity with action <code>action</code>
	 * 
	 * @param context
	 *            Current context.
	 * @param action
	 *            Intent action to launch.
	 */
	public static void launchActivity(Context context, String action) {
		Intent i = new Intent(action);
		// Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
		// otherwise startActivity throws.
		if (!(context instanceof Activity))
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// No support check is made; use intentSupported first, since an unresolvable action throws
		// ActivityNotFoundException.
		context.startActivity(i);
	}

	/**
	 * Launches an activity for resolving ACTION_LOCATION_SOURCE_SETTINGS.
	 * 
	 * @param context
	 *            Current context.
	 */
	public static void showGpsOptions(Context context) {
		launchActivity(context, android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	}

	/**
	 * Checks if devices supports launching an acivity for enabling GPS
	 * options.
	 * 
	 * @param context
	 *            Current context.
	 * @return <code>true</code> if the Intent is supported.
	 */
	public static boolean showGpsOptionsSupported(Context context) {
		return intentSupported(context, android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	}

	/**
	 * Launches the default Settings Activity for enabling internet connection.
	 * 
	 * @param context
	 *            Current context.
	 * @see {@link android.provider.Settings#ACTION_WIRELESS_SETTINGS}
	 */
	public static void showInternetOptions(Context context) {
		launchActivity(context, android.provider.Settings.ACTION_WIRELESS_SETTINGS);
	}

	/**
	 * Checks if devices supports launching ACTION_WIRELESS_SETTINGS.
	 * 
	 * @param context
	 *            Current context.
	 * @return <code>true</code> if the Intent is supported.
	 */
	public static boolean showInternetOptionsSupported(Context context) {
		return intentSupported(context, android.provider.Settings.ACTION_WIRELESS_SETTINGS);
	}

	/**
	 * Compares the full class name of each running service against serviceName; Integer.MAX_VALUE
	 * asks for every running service.
	 */
	private boolean isServiceRunning(Context context, String serviceName) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceName.equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
}
