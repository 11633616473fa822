/*
 * Settings screen fragment where the user picks the food database language, weight and height
 * units and whether burned calories count, and reaches reminders, sync, logout, sharing, help and
 * feedback; most choices are written straight into the app-wide settings stores. onCreateView
 * inflates and binds the views, injects dependencies, then fills each control from stored settings
 * before attaching its listener. A sync is started through the presenter and tracked with
 * syncInProgress and syncStartTime. Listeners registered in onResume and removed in onPause clear
 * that state when a sync finishes or fails, and onResume also catches syncs that ended while
 * paused. Logout resets local data, alarms and preferences before returning to the login screen.
 */
package velrato.virtuagym.foodtracker.ui;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import velrato.android.common.AppPreferences;
import velrato.android.common.CommonAppBase;
import velrato.android.common.structure.injection.AppComponentHolder;
import velrato.android.common.structure.data.sync.SyncStatus;
import velrato.android.common.structure.data.login.LoginManager;
import velrato.android.common.structure.data.api.error.ApiError;
import velrato.android.common.structure.data.api.error.ApiErrorListener;
import velrato.android.common.structure.domain.AccountManager;
import velrato.android.common.structure.domain.calories.CaloriesSettings;
import velrato.android.common.structure.domain.sync.SyncListener;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.structure.domain.sync.SyncTracker;
import velrato.android.common.structure.presentation.widget.dialog.feedback.FeedbackDialogs;
import velrato.virtuagym.foodtracker.AppBase;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.dialog.LogoutDialog;
import velrato.virtuagym.foodtracker.injection.component.FoodComponent;
import velrato.virtuagym.foodtracker.injection.module.ActivityModule;
import velrato.virtuagym.foodtracker.structure.domain.food.repository.DataRepository;
import velrato.virtuagym.foodtracker.db.Reminder;
import velrato.virtuagym.foodtracker.structure.domain.settings.presenter.SettingsPresenter;
import velrato.virtuagym.foodtracker.structure.presentation.base.FoodTrackerActivity;
import velrato.virtuagym.foodtracker.structure.presentation.screen.reminder.overview.ReminderScreen;
import velrato.android.common.GAUtils;
import velrato.virtuagym.foodtracker.util.NotificationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements LogoutDialog.Listener so the confirmation dialog can call onLogout back on this
 * fragment.
 */
public class FoodSettings extends BaseFragment implements LogoutDialog.Listener {

    /**
     * Starts syncs on request; the fragment tracks their progress itself through syncInProgress
     * and the sync listeners.
     */
    @Inject
    SettingsPresenter presenter;
    @BindView
    TextView mCurrentLang;
    @BindView
    TextView mWeightUnitValue;
    @BindView
    TextView mHeightUnitValue;
    @BindView
    TextView mRemindersValue;
    @BindView
    TextView mLogoutValue;
    @BindView
    TextView mAppVersionValue;
    @BindView
    Spinner dbLangSpinner;
    @BindView
    Spinner mWeightUnitSpinner;
    @BindView
    Spinner mHeightUnitSpinner;
    @BindView
    CheckBox mIgnoreCaloriesBurned;
    @BindView
    LinearLayout mDbLangHolder;
    @BindView
    LinearLayout mWeightUnitHolder;
    @BindView
    LinearLayout mHeightUnitHolder;
    @BindView
    LinearLayout mHelpHolder;
    @BindView
    LinearLayout mFeedbackHolder;
    @BindView
    LinearLayout mFollowUsHolder;
    @BindView
    LinearLayout mShareHolder;
    @BindView
    LinearLayout mRemindersHolder;
    @BindView
    LinearLayout mSyncHolder;
    @BindView
    TextView mSyncLabel;
    @BindView
    TextView mSyncValue;
    @BindView
    LinearLayout mLogoutHolder;
    @BindView
    LinearLayout mFollowUsDevider;
    @BindView
    LinearLayout mShareDevider;

