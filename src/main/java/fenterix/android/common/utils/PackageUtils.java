package fenterix.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PackageUtils {

    /**
     * Checks whether a package with the given name is installed on the device.
     * 
     * @param context
     *            Current context.
     * @param packageName
     *            The package name to check
     * 
     * @return True if the package is installed, false otherwise.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Assumed installed until getPackageInfo throws; a null name also reports not installed.
        boolean installed = true;
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * 
     * @param context
     *            Current context.
     * @return {@link ApplicationInfo#metaData} or null if no metadata exists.
     */
    public static Bundle getApplicationMetaData(Context context) {
        Bundle b = null;
        try {
            // Returns the metaData of this app's own package; the Bundle is null when the manifest
            // declares none.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            b = ai.metaData;
        } catch (NameNotFoundException | NullPointerException e) {
            b = null;
        }
        return b;
    }

    /**
     * 
     * @param activity
     *            Current activity.
     * @return {@link ActivityInfo#metaData} or null if no metadata exists.
     */
    public static Bundle getActivityMetaData(Activity activity) {
        Bundle b = null;
        try {
            // Looks up the activity by its own component name, so it reflects the manifest entry
            // of that activity.
            ActivityInfo ai = activity.getPackageManager().getActivityInfo(activity.getComponentName(),
                    PackageManager.GET_META_DATA);
            b = ai.metaData;
        } catch (NameNotFoundException | NullPointerException e) {
            b = null;
        }
        return b;
    }

    /**
     * Get the timestamp of the last build, taken from the time of the
     * <code>classes.dex</code> entry in the installed package.
     * 
     * @param context
     *            The current context.
     * @return The build time, or 0 if it can not be determined.
     */
    public static long getBuildTimestamp(Context context) {
        long time = 0;
        ApplicationInfo ai;
        ZipFile zf = null;
        try {
            // Any failure, including a missing classes.dex entry (null ze), is swallowed and
            // yields 0.
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            zf = new ZipFile(ai.sourceDir);
            ZipEntry ze = zf.getEntry("classes.dex");
            // getTime is the zip entry's modification time in epoch milliseconds, or -1 if not
            // set.
            time = ze.getTime();
        } catch (Exception e) {
        } finally {
            // The zip is closed in finally so the package file handle is released on every path.
            if (zf != null) {
                try {
                    zf.close();
                } catch (IOException e) {
                }
            }
        }
        return time;
    }

    /**
     * @param context
     *            Current context.
     * @return The version code of this package, or zero if it can not be found.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // Zero is returned for both a lookup failure and a package whose versionCode is 0.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pInfo != null) {
                versionCode = pInfo.versionCode;
            }
        } catch (NameNotFoundException e) {
        }
        return versionCode;
    }

    /**
     * @return The name (as a string) of this package, or null if it can not be found.
     */
    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pInfo != null) {
                versionName = pInfo.versionName;
            }
        } catch (NameNotFoundException e) {

        }
        return versionName;
    }

    /**
     * Utility function that checks if the Google Play Store is installed by inspecting the
     * installed packages on the device.
     * 
     * @param context
     *            Current context.
     * @return true if the Play Store is installed
     */
    public static boolean havePlayStore(Context context) {
        return isPackageInstalled(context, "com.google.vending");
    }

    /**
     * Builds the Play Store intent for the specified package name with
     * {@link #getPlayStoreLaunchIntentForPackage(Context, String)} and calls
     * {@link android.content.Context#startActivity(android.content.Intent)} with it.
     * 
     * @param context
     *            Current context.
     * @param packageName
     *            The name of the package to locate and launch
     * @return False if the Market location is launched, or true if Market itself is available
     */
    public static boolean launchPlayStoreForPackage(Context context, String packageName) {
        // Checked before launching because the intent choice below depends on it; the return value
        // tells the caller which target was used.
        boolean havePlayStore = havePlayStore(context);

        Intent intent = getPlayStoreLaunchIntentForPackage(context, packageName);
        // Throws ActivityNotFoundException if nothing can handle the URI.
        context.startActivity(intent);

        return havePlayStore;
    }

    /**
     * Create an intent that opens the Play Store page for the corresponding package.
     * 
     * @param context
     *            Current context.
     * @param packageName
     *            Package name to open in Play Store.
     * @return An intent targeting the Play Store app if it is installed, or the
     *         Play Store website otherwise.
     */
    public static Intent getPlayStoreLaunchIntentForPackage(Context context, String packageName) {
        boolean havePlayStore = havePlayStore(context);

        // Create an intent to launch Market
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);

        // Set so the intent can be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Create an intent to target Android Market
        String uri = havePlayStore ? "market://details?id=" : "http://play.google.com/store/apps/details?id=";
        uri += packageName;

        // Now we add our Uri to the intent
        Uri marketString = Uri.parse(uri);
        intent.setData(marketString);

        return intent;
    }

    /**
     * Attempt to launch app with package name <code>packageName</code>.
     * 
     * @param context
     *            Current context.
     * @param packageName
     *            Package name to launch
     * @return Always <code>false</code>.
     */
    public static boolean launchApp(Context context, String packageName) {
        // Nothing happens when the package is missing or has no launcher activity; the result is
        // always false either way.
        if (isPackageInstalled(context, packageName)) {
            Intent intent;
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        }
        return false;
    }
}
