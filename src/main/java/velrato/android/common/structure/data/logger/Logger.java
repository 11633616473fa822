package velrato.android.common.structure.data.logger;

import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.VelratoPrefs;
import velrato.android.common.structure.domain.model.user.User;

public class Logger {

    public static void logInfo(String category, String string) {
        // Remove the last part of a preference key, because it can contain a user specific api key which we don't want to log
        string = string.replaceAll(".api_key=.+", "");

        // Log the "info" as a breadcrumb to Crashlytics
        Crashlytics.log(Log.INFO, category, string);
    }

    /**
     * Always reports to Crashlytics; the stack trace is printed locally only in debug builds.
     */
    public static void e(Throwable e) {
        Crashlytics.logException(e);
        if (VelratoPrefs.DEBUG)
            e.printStackTrace();
    }

    public static void e(String errorMessage) {
        // Wraps the message in a Throwable so it reaches Crashlytics as a non-fatal exception with
        // a stack trace.
        Logger.e(new Throwable(errorMessage));
    }

    public static void d(String message) {
        if (VelratoPrefs.DEBUG)
            Log.d("Logger", message);
    }

    public static void setUser(User user) {

        // The remote id becomes the identifier; the email is attached only when one is stored, so
        // an empty value never overwrites it.
        Crashlytics.setUserIdentifier(String.valueOf(user.getRemoteId()));

        String userEmail = VelratoAppBase.prefs.getEmail();

        if (!TextUtils.isEmpty(userEmail)) {
            Crashlytics.setUserEmail(userEmail);
        }

        Crashlytics.setUserName(user.getUserName());

        // Custom attributes
        Crashlytics.setString("AUTHTYPE", VelratoAppBase.prefs.getAuthType());
        // These attributes are attached to every later crash report until set again.
        Crashlytics.setString("TIMEZONE", user.getTimezone());
        Crashlytics.setString("LANGUAGE", user.getLanguage());
        Crashlytics.setLong("CLUB_ID", VelratoAppBase.prefs.getPrimaryClubId());
        Crashlytics.setBool("IS_PRO", user.isPro());
    }
}