    /**
     * The injected fields stay null until the inject call in onCreateView, so nothing may use them
     * before that point.
     */
    @Inject SyncStatus syncStatus;
    @Inject SyncManager syncManager;
    @Inject AccountManager accountManager;
    @Inject DataRepository foodRepository;
    @Inject FeedbackDialogs feedbackDialogs;
    @Inject LoginManager loginManager;
    @Inject CaloriesSettings caloriesSettings;

    /**
     * Subscriptions for the sync-finished and API-error listeners, added in onResume and
     * unsubscribed and cleared in onPause.
     */
    private List<Subscription> syncSubscriptions = new ArrayList<>();
    /**
     * Food-time names from R.array.food_times, indexed by a reminder's type index in
     * updateReminderSummary.
     */
    private String[] reminderTimes;
    private View rootView;
    /**
     * Display names of the two-letter languages, sorted case-insensitively; spinner positions
     * index into this list, not into languageCodes, which keeps the unsorted order.
     */
    List<String> languageNames;
    List<String> languageCodes;
    /**
     * Maps a display name back to its language code, so a spinner position resolves through
     * languageNames and then this map.
     */
    HashMap<String,String> languageCodeByName;
    /**
     * False until the language spinner's first selection callback, which is skipped so the initial
     * selection is not saved as a user change.
     */
    private boolean languageInitialized;
    /**
     * True from a sync press until a sync-finished or API-error callback, or until onResume sees a
     * newer sync time; it blocks repeated presses and stops the countdown from rewriting the
     * status text.
     */
    private boolean syncInProgress;
    /**
     * Wall-clock millis of the last sync press, compared in onResume with the tracker's last sync
     * time.
     */
    private long syncStartTime;
    /**
     * Kept so a new sync press can stop the ticking "last synced" refresh.
     */
    private Subscription syncCountdownSubscription;

