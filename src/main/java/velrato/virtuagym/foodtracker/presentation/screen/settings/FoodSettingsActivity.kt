package velrato.virtuagym.foodtracker.presentation.screen.settings

import android.content.Context
import android.os.Bundle
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_SETTING_SCREEN
import javax.inject.Inject

/**
 * The settings: an overview, the account, the theme and the reminders, each a screen of its own.
 * It opens on the screen it is asked for.
 */
class FoodSettingsActivity : FoodBaseActivity() {

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var networkDetector: NetworkDetector

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var externalActionHandler: ExternalActionHandler

    @Inject
    lateinit var permissionRequester: PermissionRequester

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    private val screen: SettingScreen by lazy {
        intent.getSerializableExtra(EXTRA_SETTING_SCREEN) as SettingScreen? ?: SettingScreen.OVERVIEW
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    enum class SettingScreen {
        OVERVIEW, ACCOUNT, THEME, REMINDERS
    }
}
