/*
 * Sets up the app-wide state that the rest of the code reaches through static fields. onCreate
 * stores the running instance and opens the preferences, so nothing may read prefs or instance
 * before Application.onCreate has run. Subclasses supply the database and may choose a named,
 * keyed preferences file through the two-argument constructor. The class also builds the server
 * host name, keeps a last sync time per key, and puts a crash logger in front of the existing
 * uncaught-exception handler.
 */
package velrato.android.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.api.VitalenceRequester;
import velrato.android.logging.Logger;

/**
 * Base of the apps' Application classes (FoodApplication and MyVelratoApp). It holds the running
 * instance and the user preferences, which the code reads statically.
 */
public abstract class VelratoAppBase extends Application {

    /**
     * Prepended to a caller's key so that each kind of sync keeps its own time; for example, the
     * key notes is stored as last_sync.notes.
     */
    private static final String PREFS_LAST_SYNC_PREFIX = "last_sync.";

    /**
     * Set in onCreate and null until then.
     */
    public static VelratoAppBase instance;

    /**
     * Null until onCreate; every static helper below reads it, so calling one of them earlier
     * throws a NullPointerException.
     */
    public static VelratoPrefs prefs;

    /**
     * The older apps' requester of the server's api, set up by the app with the user's credentials.
     */
    public static VitalenceRequester vitalence;

    /**
     * The signed-in session's data, read from the stored user settings.
     */
    public static final SessionData sessionData = new SessionData();

    /**
     * A null name selects the default preferences file in onCreate.
     */
    private final String prefsName;

    /**
     * Passed to VelratoPrefs as given; it is null when the no-argument constructor is used.
     */
    private final String cryptoKey;

    /**
     * Keeps the preferences in the default shared preferences file, unencrypted.
     */
    public VelratoAppBase() {
        this(null, null);
    }

    public VelratoAppBase(String prefsName, String cryptoKey) {
        this.prefsName = prefsName;
        this.cryptoKey = cryptoKey;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Picks the named private file when a name was given, else the default preferences file;
        // the key goes to VelratoPrefs either way.
        prefs = new VelratoPrefs(prefsName == null ? PreferenceManager.getDefaultSharedPreferences(this)
                : getSharedPreferences(prefsName, Context.MODE_PRIVATE), cryptoKey);
    }

    public static VelratoPrefs preferencesHelper() {
        return prefs;
    }

    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package gives an empty name rather than an
            // exception.
            return "";
        }
    }

    /**
     * The address of the app's server, of the live or, in the developer's test mode, the test environment;
     * its api is under "/api/".
     */
    public String getHostname() {
        // The test setting is read on every call, so a change to it applies to the next address
        // built.
        return "https://" + (prefs.useTest() ? "test." : "") + "virtuagym.com";
    }

    /**
     * The same server address for the older classes, which build the urls of its images and files on it.
     */
    public String getHostnameStatic() {
        return getHostname();
    }

    public abstract SQLiteDatabase getWritableDatabase();

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    public int getUserId() {
        return prefs.getUserId();
    }

    /**
     * Returns 0 when no time is stored for the key, as after resetLastSyncFor.
     */
    public long getLastSyncFor(String key) {
        return prefs.getLong(PREFS_LAST_SYNC_PREFIX + key, 0);
    }

    public void setLastSyncFor(String key, long timestamp) {
        prefs.setLong(PREFS_LAST_SYNC_PREFIX + key, timestamp);
    }

    public void resetLastSyncFor(String key) {
        prefs.remove(PREFS_LAST_SYNC_PREFIX + key);
    }

    /**
     * Reports the crashes of the app: an uncaught exception goes to the crash reporter (a stand-in that
     * logs it) before the handler that was set before ends the app.
     */
    public void enableCrashReporter() {
        // Captured before it is replaced, so the new handler can pass each crash on to it; if no
        // handler was set, the crash is only logged.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Crashlytics.logException(throwable);
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable);
                }
            }
        });
    }

    /**
     * Whether the user signed in with Facebook, whose access token the requests then carry.
     */
    public static boolean usingFacebookAuth() {
        return VelratoPrefs.AUTHTYPE_FACEBOOK.equals(prefs.getAuthType());
    }

    public static void clearPrimaryClubPrefs() {
        // Removes every key that starts with primary_club., whatever follows it.
        prefs.removeByPrefix("primary_club.");
    }

    /**
     * Readies a web view of the older screens for a new page: the history of the page before is gone and
     * JavaScript runs only where the screen asks for it.
     */
    public static void resetWebView(Activity activity, WebView webView, boolean enableJavascript) {
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(enableJavascript);
    }

    public static void reportException(Exception e) {
        Logger.logException(e);
    }

    public static class SessionData {

        /**
         * Returns a new Settings on each call; Settings holds no state, so every read goes
         * straight to prefs.
         */
        public Settings settings() {
            return new Settings();
        }
    }

    /**
     * What the user's settings turn off.
     */
    public static class Settings {

        /**
         * Whether sharing is turned off, so the user's foods and meals are not offered for sharing.
         */
        public boolean isShareDisabled() {
            // Defaults to false, so sharing stays on when the setting was never stored.
            return prefs.getBool(VelratoPrefs.PREFS_PREFIX_USERSETTINGS + "share_disabled", false);
        }
    }
}
