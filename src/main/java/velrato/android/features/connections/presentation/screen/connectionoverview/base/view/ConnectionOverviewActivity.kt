/*
 * Shows the connections list (devices, Health Connect, user connections and info rows) with a row
 * of filter buttons above it, and turns taps on those rows into calls on
 * ConnectionOverviewPresenter. The presenter drives the screen through its View interface: it
 * pushes list items and filters, asks for dialogs, and calls the suspend methods that connect
 * Health Connect or request its permissions, after which the activity asks it to reload the list.
 * onCreate must inflate, inject and wire the list before the presenter is attached; onResume and
 * onPause start and pause it. A denial counter kept in VelratoAppBase.prefs decides whether the
 * system permission request is launched or the Health Connect settings are opened instead.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.recyclerview.widget.LinearLayoutManager
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.extensions.addScrollElevation
import velrato.android.common.extensions.applyToolbarStyle
import velrato.android.common.extensions.getNavigationIconColor
import velrato.android.common.extensions.hide
import velrato.android.common.extensions.setOnThrottledClickListener
import velrato.android.common.extensions.setupDefaultScrollBehavior
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.base.BaseActivity
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.common.presentation.widget.dialog.base.OkCancelDialog
import velrato.android.common.presentation.widget.dialog.prompt.PromptDialog
import velrato.android.common.presentation.widget.recyclerviewdecoration.VerticalSpaceItemDecoration
import velrato.android.common.presentation.widget.tabbutton.BrandAwareFilledSelectionButton
import velrato.android.features.connections.R
import velrato.android.features.connections.databinding.ActivityConnectionOverviewBinding
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectPermissionInteractor
import velrato.android.features.connections.injection.InjectorExternalConnections
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListFilterItem
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.UserConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.HealthConnectConnectionItemDelegateAdapter
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.view.UserConnectionItemDelegateAdapter
import velrato.android.features.devices.presentation.widget.bleScanner.BLEDeviceScannerDialog
import velrato.android.features.devices.presentation.widget.bleScanner.OnyxSeDeviceScannerDialog
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Implements ConnectionOverviewPresenter.View, so every override here is called by the presenter
 * rather than by the framework, except the lifecycle and finish overrides.
 */
class ConnectionOverviewActivity : BaseActivity(), ConnectionOverviewPresenter.View {

    @Inject
    lateinit var presenter: ConnectionOverviewPresenter

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var adapter: ConnectionOverviewAdapter

    @Inject
    lateinit var externalActionHandler: ExternalActionHandler

    @Inject
    lateinit var healthConnectPermissionInteractor: HealthConnectPermissionInteractor

