/*
 * Sets up the application process and keeps static state that the rest of the app reads. onCreate
 * turns debug flags off and starts the Facebook SDK. It then runs crash reporting, the API
 * requester and networking setup on an IO thread, while the main thread loads nutrient names and
 * units, opens the food database helper, attaches the injection component and configures the image
 * loader. Static fields hold the app context, the current food selection and the image display
 * options, so their getters return null until onCreate has set them. Static helpers build image
 * URLs from the test-mode pref, rebuild the API requester with stored credentials, copy JSON
 * values into prefs and launch a companion app or its store page.
 */
package velrato.virtuagym.foodtracker;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.VelratoPrefs;
import velrato.android.common.api.VitalenceRequester;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.virtuagym.foodtracker.db.FoodDbHelper;
import velrato.virtuagym.foodtracker.db.FoodDefinition;
import velrato.virtuagym.foodtracker.db.FoodInstance;
import velrato.virtuagym.foodtracker.dialog.OpenVirtuagymAppDialog;
import velrato.virtuagym.foodtracker.injection.Injector;
import velrato.virtuagym.foodtracker.network.MyVolley;
import velrato.virtuagym.foodtracker.structure.domain.sync.service.SyncCommander;
import velrato.android.common.GAUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import fenterix.android.common.net.JSON;
import fenterix.android.common.utils.Log;

