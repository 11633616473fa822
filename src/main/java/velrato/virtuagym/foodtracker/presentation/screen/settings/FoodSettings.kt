/*
 * Builds and drives the app's settings screen: food-database language, weight and height units,
 * reminders summary, the calories-burned toggle, sync status, grant-access, wheelchair use,
 * logout, plus debug-only test-environment and act-as-user controls. Most choices are written
 * straight to VelratoAppBase.prefs, while injected collaborators handle reminders, feedback, sync
 * workers and the session. Sync state is tracked by syncInProgress and syncStartTime: a button
 * press starts a worker, and SyncBus callbacks or the onResume check end it. Bus and reminder
 * subscriptions are added in onResume and dropped in onPause; the sync-text timer lives separately
 * until onDestroyView. Logout clears user data, alarms and prefs before the session logout and a
 * fresh access screen.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.api.errorhandling.HttpError
import velrato.android.common.structure.data.api.errorhandling.OnApiErrorAction
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.data.rxjava.OnErrorLogException
import velrato.android.common.data.session.SessionHandler
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.prefs.VelratoPrefs
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.common.structure.domain.sync.OnSyncFinishedAction
import velrato.android.common.structure.domain.sync.SyncBus
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.extensions.RxJavaExtensionsUtils
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.screen.grantaccess.view.GrantAccessSettingsActivity
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.common.presentation.widget.dialog.feedback.FeedbackOptionsPresenter
import velrato.android.common.presentation.widget.dialog.physicalcondition.PhysicalCondition
import velrato.android.common.presentation.widget.dialog.physicalcondition.PhysicalConditionDialog
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.data.injection.Injector
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderRepository
import velrato.virtuagym.foodtracker.db.Reminder
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import velrato.virtuagym.foodtracker.domain.util.NotificationUtils
import velrato.android.common.ui.DFFragment
import velrato.virtuagym.foodtracker.presentation.base.MenuActivity
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity
import velrato.virtuagym.foodtracker.presentation.screen.reminder.view.ReminderViewFragment
import velrato.virtuagym.foodtracker.presentation.widget.admob.model.AdmobAdvertisement
import velrato.virtuagym.foodtracker.presentation.widget.dialog.LogoutWarningDialog

import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.settings_main.*
import kotlinx.coroutines.launch

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Implements the logout warning listener so that a positive click in that dialog reaches
 * onDialogPositiveClick below.
 */
class FoodSettings: DFFragment(), LogoutWarningDialog.NoticeDialogListener {

    @Inject lateinit var reminderRepository: ReminderRepository
    @Inject lateinit var feedbackDialogPresenter: FeedbackOptionsPresenter
    @Inject lateinit var userSettingsDataMapper: UserSettingsPrefsDataMapper
    @Inject lateinit var externalActionHandler: ExternalActionHandler
    @Inject lateinit var syncWorkerManager: SyncWorkerManager
    @Inject lateinit var dialogFactory: DialogFactory

    /**
     * Holds subscriptions opened in onResume; unsubscribeAll empties it in onPause, so each resume
     * starts from an empty list and no callback outlives the paused screen.
     */
    private val subscriptions: ArrayList<Subscription> = ArrayList()
    /**
     * The three language collections are rebuilt together by fillLanguages; languageNameToCode is
     * keyed by display name, so sorting languageNames does not break the name-to-code lookup.
     */
    private var languageCodes: MutableList<String> = ArrayList()
    var languageNames: MutableList<String> = ArrayList()
    var languageNameToCode: HashMap<String, String> = HashMap()
    /**
     * Starts false so the first selection callback, coming from the initial setSelection, does not
     * overwrite the stored language; it becomes true after that first callback.
     */
    private var languageSelectionEnabled = false

    /** Synchronization service  */
    @Inject lateinit var syncBus: SyncBus
    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var sessionHandler: SessionHandler
    @Inject lateinit var networkDetector: NetworkDetector

    /**
     * Indexed by a reminder's type index in updateRemindersText, so it must be loaded in
     * onViewCreated before any reminder result arrives.
     */
    private var foodTimes: Array<String>? = null