    /**
     * Bound to the sync row by FoodSettings_ViewBinding. The row is dimmed and any running
     * countdown stopped before the sync starts, and the status text is blanked; syncInProgress is
     * what the finish and error listeners later reset.
     */
    @OnClick
    void onClickedSync() {
        if (!syncInProgress) {
            showSyncing();
            cancelSyncCountdown();
            mSyncValue.setText("");
            syncStartTime = System.currentTimeMillis();
            presenter.startSync();
            syncInProgress = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the container argument is not used.
        rootView = inflater.inflate(R.layout.settings_main,null,false);

        ((FoodTrackerActivity) getActivity()).dataLoader.load();

        // Binding and injection must come before the code below, which reads views and injected
        // fields such as accountManager and syncStatus.
        ButterKnife.bind(this, rootView);
        FoodComponent
                .builder()
                .appComponent(AppComponentHolder.getComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);

        setupAdFragment();

        reminderTimes = getResources().getStringArray(R.array.food_times);

        // The developer controls stay hidden unless dev tools are enabled in AppPreferences.
        if (AppPreferences.devToolsEnabled) {
            setupDevTools();
        }

        // The preference stores "add calories burned", default true, so the checkbox shows its
        // inverse; the listener below passes the box's state on as the "ignore" flag.
        mIgnoreCaloriesBurned.setChecked(!AppBase.settings.getBoolean("usersettings.nutrition_add_calories_burned", true));

        // Set up click listeners and the language spinner
        setupClickListeners();
        setupLanguageSpinner();

        // Needs syncStatus, so it can only run after injection.
        updateSyncState();

        // Position 0 is metric and 1 imperial, the same mapping the listeners below use when
        // writing the choice back.
        if (CommonAppBase.settings.isMetricHeight()) {
            mHeightUnitSpinner.setSelection(0);
        } else {
            mHeightUnitSpinner.setSelection(1);
        }

        if (CommonAppBase.settings.isMetricWeight()) {
            mWeightUnitSpinner.setSelection(0);
        } else {
            mWeightUnitSpinner.setSelection(1);
        }

        // The share and follow rows hide together with their dividers; setupClickListeners uses
        // the same check, so hidden rows get no listeners.
        if (!isShareEnabled()) {
            mShareHolder.setVisibility(View.GONE);
            mFollowUsHolder.setVisibility(View.GONE);
            mFollowUsDevider.setVisibility(View.GONE);
            mShareDevider.setVisibility(View.GONE);
        }

        // Listen for spinner position changes
        mWeightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 means metric, any other position imperial; every selection also bumps
                // the profile.lastmodified timestamp.
                boolean isMetric = (position == 0);
                CommonAppBase.settings.setMetricWeight(isMetric);
                CommonAppBase.settings.putLong("profile.lastmodified", System.currentTimeMillis());

                // The views may already be unbound when a late selection callback arrives.
                if (mWeightUnitValue != null && mWeightUnitSpinner != null) {
                    mWeightUnitValue.setText(mWeightUnitSpinner.getItemAtPosition(position).toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mHeightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same mapping as the weight spinner: position 0 is metric, and the profile
                // timestamp is bumped.
                boolean isMetric = (position == 0);
                CommonAppBase.settings.setMetricHeight(isMetric);
                CommonAppBase.settings.putLong("profile.lastmodified", System.currentTimeMillis());

                if (mHeightUnitValue != null && mHeightUnitSpinner != null) {
                    mHeightUnitValue.setText(mHeightUnitSpinner.getItemAtPosition(position).toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Set up logout view
        String username = accountManager.getEmail();
        // The email is preferred as the shown account name and the username is the fallback; with
        // neither, the logout row is hidden.
        if (username == null) {
            username = accountManager.getUsername();
        }
        if (username != null) {
            mLogoutValue.setText(getResources().getString(R.string.logged_in_with, username));
            mLogoutHolder.setVisibility(View.VISIBLE);
            mLogoutHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog reports a confirmed logout through onLogout, since this fragment
                    // is set as its listener.
                    LogoutDialog dialog = new LogoutDialog();
                    dialog.init(getActivity());
                    dialog.setListener(FoodSettings.this);
                    dialog.show(getActivity().getSupportFragmentManager(), "");
                }
            });
        } else {
            mLogoutHolder.setVisibility(View.GONE);
        }

        // Set version name & code of the app
        try {
            // If the package lookup fails, only the stack trace is logged and the version text
            // keeps whatever the layout holds.
            String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            mAppVersionValue.setText(versionName + " (200307)");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return rootView;
    }

    /**
     * Reveals the test-server checkbox and the act-as-user field, both found by id rather than
     * bound, and writes each change straight to settings.
     */
    private void setupDevTools() {
        final CheckBox useTest = (CheckBox) rootView.findViewById(R.id.use_test);
        EditText proxyHost = (EditText) rootView.findViewById(R.id.proxy_host);
        EditText proxyPort = (EditText) rootView.findViewById(R.id.proxy_port);
        final EditText actAsUser = (EditText) rootView.findViewById(R.id.act_as_user);

        useTest.setVisibility(View.VISIBLE);
        useTest.setChecked(CommonAppBase.settings.isUseTest());
        useTest.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CommonAppBase.settings.setUseTest(isChecked);
                // The choice is applied to the settings object and also persisted under
                // dev.usetest.
                CommonAppBase.settings.putBoolean("dev.usetest", isChecked);
            }
        });

        actAsUser.setVisibility(View.VISIBLE);
        // A stored id of 0 means none, so in that case the field is left empty.
        if (AppBase.settings.getInt("dev.act_as_user_id", 0) != 0) {
            actAsUser.setText("" + AppBase.settings.getInt("dev.act_as_user_id", 0));
        }
        actAsUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newText = s.toString();
                // Clearing the field maps to id 0, the same value the prefill treats as unset.
                if (newText.isEmpty()) {
                    newText = "0";
                }
                int id = Integer.parseInt(newText);

                AppBase.settings.putInt("dev.act_as_user_id", id);
                AppBase.session.setActAsUser(id);
                // Every keystroke applies the new id at once and resets local data through
                // updateActAsUser; typing 123 runs this for 1, then 12, then 123.
                updateActAsUser();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Each holder row forwards its click to the spinner inside it, so tapping anywhere on the row
     * opens the dropdown.
     */
    private void setupClickListeners() {
        mDbLangHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dbLangSpinner.performClick();
            }
        });
        mWeightUnitHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWeightUnitSpinner.performClick();
            }
        });
        mHeightUnitHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeightUnitSpinner.performClick();
            }
        });
        mRemindersHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.navigateTo(ReminderScreen.class, null, true, false);
            }
        });
        // Attached after onCreateView restored the checkbox, so only user changes reach
        // caloriesSettings, and each change is saved immediately.
        mIgnoreCaloriesBurned.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                caloriesSettings.setIgnoreCaloriesBurned(isChecked);
                caloriesSettings.save();
            }
        });
        if (isShareEnabled()) {
            mShareHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareApp();
                }
            });
            mFollowUsHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://page.example/fitness-app"));
                    startActivity(intent);
                }
            });
        }

        mHelpHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.support_link)));
                startActivity(intent);
            }
        });
        mFeedbackHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackDialogs.show(getFragmentManager(), "");
            }
        });
    }

    /**
     * Logs the share event, then opens the system chooser with the invitation message and share
     * link joined by a space and sent as plain text.
     */
    private void shareApp() {
        GAUtils.trackEvent("share", "shareApp", "yes", 1L);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invitation_message) + " " + getString(R.string.share_link));
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, getString(R.string.invitation_title)));
    }

    /**
     * Sharing and following are offered only to accounts without a social login.
     */
    private boolean isShareEnabled() {
        return (!AppBase.settings.hasSocialLogin());
    }

    /**
     * Clears all settings except the profile username, email and password, which are read first
     * and written back after the clear, and empties the plan repository.
     */
    private void updateActAsUser() {
        String username = AppBase.settings.getString("profile.username");
        String email = AppBase.settings.getEmail();
        String password = AppBase.settings.getPassword();
        AppBase.settings.clear();
        AppBase.settings.save();
        AppBase.settings.putString("profile.username", username);
        AppBase.settings.putString("profile.email", email);
        AppBase.settings.putString("profile.password", password);
        AppBase.planRepository.clear();
    }

    /**
     * Static so it runs with only a Context. It clears the plan repository and common app state,
     * cancels the alarm intents built for indexes 0 through 5 and every posted notification, then
     * wipes preferences; onLogout calls it before the server logout.
     */
    public static void resetReminderAlarms(Context ctx) {
        AppBase.planRepository.clear();
        CommonAppBase.reset();
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        for (int i = 0; i < 6; i++) {
            NotificationHelper.cancelAlarm(am, ctx, NotificationHelper.buildIntent(ctx, i));
        }
        NotificationHelper.cancelAll(ctx);
        // Clear Prefs as well
        AppBase.settings.clear();
        AppBase.settings.save();
    }

    private void setupLanguageSpinner() {
        List<Locale> languages = new ArrayList<>(Arrays.asList(Locale.getAvailableLocales()));
        languageNames = new ArrayList<>();
        languageCodes = new ArrayList<>();
        languageCodeByName = new HashMap<>();
        for (Locale locale : languages) {
            // Only two-letter language codes are kept, each code once, although many locales share
            // a language; en_US and en_GB both give en, and only the first adds its name.
            if (locale.getLanguage().length() == 2 && !languageCodes.contains(locale.getLanguage())) {
                languageNames.add(locale.getDisplayLanguage());
                languageCodes.add(locale.getLanguage());
                languageCodeByName.put(locale.getDisplayLanguage(), locale.getLanguage());
            }
        }

        // Only the names are sorted; positions are mapped back to codes through
        // languageCodeByName, not languageCodes.
        Collections.sort(languageNames, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareStrings((String) o1, (String) o2);
            }

            public int compareStrings(String s1, String s2) {
                return (s1.compareToIgnoreCase(s2));
            }
        });

        ArrayAdapter<String> languageAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, languageNames);
        dbLangSpinner.setAdapter(languageAdapter);
        // The saved content language, or the device language if none is saved, is matched by
        // display name; "de" becomes its display name in the current locale and is looked up in
        // languageNames.
        String lang = CommonAppBase.settings.getString("profile.content_lang", Locale.getDefault().getLanguage());
        dbLangSpinner.setSelection(languageNames.indexOf(new Locale(lang).getDisplayLanguage()));
        mCurrentLang.setText(new Locale(lang).getDisplayLanguage());
        dbLangSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // do not do anything on initialization
                if (languageInitialized) {
                    // save language preference
                    CommonAppBase.settings.putString("profile.content_lang", languageCodeByName.get(languageNames.get(position)));
                    // A language change also marks the base foods as not synced.
                    CommonAppBase.settings.putLong("profile.lastmodified", System.currentTimeMillis());
                    CommonAppBase.settings.putBoolean("base_foods_synced", false);
                    Locale languageLocale = new Locale(languageCodeByName.get(languageNames.get(position)));
                    if (languageLocale != null && mCurrentLang != null) {
                        mCurrentLang.setText(languageLocale.getDisplayLanguage());
                    }
                }
                // Set after the check, so only the first callback is skipped.
                languageInitialized = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Listeners are registered on each resume to pair with onPause removing them. A sync that
     * ended while paused sent no callback here, so a tracker sync time at or after syncStartTime
     * counts as finished and the row is refreshed.
     */
    @Override
    public void onResume() {
        ((FoodTrackerActivity) getActivity()).setActiveScreen(FoodSettings.class);
        ((FoodTrackerActivity) getActivity()).dataLoader.load();

        registerSyncListener();
        registerApiErrorListener();
        loadReminders();

        if (syncInProgress && SyncTracker.getTracker(SyncTracker.Type.SYNC).getLastSyncTime() >= syncStartTime) {
            updateSyncState();
            syncInProgress = false;
        }

        super.onResume();
    }

    /**
     * Reads the reminders on the io scheduler and updates the summary on the main thread.
     */
    private void loadReminders() {
        foodRepository.getReminders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Reminder>>() {
                    @Override
                    public void call(List<Reminder> data) {
                        updateReminderSummary(data);
                    }
                });
    }

    /**
     * Lists the food-time names of enabled reminders in the order received, joined with ", ";
     * enabled type indexes 0 and 2 give reminderTimes[0] + ", " + reminderTimes[2], and no enabled
     * reminders give empty text.
     */
    private void updateReminderSummary(List<Reminder> data) {
        ArrayList<String> names = new ArrayList<>();
        for (Reminder r : data) {
            if (r.isEnabled()) {
                names.add(reminderTimes[r.getTypeIndex()]);
            }
        }

        mRemindersValue.setText(TextUtils.join(", ", names));
    }

    @Override
    public void onLogout(DialogFragment dialog) {
        // Local data, alarms and preferences are reset before the server logout is even attempted.
        FoodSettings.resetReminderAlarms(getActivity());
        loginManager.logout().subscribe(new Action1() {
            @Override
            public void call(Object result) {
                Intent i = LoginActivity.createIntent(getActivity(), false, false);
                // These flags clear the existing task, so back navigation cannot return into the
                // signed-out screens.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                // Local data is already reset, so the login screen is shown even when the call fails.
                Intent i = LoginActivity.createIntent(getActivity(), false, false);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });
    }

    private boolean isSyncEnabled() {
        return syncStatus.isEnabled();
    }

    /**
     * Refreshes the status text first, then the row: with sync disabled it gets the dimmed,
     * non-clickable syncing look, otherwise it is idle and clickable.
     */
    private void updateSyncState() {
        updateSyncError();

        if (!isSyncEnabled()) {
            showSyncing();
        } else {
            showSyncIdle();
        }
    }

    /**
     * A non-empty latest_api_error stored in settings is shown in the error colour in place of the
     * last-sync time; otherwise the time is shown in the normal colour.
     */
    private void updateSyncError() {
        String lastApiError = CommonAppBase.settings.getString("latest_api_error");
        if (!TextUtils.isEmpty(lastApiError)) {

            mSyncValue.setText(lastApiError);
            mSyncValue.setTextColor(getResources().getColor(R.color.fg_text_secondary_error));
        } else {

            startSyncCountdown();
            mSyncValue.setTextColor(getResources().getColor(R.color.fg_text_secondary));
        }
    }

    private void startSyncCountdown() {
        // Schedule a countdown that updates while we are still in the SettingsScreen.
        long lastSync = SyncTracker.getTracker(SyncTracker.Type.SYNC).getLastSyncTime();

        // Only start the countdown if the last sync is within the last minute
        if (System.currentTimeMillis() - lastSync < 1000 * 60) {
            // Ticks once a second for 60 ticks, about one minute, rewriting the relative time; a
            // sync 10 seconds ago is refreshed until roughly 70 seconds after it. Ticks change
            // nothing while a sync runs or after the views are unbound.
            syncCountdownSubscription = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                    .take(60)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long tick) {
                            if (mSyncValue != null && !syncInProgress) {
                                mSyncValue.setText(getLastSyncText());
                            }
                        }
                    });
        } else {
            // For a sync a minute or more ago, the text is set once with no ticking.
            mSyncValue.setText(getLastSyncText());
        }
    }

    /**
     * A last sync time of 0 or less shows "-"; a minimum resolution of 0 lets recent syncs read in
     * seconds.
     */
    private CharSequence getLastSyncText() {
        long lastSync = SyncTracker.getTracker(SyncTracker.Type.SYNC).getLastSyncTime();
        return (lastSync > 0) ? DateUtils.getRelativeTimeSpanString(lastSync, System.currentTimeMillis(), 0, DateUtils.FORMAT_ABBREV_ALL) : "-";
    }

    private void cancelSyncCountdown() {
        // Cancel the subscription if it exists and is still subscribed.
        // This happens when the user presses the sync button again, while the countdown
        // observable is still in progress. We need to cancel the subscription,
        // otherwise two subscriptions would run at the same time.
        if (syncCountdownSubscription != null && !syncCountdownSubscription.isUnsubscribed()) {
            syncCountdownSubscription.unsubscribe();
        }
    }

    private void showSyncIdle() {
        mSyncLabel.setText(R.string.sync);
        mSyncHolder.setAlpha(1.0f);
        mSyncHolder.setClickable(true);
    }

    /**
     * Also used while sync is disabled: the row is dimmed to 25% and stops taking clicks.
     */
    private void showSyncing() {
        mSyncHolder.setAlpha(0.25f);
        mSyncHolder.setClickable(false);
        mSyncLabel.setText(R.string.syncing);
    }

    /**
     * Each call adds a new subscription to syncSubscriptions, which onPause removes.
     */
    private void registerSyncListener() {
        syncSubscriptions.add(syncManager.addListener(new SyncListener() {
            @Override
            public void onSyncFinished() {
                updateSyncState();
                syncInProgress = false;
            }
        }));
    }

    private void registerApiErrorListener() {
        // An API error also ends a sync: the row is re-enabled and the status text reloaded.
        syncSubscriptions.add(syncManager.addListener(new ApiErrorListener() {
            @Override
            protected void onError(ApiError error) {
                updateSyncState();
                syncInProgress = false;
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterListeners();
    }

    private void unregisterListeners() {
        for (Subscription subscription : syncSubscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // Clearing the list keeps it from growing across pause and resume cycles.
        syncSubscriptions.clear();
    }

    private void setupAdFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The ad sits in a child fragment. commitAllowingStateLoss lets the commit go through even
        // after state was saved, and it is skipped once the fragment has no activity.
        transaction.replace(R.id.ad_fragment_holder, new AdFragment());
        // Only try to commit as long as the activity hasn't been destroyed.
        if (getActivity() != null) {
            transaction.commitAllowingStateLoss();
        }
    }
}