import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public class MyVelratoApp extends VelratoAppBase {
    private static final String LOGTAG = "MyVelratoApp";

    @Inject
    SyncCommander mSyncCommander;

    public MyVelratoApp(String prefsName, String cryptoKey) {
        super(prefsName, cryptoKey);
    }

    @Override
    public void onCreate() {
        // Set before the base class's onCreate runs, so that code already sees debug off;
        // usingLoginAsUser also depends on this flag.
        VelratoPrefs.DEBUG = false;

        super.onCreate();

        // Must be assigned before the background block below, because the static updateURLs reads
        // instance to build the requester.
        instance = this;

        FacebookSdk.setLegacyTokenUpgradeSupported(true);
        FacebookSdk.sdkInitialize(getApplicationContext());

        // Runs on an IO thread and is not awaited, so the rest of onCreate continues while crash
        // reporting, the requester and networking are still being set up.
        Single.create(new Single.OnSubscribe<Integer>() {

            @Override
            public void call(SingleSubscriber<? super Integer> singleSubscriber) {
                enableCrashReporter();
                // Passing false also writes test mode off into prefs, so each launch starts
                // against the live API key and host.
                updateURLs(false);

                Crashlytics.setUserEmail(prefs.getEmail());
                // Concatenating with the empty string turns the numeric user id into the string
                // identifier.
                Crashlytics.setUserIdentifier("" + prefs.getUserId());
                Crashlytics.setUserName(prefs.getEmail());
                Crashlytics.setLong("club_id", prefs.getPrimaryClubId());
                Crashlytics.setBool("is_pro", prefs.haveProAccount());

                Context context = getBaseContext();
                GAUtils.init(context);

                MyVolley.init(MyVelratoApp.this);

                // The emitted value is ignored, because subscribe() is called with no callback.
                singleSubscriber.onSuccess(0);
            }
        })
                .subscribeOn(Schedulers.io())
                .subscribe();

        // Must come before createNutrDefArray and initializeImageLoader, which both read this
        // static context.
        context = getApplicationContext();
        Log.DEBUG = false;

        createNutrDefArray();
        Logger.d("onCreate: after createNutrDefArray");

        databaseHelper = new FoodDbHelper(getBaseContext());
        Logger.d("onCreate: after databaseHelper");

        ApplicationComponent applicationComponent = Injector.getApplicationComponent(this);
        CommonInjector.attachApplicationComponent(applicationComponent);

        Logger.d("onCreate: before image loader");
        initializeImageLoader();
        Logger.d("onCreate: after image loader");

        Logger.d("onCreate: finished");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed while the base context is attached, before onCreate, so classes in secondary
        // dex files can load.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Filled by createNutrDefArray and keyed by each definition's first field; names and units
     * share the same keys.
     */
    public static ContentValues nutritionNames = new ContentValues();
    public static ContentValues nutritionUnits = new ContentValues();
    public static ContentValues mealInfo = new ContentValues();

    public static DisplayImageOptions mOptions;
    public static DisplayImageOptions mOptionsFade;

    public static Typeface robotoLight;

    public static ImageLoader imageLoader;

    /**
     * Keys for the shared prefs store; openVirtuagym reads and writes
     * PREFS_OPEN_VIRTUAGYM_DIALOG_SHOWN.
     */
    public static final String PREFS_TIMESTAMP_LAST_IN_INSTANCES_HOLDER = "prefs_timestamp_last_in_instances_holder";
    public static final String PREFS_HAS_SCROLLED_DAYS = "prefs_has_scrolled_days";
    public static final String PREFS_FIRST_TIME_LOGGED_IN = "first_time_logged_in";
    public static final String PREFS_FIRST_TIME_MAIN_ACTIVITY = "first_time_main_activity";
    public static final String PREFS_PROFILE_RECEIVED_CANCEL_NOTIFICATION_DAY = "profile.received_cancel_notification_day";
    public static final String PREFS_RATE_DIALOG_REMIND_TIMESTAMP = "prefs_rate_dialog_remind_timestamp";
    public static final String PREFS_OPEN_VIRTUAGYM_DIALOG_SHOWN = "prefs_open_virtuagym_dialog_shown";
    public static final String PREFS_FIRST_SEARCH = "first_search";
    public static final String PREFS_LAST_EAT_TIME = "last_eat_time";
    public static final String PREFS_DAYS_TIPS_SHOWN = "days_tips_shown";
    public static final String PREFS_TIMESTAMP_PLAN_REACHED_DIALOG_SHOWN = "prefs_timestamp_plan_reached_dialog_shown";
    public static final String PREFS_TIMESTAMP_PLAN_EXPIRED_DIALOG_SHOWN = "prefs_timestamp_plan_expired_dialog_shown";
    public static final String PREFS_TOOLTIP_PROTEIN_CIRCLE_SHOWN = "prefs_tooltip_protein_circle_timestamp_shown";
    public static final String PREFS_NEED_TO_PUSH_WEIGHT = "need_to_push_weight";
    public static final String PREFS_NEED_TO_PUSH_HEIGHT = "need_to_push_height";
    public static final String PREFS_PHONE_LANG_SENT = "profile.prefs_phone_lang_sent";

    public static final String PREFS_REMINDER_SETTINGS_VIBRATE = "prefs_reminder_settings_vibrate";
    public static final String PREFS_REMINDER_SETTINGS_SOUND = "prefs_reminder_settings_sound";
    public static final String PREFS_REMINDER_SETTINGS_POPUP_SHOWN = "reminder_settings_popup_shown";
    public static final String PREFS_REMINDER_MOTIVATIONAL = "prefs_reminder_settings_motivational";
    public static final String PREFS_TIMESTAMP_LAST_FOOD_ADDED = "timestamp_last_food_added";

    private static Timer syncTimer;

    private static int DISK_IMAGECACHE_SIZE = 1024 * 1024 * 10;
    private static Bitmap.CompressFormat DISK_IMAGECACHE_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;
    private static int DISK_IMAGECACHE_QUALITY = 100;  //PNG is lossless so quality is ignored but must be provided

    // Database
    public static FoodDbHelper databaseHelper;

    private CallbackManager callbackManager;

    public static int NOTIFICATION_ID = 4567869;

    public static int MAX_MEALS_NON_PRO = 10;

    /**
     * These statics let one screen hand the current food list, definition and image view to
     * another through the setters and getters below.
     */
    public static List<FoodInstance> foodInstances;
    public static FoodDefinition foodDefinition;
    public static ImageView image;

    private static Context context;

    private void initializeImageLoader() {

        // RGB_565 stores 2 bytes per pixel instead of 4, so cached thumbnails take half the
        // memory; the stub shows while loading and the placeholder shows for an empty URI.
        mOptions = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.item_background_holo_light)
                .cacheInMemory()
                .cacheOnDisc()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageForEmptyUri(R.drawable.thumb_no_photo_new).build();
        // Same settings as mOptions, plus a 200 ms fade-in when the bitmap is shown.
        mOptionsFade = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.item_background_holo_light)
                .cacheInMemory()
                .cacheOnDisc()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageForEmptyUri(R.drawable.thumb_no_photo_new)
                .displayer(new FadeInBitmapDisplayer(200)).build();
        // Three loader threads; the memory cache is capped at 20,000,000 bytes and keeps one
        // decoded size per image; files on disk are named by the MD5 hash of their URL.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY)
                .memoryCacheSize(20 * 1000 * 1000)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .build();

        // The singleton must be initialised before use, so imageLoader is only published after
        // init.
        ImageLoader.getInstance().init(config);
        imageLoader = ImageLoader.getInstance();

    }

    public static Context getAppContext() {
        return context;
    }

    /**
     * Ads show only when the user has neither a pro account nor a club.
     */
    public static boolean showAds() {
        return !prefs.haveProAccount() && !prefs.haveClub();
    }


    public static List<FoodInstance> getFoodInstances() {
        return foodInstances;
    }

    /**
     * img_dir starts as the food-thumb path, so postfix 0 and any value other than 1 give that
     * path, and 1 gives the profile-thumb path.
     */
    public static String getBaseImageURL(int postfix) {
        Context c = getAppContext();
        String img_dir = c.getString(R.string.food_detail_thumb);

        switch (postfix) {
            case 0:
                img_dir = c.getString(R.string.food_detail_thumb);
                break;
            case 1:
                img_dir = c.getString(R.string.profile_thumb);
                break;
            default:
                break;
        }

        // In test mode "test." is inserted before the domain; for example, postfix 1 in test mode
        // gives the test static host followed by the profile-thumb path.
        String img_url = "http://static." + (prefs.useTest() ? "test." : "") + "virtuagym.com" + img_dir;
        return (img_url);
    }

    public static String getDefaultImageUrl() {
        return (getBaseImageURL(0) + getAppContext().getString(R.string.default_food_image));
    }

    public static void setFoodInstances(List<FoodInstance> foodInstances) {
        // Stores a copy, so later changes to the caller's list don't affect it; a null argument
        // throws NullPointerException.
        MyVelratoApp.foodInstances = new ArrayList<>(foodInstances);
    }

    public static void addFoodInstance(FoodInstance foodInstance) {
        // Creates the list lazily, so adding works even if setFoodInstances was never called.
        if (MyVelratoApp.foodInstances == null) {
            MyVelratoApp.foodInstances = new ArrayList<>();
        }
        foodInstances.add(foodInstance);
    }

    public static FoodDefinition getFoodDefinition() {
        return foodDefinition;
    }

    public static ImageView getImage() {
        return image;
    }

    public static void setFoodDefinition(FoodDefinition foodDefinition) {
        MyVelratoApp.foodDefinition = foodDefinition;
    }

    public static void setImage(ImageView image) {
        MyVelratoApp.image = image;
    }

    /**
     * Stores the test flag, then replaces the shared requester with one built from the instance
     * hostname and the test or live API key.
     */
    public static void updateURLs(boolean test) {
        prefs.useTest(test);

        String host = instance.getHostname();
        vitalence = new VitalenceRequester(instance, R.string.vitalence_api_url, host,
                instance.getString(test ? R.string.apikey_test : R.string.apikey_live));

        // Facebook auth sets credentials only when the SDK holds a current token; basic auth uses
        // the stored email and password; any other auth type leaves the new requester without a
        // setCredentials call.
        if ("authtype.facebook".equals(VelratoAppBase.prefs.getAuthType())) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            if (accessToken != null) {
                VelratoAppBase.vitalence.setCredentials();
            }
        } else if ("authtype.basicauth".equals(VelratoAppBase.prefs.getAuthType())) {
            VelratoAppBase.vitalence.setCredentials(VelratoAppBase.prefs.getEmail(), VelratoAppBase.prefs.getPassword());
        }
    }

    public static Double getDefaultPlanCalories() {
        return 2200.0;
    }

    private static void createNutrDefArray() {
        // Each entry holds three semicolon-separated fields: key, display name and unit. For
        // example, "k;Name;g" stores Name under k in nutritionNames and g under k in
        // nutritionUnits.
        String[] nutritionDefs = context.getResources().getStringArray(R.array.nutrition_defs);
        String[] colDef;
        for (String nutritionDef : nutritionDefs) {
            // An entry with fewer than three fields throws ArrayIndexOutOfBoundsException here.
            colDef = nutritionDef.split(";");
            nutritionUnits.put(colDef[0], colDef[2]);
            nutritionNames.put(colDef[0], colDef[1]);
        }
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return null;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        return null;
    }

    /**
     * Writes the pref only when the property exists, so a missing property leaves any earlier
     * value in place.
     */
    public static void setPrefIfPresent(JSONObject object, String prefname, String propertyName) {
        if (JSON.getString(object, propertyName) != null) {
            prefs.setString(prefname, JSON.getString(object, propertyName));
        }
    }

    /**
     * True only when debug is on and the dev.act_as_user_id pref is above zero.
     */
    public boolean usingLoginAsUser() {
        return VelratoPrefs.DEBUG && prefs.getInt("dev.act_as_user_id", 0) > 0;
    }

    /**
     * Returns true when the app or store page was started; returns false when the confirmation
     * dialog is shown instead.
     */
    public static boolean openVirtuagym(final FragmentActivity activity, @Nullable final String deeplink) {
        boolean success = false;
        // The package id comes from the primary club's prefs, with a fixed default when that pref
        // is absent.
        final String virtuagymPackageName = prefs.getString("primary_club.android_application_id", "velrato.virtuagym.client.android");
        Intent i = activity.getPackageManager().getLaunchIntentForPackage(virtuagymPackageName);
        // A non-null launch intent means the package is installed; with a deeplink, the intent is
        // only used for this check.
        if (i != null) {

            // Launches directly only after the user has confirmed the dialog once.
            if (prefs.getBool(PREFS_OPEN_VIRTUAGYM_DIALOG_SHOWN, false)) {
                if (deeplink == null) {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(i);
                } else {
                    // Replaces the launch intent with a VIEW intent on the deeplink URI, so the
                    // system picks whichever activity handles that link.
                    i = new Intent(Intent.ACTION_VIEW);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setData(Uri.parse(deeplink));
                    activity.startActivity(i);
                }

                success = true;
            } else {
                // On confirmation the flag is stored first and openVirtuagym is called again, so
                // the second call takes the direct-launch branch.
                OpenVirtuagymAppDialog dialog = new OpenVirtuagymAppDialog();
                dialog.init(activity);
                dialog.setListener(new OpenVirtuagymAppDialog.NoticeDialogListener() {
                    @Override
                    public void onDialogPositiveClick(DialogFragment dialog2) {
                        prefs.setBool(PREFS_OPEN_VIRTUAGYM_DIALOG_SHOWN, true);
                        openVirtuagym(activity, deeplink);
                    }
                });
                dialog.show(activity.getSupportFragmentManager(), "");
            }
        } else {
            try {
                i = new Intent(Intent.ACTION_VIEW);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setData(Uri.parse("market://details?id=" + virtuagymPackageName));
                activity.startActivity(i);
            } catch (android.content.ActivityNotFoundException anfe) {
                Toast.makeText(activity, "Google Play Store not installed", Toast.LENGTH_LONG).show();
            }

            // Set even when the store couldn't be opened and only the toast appeared.
            success = true;
        }
        return success;
    }
}
