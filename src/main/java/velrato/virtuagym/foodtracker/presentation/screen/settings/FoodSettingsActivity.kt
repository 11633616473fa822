/*
 * Builds the settings view model from injected collaborators and hosts the settings navigation in
 * Compose, starting at the screen named in the launching intent. onCreate passes the full sync
 * type to showSettings. showSettings builds the state, loads the stored reminders off the main
 * thread into the view model, and sets the composed content. The composed navigator gets the same
 * view model and services, and it calls finish when it closes.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.domain.api.user.requester.UserRequesterRepository
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.permission.PermissionChecker
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.presentation.screen.grantaccess.model.SupportAccessInteractor
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.injection.CommonInjector
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.structure.domain.model.user.UserMapper
import velrato.android.common.structure.domain.prefs.UserSettingsPrefsDataMapper
import velrato.virtuagym.foodtracker.domain.api.FoodApiClient
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderDataMapper
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderRepository
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import velrato.virtuagym.foodtracker.domain.util.SwitchUnitSyncHelper
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.FoodSettingsStateProvider
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel
import javax.inject.Inject

/**
 * The settings: an overview, the account, the theme and the reminders, each a screen of its own.
 * It opens on the screen it is asked for.
 */
class FoodSettingsActivity : FoodBaseActivity() {

    @Inject
    lateinit var userRequesterRepository: UserRequesterRepository

    @Inject
    lateinit var userMapper: UserMapper

    @Inject
    lateinit var foodApiClient: FoodApiClient

    @Inject
    lateinit var reminderRepository: ReminderRepository

    @Inject
    lateinit var reminderDataMapper: ReminderDataMapper

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var networkDetector: NetworkDetector

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var userSettingsPrefsDataMapper: UserSettingsPrefsDataMapper

    @Inject
    lateinit var switchUnitSyncHelper: SwitchUnitSyncHelper

    @Inject
    lateinit var externalActionHandler: ExternalActionHandler

    @Inject
    lateinit var permissionChecker: PermissionChecker

    @Inject
    lateinit var permissionRequester: PermissionRequester

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var foodSettingsStateProvider: FoodSettingsStateProvider

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var supportAccessInteractor: SupportAccessInteractor

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    /**
     * Lazy, so the intent is read on first use, when the content is composed. A missing extra
     * falls back to OVERVIEW.
     */
    private val screen: SettingScreen by lazy {
        intent.getSerializableExtra(EXTRA_SCREEN) as SettingScreen? ?: SettingScreen.OVERVIEW
    }

    /**
     * Runs on every creation, recreation included, so a new view model is built and the reminders
     * are reloaded each time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showSettings(FoodSyncWorkerType.FULL_SYNC.type)
    }

    /**
     * Shows the settings from the screen asked for, with the user's reminders; a sync started there
     * runs as fullSyncType.
     */
    private fun showSettings(fullSyncType: SyncWorkerManager.SyncWorkerType) {
        // The session handler comes from the application component, and the same instance goes to
        // both the view model and the navigator.
        val sessionHandler = CommonInjector.getApplicationComponent().sessionHandler()
        // Constructed directly here, so each call builds a fresh view model from the state the
        // provider builds at that moment.
        val settingsViewModel = SettingsViewModel(
            foodSettingsStateProvider.buildSettingsState(),
            userDetails,
            navigator,
            externalActionHandler,
            resourceRetriever,
            networkDetector,
            sessionHandler,
            syncWorkerManager,
            fullSyncType,
            reminderDataMapper,
            context,
            supportAccessInteractor,
            CommonInjector.getApplicationComponent().userRequester(),
            userMapper,
        )
        // findAll is blocked on inside the IO dispatcher so the main thread is not held. The list
        // is then handed to setReminders back on the lifecycle scope, and the job is cancelled
        // with the activity's lifecycle.
        lifecycleScope.launch {
            settingsViewModel.setReminders(withContext(Dispatchers.IO) { reminderRepository.findAll().toBlocking().value() })
        }
        // Content is set right away, before the reminders arrive, so the reminders list starts
        // from whatever the initial state holds.
        setContent {
            FoodMaterialTheme {
                // The trailing lambda is the close action, which finishes this activity.
                FoodSettingsNavigator(
                    settingsViewModel,
                    dateFormatter,
                    userDetails,
                    screen,
                    foodApiClient,
                    resourceRetriever,
                    sessionHandler,
                    networkDetector,
                    navigator,
                ) { finish() }
            }
        }
    }

    /**
     * Put into the intent as a Serializable enum, which lets the screen property read it back with
     * getSerializableExtra.
     */
    enum class SettingScreen {
        OVERVIEW, ACCOUNT, THEME, REMINDERS
    }

    companion object {
        /**
         * The key shared by createIntent and the screen property.
         */
        const val EXTRA_SCREEN = "extra_screen"

        /**
         * Defaults to OVERVIEW, the same screen used when the extra is missing.
         */
        fun createIntent(context: Context, screen: SettingScreen = SettingScreen.OVERVIEW): Intent =
            Intent(context, FoodSettingsActivity::class.java).putExtra(EXTRA_SCREEN, screen)
    }
}