    @Inject
    lateinit var healthConnect: HealthConnect

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * NONE skips synchronisation, which holds as long as the binding is only read on the main
     * thread, as every use here is.
     */
    private val binding: ActivityConnectionOverviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityConnectionOverviewBinding.inflate(layoutInflater)
    }

    /**
     * Read from the launching intent on first access and then kept, so later changes to the intent
     * are not seen; null when no filter was passed.
     */
    private val preselectedFilter: ConnectionListFilterItem.ConnectionFilter? by lazy {
        readPreselectedFilter()
    }

    /**
     * Health Connect's contract takes the permission strings to request and returns the subset the
     * user granted.
     */
    private val permissionRequestContract: ActivityResultContract<Set<String>, Set<String>> =
        PermissionController.createRequestPermissionResultContract()
    /**
     * Registered while the activity is constructed, since registerForActivityResult must be called
     * before the activity reaches STARTED; the result is handled in onPermissionsResult.
     */
    private val permissionLauncher: ActivityResultLauncher<Set<String>> = registerForActivityResult(permissionRequestContract) { granted ->
        onPermissionsResult(granted)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lazy binding is inflated here on first access.
        setContentView(binding.root)

        // Injection runs before setupToolbar and setupConnectionList because both read injected
        // fields (userDetails, adapter, presenter).
        injectDependencies()

        setupToolbar()
        setupSystemUi()

        setupConnectionList()

        // Attached last, so anything the presenter does with the view finds the adapter listeners
        // and the toolbar already in place.
        presenter.attachView(this)
    }

    private fun setupConnectionList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The dimension is truncated to whole pixels for the item decoration, e.g. 12.6px becomes
        // 12.
        val dividerSpacing = resources.getDimension(R.dimen.connection_list_vertical_spacing).toInt()
        binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration(dividerSpacing))
        // Each device row callback is forwarded unchanged to the presenter; the activity keeps no
        // state about which device was tapped.
        adapter.deviceItemListener = (object : ConnectionDeviceItemDelegateAdapter.Listener {
            override fun onItemClick(item: ConnectionListItem) {
                presenter.onDeviceConnectRequested(item)
            }

            override fun onPrimaryButtonClick(item: ConnectionListItem) {
                presenter.onDeviceDisconnectRequested(item)
            }

            override fun onSettingsClick(item: ConnectionListItem) {
                presenter.onDeviceSettingsRequested(item)
            }

            override fun onConnectButtonClick(item: ConnectionListItem) {
                presenter.onDeviceClicked(item)
            }

        })
        // Connecting is refused locally with an error dialog without a title when prefs report
        // connections as disabled; otherwise the presenter handles it.
        adapter.healthConnectItemListener = (object : HealthConnectConnectionItemDelegateAdapter.Listener {
            override fun onConnectClicked() {
                if (VelratoAppBase.prefs.isConnectionsDisabled()) {
                    showErrorDialog(null, R.string.health_connect_connect_error)
                } else {
                    presenter.onHealthConnectConnectClicked()
                }
            }

            override fun onDisableClicked() {
                showHealthConnectDisableDialog()
            }
        })
        // Connect maps to onUserConnectionRemoveClicked and disconnect to
        // onUserConnectionSyncClicked, as written.
        adapter.userConnectionItemListener = (object : UserConnectionItemDelegateAdapter.Listener {
            override fun onConnectClicked(item: UserConnectionListItem) {
                presenter.onUserConnectionRemoveClicked(item)
            }

            override fun onDisconnectClicked(item: UserConnectionListItem) {
                presenter.onUserConnectionSyncClicked(item)
            }
        })
        // The supported-devices and Google Fit rows only open a URL from string resources through
        // ExternalActionHandler and never reach the presenter.
        adapter.supportedDevicesItemListener = (object : ConnectionSupportedDevicesItemDelegateAdapter.Listener {
            override fun onClick() {
                externalActionHandler.openUrl(resources.getString(R.string.supported_devices_url))
            }
        })
        adapter.lookingForGoogleFitItemListener = (object : ConnectionsLookingForGoogleFitItemDelegateAdapter.Listener {
            override fun onClick() {
                externalActionHandler.openUrl(resources.getString(R.string.google_fit_info_url))
            }
        })
        // The adapter is set only after all five listeners are assigned, so rows bound from the
        // first call to showListItems already have their callbacks.
        binding.recyclerView.adapter = adapter

        binding.recyclerView.setupDefaultScrollBehavior()
        binding.recyclerView.addScrollElevation(binding.toolbar)
        binding.recyclerView.addScrollElevation(binding.scrollView)
    }

    private fun setupSystemUi() {
        setSystemUiDisplayOptions(BaseActivity.SystemUiDisplayOptions.WHITE_STATUSBAR_LIGHT_TRANSPARENT_NAV)
    }

    private fun setupToolbar() {
        // Coaches and staff members see the alternate title; every other user sees the default
        // one.
        val toolbarTitleResId = if (userDetails.isCoach() || userDetails.isStaffMember()) {
            R.string.connections_title_alternate
        } else {
            R.string.connections_title_default
        }
        setSupportActionBar(binding.toolbar)
        // Non-null here because setSupportActionBar was just given the toolbar.
        supportActionBar!!.setTitle(toolbarTitleResId)
        setToolbarNavigation(binding.toolbar, getNavigationIconColor(this))
        binding.toolbar.applyToolbarStyle()
        binding.recyclerView.addScrollElevation(binding.toolbar)
    }

    private fun injectDependencies() {
        InjectorExternalConnections.createActivityComponent(this).inject(this)
    }

    /**
     * Replaces the whole list with whatever the presenter built.
     */
    override fun showListItems(listItems: List<ListItem>) {
        adapter.setItems(listItems)
    }

    /**
     * Despite its name, this only connects Health Connect and then reloads, so the list reflects
     * the new connection state.
     */
    override suspend fun askHealthConnectPermission() {
        healthConnect.connect()
        presenter.reloadList()
    }

    override fun showBleScannerDialog(scannerDialog: BLEDeviceScannerDialog) {
        scannerDialog.show()
    }

    override fun showInfoDialog(titleResId: Int, messageResId: Int) {
        dialogFactory.createInfoDialog(titleResId, messageResId).show()
    }

    /**
     * Implemented as a list reload through the presenter rather than by hiding any indicator in
     * this activity.
     */
    override fun hideLoading() {
        presenter.reloadList()
    }

    /**
     * Every way out through finish reports RESULT_OK together with the launching intent, so the
     * caller gets the original extras back, including the preselected filter.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, intent)
        super.finish()
        // Runs after super.finish so the custom exit animation replaces the default transition.
        overridePendingTransition(R.anim.finish_enter_animation, R.anim.finish_exit_animation)
    }

    override fun showOnyxScannerDialog(scannerDialog: OnyxSeDeviceScannerDialog) {
        scannerDialog.show()
    }

    override fun getSelectedFilter(): ConnectionListFilterItem.ConnectionFilter? {
        return preselectedFilter
    }

    private fun readPreselectedFilter(): ConnectionListFilterItem.ConnectionFilter? {
        // Missing extra gives null; the cast is to a nullable type, so that case does not throw.
        return intent.getSerializableExtra(PRESELECTED_FILTER_EXTRA) as ConnectionListFilterItem.ConnectionFilter?
    }

    /**
     * The cancel button always uses R.string.cancel; only a confirm tap reaches the presenter,
     * while cancel just cancels the dialog.
     */
    override fun showConfirmationDialog(messageResId: Int, positiveButtonTextResId: Int, negativeButtonTextResId: Int) {
        val confirmationDialog: PromptDialog = dialogFactory.createConfirmationDialog(
                null,
                messageResId,
                positiveButtonTextResId,
                R.string.cancel
        )
        confirmationDialog.setListener(object : OkCancelDialog.Listener {
            override fun onCancel(dialog: Dialog?) {
                dialog?.cancel()
            }

            override fun onConfirm(dialog: Dialog?) {
                dialog?.dismiss()
                presenter.onConfirmationDialogConfirmed()
            }
        })
        confirmationDialog.show()
    }

    override fun showErrorDialog(titleResId: Int?, messageResId: Int) {
        dialogFactory.createErrorDialog(titleResId, messageResId).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode)
    }

    /**
     * With zero or one filter there is nothing to choose, so the row is hidden; e.g. a single
     * filter hides the scroll view instead of showing one button.
     */
    override fun showFilters(filterItems: List<ConnectionListFilterItem>) {
        if (filterItems.size <= 1) {
            binding.scrollView.hide()
        } else {
            // Cleared first so that repeated calls rebuild the buttons instead of appending
            // duplicates.
            binding.scrollContent.removeAllViews()

            for (filterItem in filterItems) {
                val button = BrandAwareFilledSelectionButton(this)
                binding.scrollContent.addView(button)
                button.setText(filterItem.filter.displayResId)
                // Throttled to one click per 1000 ms so fast repeated taps do not send the same
                // selection twice; the selected state shown comes from the presenter's items, not
                // from the tap.
                button.setOnThrottledClickListener({ onFilterClick(filterItem, it) }, 1000)
                if (filterItem.isSelected) {
                    button.select()
                } else {
                    button.deselect()
                }
            }
        }
    }

    /**
     * The positive button is "keep data" and the negative one is "remove data", so onConfirm means
     * keep and onCancel means remove.
     */
    fun showHealthConnectDisableDialog() {
        val actionSheetDialog: PromptDialog = dialogFactory.createConfirmationDialog(
                R.string.health_connect_disable_title,
                R.string.health_connect_disable_message,
                R.string.health_connect_keep_data,
                R.string.health_connect_remove_data
        )
        actionSheetDialog.setListener(object : OkCancelDialog.Listener {
            // Cancelling, including the negative button, removes the Health Connect data, so
            // closing the dialog this way is a removal choice.
            override fun onCancel(dialog: Dialog?) {
                presenter.onHealthConnectRemoveDataClicked()
                dialog?.dismiss()
            }

            override fun onConfirm(dialog: Dialog?) {
                presenter.onHealthConnectKeepDataClicked()
                dialog?.dismiss()
            }

        })
        actionSheetDialog.show()
    }

    /**
     * Paired with onResume so the presenter is started each time the screen becomes visible and
     * paused when it leaves.
     */
    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    /**
     * Delegates the keep-or-remove handling to the interactor and reloads afterwards so the Health
     * Connect row shows the result.
     */
    override suspend fun showKeepOrRemoveDataDialog(isManualAction: Boolean) {
        healthConnectPermissionInteractor.handleKeepOrRemoveData(isManualAction)
        presenter.reloadList()
    }

    /**
     * With permissions already granted this just connects and reloads; otherwise it either
     * requests them or sends the user to the system settings.
     */
    override suspend fun showRemoveDataConfirmation() {
        if (healthConnectPermissionInteractor.hasPermissions()) {
            healthConnect.connect()
            presenter.reloadList()
        } else {
            // Every permission declared in HealthConnectPermissions is requested at once.
            val permissions = HealthConnectPermissionInteractor.Companion.HealthConnectPermissions
                .values().map { it.permission }
            // Once the permissions were denied too often, the Health Connect settings are opened instead
            if (VelratoAppBase.prefs.getInt(KEY_PERMISSION_DENIED_AMOUNT, DEFAULT_PERMISSION_DENIED_AMOUNT) < DENIED_PERMISSIONS_AMOUNT_TO_OPEN_SETTINGS) {
                // The counter starts at 0 and the limit is 2, so the system request is shown after
                // zero or one recorded denials; after the second denial the settings screen opens
                // instead.
                permissionLauncher.launch(permissions.toSet())
            } else {
                // On Android 14 (UPSIDE_DOWN_CAKE) and later the per-app permission screen is
                // opened for the package name stored in prefs; older versions get the general
                // Health Connect settings.
                val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val androidAppId = VelratoAppBase.prefs.getString(KEY_ANDROID_APPLICATION_ID, "")
                    Intent(ACTION_MANAGE_HEALTH_PERMISSIONS)
                            .putExtra(Intent.EXTRA_PACKAGE_NAME, androidAppId)
                } else {
                    Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
                }
                // If the system refuses the per-app screen with a SecurityException, the general
                // Health Connect settings are opened as a fallback.
                try {
                    startActivity(intent)
                } catch (e: SecurityException) {
                    startActivity(Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS))
                }
            }
        }
    }

    private fun onFilterClick(item: ConnectionListFilterItem, view: View) {
        presenter.selectFilter(item)
    }

    /**
     * The granted set is matched against the declared permission names; granting even one of them
     * counts as success.
     */
    private fun onPermissionsResult(granted: Set<String>) {
        val permissionsNames = HealthConnectPermissionInteractor.Companion.HealthConnectPermissions.values().map { it.permission }
        if (granted.any { permissionsNames.contains(it) }) {
            healthConnect.connect()
            presenter.reloadList()
        } else {
            // Only a result with no declared permission granted increments the denial count read
            // by showRemoveDataConfirmation; e.g. 1 becomes 2, after which the settings screen is
            // used.
            val currentAmountOfDeniedPermission = VelratoAppBase.prefs.getInt(KEY_PERMISSION_DENIED_AMOUNT, DEFAULT_PERMISSION_DENIED_AMOUNT)
            VelratoAppBase.prefs.setInt(KEY_PERMISSION_DENIED_AMOUNT, currentAmountOfDeniedPermission + 1)
        }
    }

    companion object {

        private const val PRESELECTED_FILTER_EXTRA = "preselected_filter"
        private const val KEY_PERMISSION_DENIED_AMOUNT = "health_connect.permission_denied_amount"
        private const val DEFAULT_PERMISSION_DENIED_AMOUNT = 0
        /**
         * Number of recorded denials at which the system permission request is no longer launched.
         */
        private const val DENIED_PERMISSIONS_AMOUNT_TO_OPEN_SETTINGS = 2
        private const val KEY_ANDROID_APPLICATION_ID = "primary_club.android_application_id"
        private const val ACTION_MANAGE_HEALTH_PERMISSIONS = "android.health.connect.action.MANAGE_HEALTH_PERMISSIONS"

        /**
         * The filter is stored as a Serializable extra under PRESELECTED_FILTER_EXTRA and read
         * back by readPreselectedFilter; passing null yields no preselection.
         */
        fun createIntent(context: Context, preselectedConnectionFilter: ConnectionListFilterItem.ConnectionFilter?): Intent {
            return Intent(context, ConnectionOverviewActivity::class.java).apply {
                putExtra(PRESELECTED_FILTER_EXTRA, preselectedConnectionFilter)
            }
        }
    }

}