    /**
     * syncInProgress blocks repeated sync presses and pauses timer-driven text updates;
     * syncStartTime is the press time, later compared with the last recorded sync time.
     */
    private var syncInProgress = false
    private var syncTimerSubscription: Subscription? = null
    private var syncStartTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated and onResume read any of the lateinit
        // fields above.
        Injector.fragmentComponent(this).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.settings_main, null, false)
    }

    override fun onPause() {
        super.onPause()
        // Dropping the bus subscriptions here means a sync that finishes while paused is not
        // reported; onResume compensates with a timestamp check.
        unsubscribeAll()
    }

    override fun onResume() {

        (activity as MenuActivity).setSelectedMenuItem(FoodSettings::class.java)

        subscribeToSyncFinished()
        subscribeToApiErrors()
        subscribeToReminders()
        updateGrantAccessVisibility()

        // Detects a sync that completed while paused. Example: button pressed at syncStartTime
        // 1000, sync recorded at 1500, so 1500 >= 1000 and the screen refreshes, clears the flag
        // and restarts the text timer.
        if (syncInProgress && CommonSyncTimestampTracker.forOptions(CommonSyncTimestampTracker.Options.SYNC).getLastSyncTime() >= syncStartTime) {
            refreshSyncState()
            syncInProgress = false
            startSyncTextTimer()
        }

        ad_fragment_holder.resume()

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadAdvertisement()

        // Loaded before the reminder subscription in onResume can deliver results, because
        // updateRemindersText indexes into this array.
        foodTimes = resources.getStringArray(R.array.food_times)

        if (VelratoPrefs.debugEnabled) {
            initDebugSettings()
        }

        // The checkbox is the inverse of the stored flag: a stored true (the default when unset)
        // means burned calories are added, so the box shows unchecked.
        ignore_calories_burned_checkbox.isChecked =
                !VelratoAppBase.prefs.getBoolean("usersettings.nutrition_add_calories_burned", true)

        initClickListeners()
        fillLanguages()
        refreshSyncState()

        if (VelratoAppBase.prefs.isHeightUnitMetric()) {
            height_unit_spinner.setSelection(0)
        } else {
            height_unit_spinner.setSelection(1)
        }

        if (VelratoAppBase.prefs.isWeightUnitMetric()) {
            weight_unit_spinner.setSelection(0)
        } else {
            weight_unit_spinner.setSelection(1)
        }

        if (!shouldShowSocialLinks()) {
            share_holder.visibility = View.GONE
            follow_us_holder.visibility = View.GONE
            follow_us_devider.visibility = View.GONE
            share_devider.visibility = View.GONE
        }

        weight_unit_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Spinner position 0 is metric and position 1 imperial, matching the setSelection
                // calls above; the height listener below follows the same mapping.
                val isMetric = position == 0
                VelratoAppBase.prefs.setWeightUnitMetric(isMetric)
                // Stamps profile.lastmodified on each unit change; the language listener stamps
                // the same key.
                VelratoAppBase.prefs.setLong("profile.lastmodified", System.currentTimeMillis())
                
                if (weight_unit_value != null && weight_unit_spinner != null) {
                    weight_unit_value.text = weight_unit_spinner.getItemAtPosition(position).toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        height_unit_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val isMetric = position == 0
                VelratoAppBase.prefs.setHeightUnitMetric(isMetric)
                VelratoAppBase.prefs.setLong("profile.lastmodified", System.currentTimeMillis())
                
                if (height_unit_value != null && height_unit_spinner != null) {
                    height_unit_value.text = height_unit_spinner.getItemAtPosition(position).toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        // Falls back to the username only when getEmail returns null.
        var userName = userDetails.getEmail() ?: userDetails.getUsername()
        logout_value.text = resources.getString(R.string.logged_in_with, userName)
        logout_holder.visibility = View.VISIBLE
        logout_holder.setOnClickListener {
            val logoutWarningDialog = LogoutWarningDialog()
            logoutWarningDialog.setActivity(activity)
            // Registers this fragment as listener so a confirmed logout comes back to
            // onDialogPositiveClick.
            logoutWarningDialog.setListener(this)
            logoutWarningDialog.show(activity!!.supportFragmentManager, "")
        }

        try {
            val packageManager = activity!!.packageManager
            // The label combines the installed package's versionName with a fixed suffix; a
            // NameNotFoundException only prints its stack trace and leaves the label unchanged.
            val version = packageManager.getPackageInfo(activity!!.packageName, 0).versionName + " (200366)"
            app_version_value.text = version
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // The timer subscription is not in the subscriptions list, so it is stopped here rather
        // than in onPause and keeps ticking while the screen is paused.
        unsubscribeSyncTimer()
        super.onDestroyView()
    }


    private fun fillLanguages() {
        // Collects one entry per two-letter language code from all installed locales, then sorts
        // the display names case-insensitively for the spinner.
        val tempLanguageList = ArrayList<Locale>(Arrays.asList<Locale>(*Locale.getAvailableLocales()))

        languageNames = ArrayList()
        languageCodes = ArrayList()
        languageNameToCode = HashMap()

        for (locale in tempLanguageList) {
            // Keeps the first locale seen for each code. Example: en_US and en_GB both give "en",
            // so only one English entry is added; three-letter codes are skipped entirely.
            if (locale.language.length == 2 && !languageCodes.contains(locale.language)) {
                languageNames.add(locale.displayLanguage)
                languageCodes.add(locale.language)
                languageNameToCode[locale.displayLanguage] = locale.language
            }
        }

        languageNames.sortWith(java.util.Comparator { s1, s2 -> s1.compareTo(s2, true) })

        val adapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_dropdown_item, languageNames)
        database_language.adapter = adapter

        // Init the spinner with current setting:
        val contentLanguageCode = VelratoAppBase.prefs.getStringWithDefault("profile.content_lang", Locale.getDefault().language)
        // Looks the stored code up by display name. Example: a stored "de" is turned into
        // Locale("de"), and its displayLanguage is searched for in the sorted name list.
        val index = languageNames.indexOf(Locale(contentLanguageCode).displayLanguage);
        database_language.setSelection(index)
        current_lang.text = Locale(contentLanguageCode).displayLanguage

        // Add selection listener after setting the initial selection
        database_language.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                // Don't react before the user has actually selected something
                if (languageSelectionEnabled) {

                    // Maps the chosen display name back to its code through languageNameToCode,
                    // because the sorted name list no longer lines up with languageCodes.
                    VelratoAppBase.prefs.setString("profile.content_lang", languageNameToCode[languageNames[position]])
                    VelratoAppBase.prefs.setLong("profile.lastmodified", System.currentTimeMillis())
                    // Resets base_foods_synced so foods for the new content language are treated
                    // as not yet synced.
                    VelratoAppBase.prefs.setBoolean("base_foods_synced", false)

                    val locale = Locale(languageNameToCode[languageNames[position]])

                    // Null check on the synthetic view, since the callback can arrive after the
                    // view is gone.
                    if (current_lang != null) {
                        current_lang.text = locale.displayLanguage
                    }
                }

                // React to the user's actual input
                languageSelectionEnabled = true
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    private fun formatLastSyncTime(): String {
        val lastSyncTime = CommonSyncTimestampTracker.forOptions(CommonSyncTimestampTracker.Options.SYNC).getLastSyncTime()

        val lastSyncMsg: CharSequence
        // A last sync time of zero or below is shown as "-". Otherwise DateUtils produces an
        // abbreviated relative span against the current time, with a minimum resolution of 0.
        if (lastSyncTime > 0) {
            lastSyncMsg = DateUtils.getRelativeTimeSpanString(lastSyncTime, System.currentTimeMillis(), 0, DateUtils.FORMAT_ABBREV_ALL)
        } else {
            lastSyncMsg = "-"
        }
        return lastSyncMsg.toString()
    }

    private fun openAccessActivity() {
        val intent = AccessActivity.newIntent(activity!!, false, false)
        // NEW_TASK with CLEAR_TASK starts the access screen in a fresh task, so the settings
        // screen and its activity are not left on the back stack after logout.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    private fun isNetworkAvailable(): Boolean {
        return networkDetector.isConnected()
    }

    private fun loadAdvertisement() {
        ad_fragment_holder.load(AdmobAdvertisement.SETTINGS)
    }

    private fun initDebugSettings() {
        val useTest = use_test
        val actAsUser = act_as_user

        // register checkbox to enable/disable the testing environment
        useTest.visibility = View.VISIBLE
        // Writes the test-environment choice through both setUseTestEnvironment and the
        // dev.usetest key.
        useTest.isChecked = VelratoAppBase.prefs.usesTestEnvironment()
        useTest.setOnCheckedChangeListener { _, isChecked ->
            VelratoAppBase.prefs.setUseTestEnvironment(isChecked)
            VelratoAppBase.prefs.setBoolean("dev.usetest", isChecked)
        }

        // register text field to act as a different user
        actAsUser.visibility = View.VISIBLE
        // A stored id of 0 means no act-as-user id, so the field is left empty.
        if (VelratoAppBase.prefs.getInt("dev.act_as_user_id", 0) != 0) {
            actAsUser.setText("" + VelratoAppBase.prefs.getInt("dev.act_as_user_id", 0))
        }
        actAsUser.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val temp = s.toString()
                // Empty text is treated as 0, which clears the act-as-user id.
                val userId = Integer.parseInt(if (temp.length == 0) "0" else temp)

                VelratoAppBase.prefs.setInt("dev.act_as_user_id", userId)
                // Each text change stores the id and then wipes the prefs apart from credentials,
                // so every typed character triggers a full reinitialize.
                clearPrefsKeepingCredentials()
            }
            override fun afterTextChanged(s: Editable) { }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
        })
    }

    /**
     * Queries reminders on the io scheduler and delivers them on the main thread; errors go to
     * OnErrorLogException, and the subscription is dropped on pause.
     */
    private fun subscribeToReminders() {
        subscriptions.add(
                reminderRepository.findAll()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action1 {
                            updateRemindersText(it)
                        }, OnErrorLogException())
        )
    }

    /**
     * Builds a comma-separated list of enabled reminders by meal name. Example: enabled reminders
     * of type 0 and 2 give foodTimes[0] + ", " + foodTimes[2]; if none are enabled the value is
     * empty.
     */
    private fun updateRemindersText(reminders: List<Reminder>) {
        val active: MutableList<String> = ArrayList()
        for (reminder in reminders) {
            val reminderTypeIndex = reminder.getTypeIndex()
            if (reminder.isEnabled()) {
                active.add(foodTimes!![reminderTypeIndex])
            }
        }
        reminders_value.text = TextUtils.join(", ", active)
    }

    private fun clearPrefsKeepingCredentials() {
        // Reads the username, email and password before clear() and writes them back afterwards,
        // so the user stays logged in while all other prefs reset.
        val username = VelratoAppBase.prefs.getString("profile.username")
        val email = VelratoAppBase.prefs.getEmail()
        val password = VelratoAppBase.prefs.getPassword()

        VelratoAppBase.prefs.clear()

        VelratoAppBase.prefs.setString("profile.username", username)
        VelratoAppBase.prefs.setString("profile.email", email)
        VelratoAppBase.prefs.setString("profile.password", password)

        FoodApplication.reinitialize()
    }

    private fun startSyncTextTimer() {
        val syncTimestampTracker = CommonSyncTimestampTracker.forOptions(CommonSyncTimestampTracker.Options.SYNC)
        val lastSyncTime = syncTimestampTracker.getLastSyncTime()
        // The countdown only starts if the last sync was under a minute ago. Example: a sync 20
        // seconds ago starts it; a sync two minutes ago does not, and the text stays as set.
        if (System.currentTimeMillis() - lastSyncTime < DateUtils.MINUTE_IN_MILLIS) {
            // Emits once a second for 60 ticks, refreshing the relative-time text; the run length
            // is fixed at 60 seconds no matter how long ago the sync was.
            val observable: Observable<Long> = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io()).take(60)
            syncTimerSubscription = RxJavaExtensionsUtils.subscribeOnNext(RxJavaExtensionsUtils.applySchedulers(observable)) {
                // Only update the text if we're not already synchronising again.
                if (!syncInProgress) {
                    updateSyncValueText()
                }
            }
        }
    }

    private fun initClickListeners() {

        db_lang_holder.setOnClickListener {
            // Each holder row forwards its click to the hidden-looking spinner inside it so the
            // whole row opens the dropdown.
            database_language.performClick()
        }

        weight_unit_holder.setOnClickListener {
            weight_unit_spinner.performClick()
        }

        height_unit_holder.setOnClickListener {
            height_unit_spinner.performClick()
        }

        reminders_holder.setOnClickListener {
            contentSwitcher.switchContent(ReminderViewFragment::class.java, null, true, false)
        }

        ignore_calories_burned_checkbox.setOnCheckedChangeListener { _, isChecked ->
            userSettingsDataMapper.setAddCaloriesBurned(!isChecked)
            userSettingsDataMapper.save()
        }

        // Click handlers for share and follow-us are only set when the rows are shown, matching
        // the visibility rule in onViewCreated.
        if (shouldShowSocialLinks()) {
            share_holder.setOnClickListener { shareApp() }

            follow_us_holder.setOnClickListener {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse("https://www.facebook.com/example")
                startActivity(browserIntent)
            }
        }

        help_holder.setOnClickListener {
            externalActionHandler.openUrl(getString(R.string.support_url))
        }

        send_feedback_holder.setOnClickListener {
            feedbackDialogPresenter.showOptions()
        }

        sync_holder.setOnClickListener {
            // Steps run in order: disable the button, stop the old timer so it cannot refill the
            // cleared text, record syncStartTime for the onResume check, start the settings sync
            // worker, then set the flag.
            if (!syncInProgress) {
                showSyncing()
                unsubscribeSyncTimer()
                settings_sync_value.text = ""
                syncStartTime = System.currentTimeMillis()
                syncWorkerManager.startSync(FoodSyncWorkerType.SETTINGS_SYNC.type)
                syncInProgress = true
            }
        }

        // Safe call on the synthetic view so a missing grant-access row just skips the listener.
        grant_access_holder?.setOnClickListener {
            val intent = GrantAccessSettingsActivity.newIntent(activity!!)
            startActivity(intent)
        }

        wheelchair_use_holder.setOnClickListener {
            showPhysicalConditionDialog()
        }
        // Sets the initial wheelchair value shown in the row when the listeners are set up.
        updateWheelchairValue()
    }

    private fun updateSyncValueText() {
        val apiErrorMessage = VelratoAppBase.prefs.getString("latest_api_error")
        // A stored latest_api_error takes priority over the last sync time and is shown in the
        // error color; an empty or missing value falls back to the secondary-colored relative
        // time.
        if (!TextUtils.isEmpty(apiErrorMessage)) {
            settings_sync_value.text = apiErrorMessage
            settings_sync_value.setTextColor(ContextCompat.getColor(context!!, R.color.error))
        } else {
            settings_sync_value.text = formatLastSyncTime()
            settings_sync_value.setTextColor(ContextCompat.getColor(context!!, R.color.fg_text_secondary))
        }
    }

    private fun shareApp() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(
                Intent.EXTRA_TEXT, getString(R.string.invitation_message) + " " + getString(R.string.share_link))
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, getString(R.string.invitation_title)))
    }

    private fun showPhysicalConditionDialog() {
        val listener = object : PhysicalConditionDialog.Listener {
            override fun onConditionSelected(condition: PhysicalCondition) {
                userDetails.setPhysicalCondition(condition)
                updateWheelchairValue()
            }
        }
        // Opens with the user's current condition preselected; a selection stores it in
        // userDetails and refreshes the row text.
        val dialog = PhysicalConditionDialog(context!!, userDetails.getPhysicalCondition(), listener)
        dialog.show()
    }

    private fun shouldShowSocialLinks(): Boolean {
        // Social links are hidden for white-label builds as reported by prefs.
        return !VelratoAppBase.prefs.isWhiteLabel()
    }

    private fun subscribeToApiErrors() {
        subscriptions.add(
                syncBus.subscribeOnApiError(object : OnApiErrorAction() {
                    // An API error ends the in-progress state and redraws the sync row, which then
                    // shows the stored error text; the timer is not restarted here.
                    override fun onApiError(error: HttpError?) {
                        refreshSyncState()
                        syncInProgress = false
                    }
                })
        )
    }

    private fun subscribeToSyncFinished() {
        subscriptions.add(
                syncBus.subscribeOnSyncFinished(object : OnSyncFinishedAction() {
                    // A finished sync refreshes the row, clears the flag and restarts the
                    // minute-long text timer.
                    override fun onSyncFinished() {
                        refreshSyncState()
                        syncInProgress = false
                        // Restart the timer.
                        startSyncTextTimer()
                    }
                }))
    }

    /**
     * Unsubscribe all active subscriptions.
     */
    private fun unsubscribeAll() {
        // Already-ended subscriptions are skipped; the list is then cleared so onResume can add
        // fresh ones.
        for (subscription in subscriptions) {
            if (!subscription.isUnsubscribed) {
                subscription.unsubscribe()
            }
        }
        subscriptions.clear()
    }

    /**
     * Unsubscribe the active sync timer.
     */
    private fun unsubscribeSyncTimer() {
        // Does nothing if no timer was ever started.
        syncTimerSubscription?.unsubscribe()
    }

    private fun updateGrantAccessVisibility() {
        val hasNoClub = !userDetails.isClubMember()
        // Shown when the user has no club, or is a club member with no additional clubs; hidden
        // only for members that have additional clubs.
        val hasNoAdditionalClubs = if (userDetails.isClubMember()) {
            userDetails.hasNoAdditionalClubs()
        } else {
            false
        }

        val visibility = if (hasNoClub || hasNoAdditionalClubs) {
            View.VISIBLE
        } else {
            View.GONE
        }
        grant_access_holder.visibility = visibility
    }

    private fun refreshSyncState() {
        updateSyncValueText()

        // With no network the sync row is dimmed and unclickable using the syncing look; with a
        // network it returns to the idle label and full opacity.
        if (!isNetworkAvailable()) {
            showSyncing()
        } else {
            showSyncIdle()
        }
    }

    private fun updateWheelchairValue() {
        // Only PhysicalCondition.WHEELCHAIR shows "yes"; any other condition shows "no".
        val wheelchair: Int = if (userDetails.getPhysicalCondition() == PhysicalCondition.WHEELCHAIR) {
            R.string.yes
        } else {
            R.string.no
        }
        wheelchair_use_value.text = resources.getString(wheelchair)
    }

    private fun showSyncing() {
        // Dims the row and blocks clicks so a second sync cannot be started while one is marked
        // running.
        sync_holder.alpha = 0.25f
        sync_holder.isClickable = false
        settings_label_sync.setText(R.string.syncing)
    }

    private fun showSyncIdle() {
        settings_label_sync.setText(R.string.sync)
        sync_holder.alpha = 1.0f
        sync_holder.isClickable = true
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // App state, alarms and prefs are reset synchronously first; the suspend logout then runs
        // in lifecycleScope, which is cancelled if the fragment's lifecycle is destroyed, and only
        // then opens the access screen.
        resetAppAndAlarms(activity!!)
        lifecycleScope.launch {
            sessionHandler.logout()
            openAccessActivity()
        }
    }

    companion object {

        /**
         * Tears down local state in order: reinitialize the app, clear user data, cancel reminder
         * alarms and notifications, and finally clear all prefs.
         */
        fun resetAppAndAlarms(context: Context) {
            FoodApplication.reinitialize()
            VelratoAppBase.clearUserData()

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Cancels the reminder pending intents for indexes 0 through 5, six in total, each
            // rebuilt by NotificationUtils so it matches the alarm to cancel.
            for (pendingIndex in 0..5) {
                NotificationUtils.cancelAlarm(alarmManager, context,
                        NotificationUtils.getReminderPendingIntent(context, pendingIndex))
            }
            NotificationUtils.cancelAllNotifications(context)

            // Clearing prefs last means nothing read during the steps above sees an already
            // emptied store.
            VelratoAppBase.prefs.clear()
        }
    }
}
