/*
 * Drives the connection overview screen. It builds the filter bar and the connection list from
 * ConnectionOverviewModel and pushes both to a passive View. Item actions go to
 * NeoHealthConnectionOverviewPresenter for Bluetooth devices and to
 * UserConnectionOverviewPresenter for user connections. attachView must run before start or any
 * other call, because it sets the view and filterItems that refreshList reads. Bus events trigger
 * list refreshes, and start compares the Health Connect connection state with its permissions to
 * decide which dialog, if any, to show.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter

import android.content.pm.PackageManager
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper
import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.trainingsessions.domain.TrainingSessionInteractor
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.data.analytics.AnalyticsScreen
import velrato.android.common.domain.devices.ExternalOrigin
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.extensions.forEachAsync
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.base.ScreenPresenter
import velrato.android.common.presentation.navigation.ExternalActionHandler
import velrato.android.features.connections.R
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectActivityInteractor
import velrato.android.features.connections.domain.model.healthconnect.HealthConnectPermissionInteractor
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListFilterItem
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel
import velrato.android.features.connections.presentation.screen.connectionoverview.device.NeoHealthBus
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.BluetoothDeviceConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter.NeoHealthConnectionOverviewPresenter
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.UserConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.presenter.UserConnectionOverviewPresenter
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoServiceBus
import velrato.android.features.devices.presentation.widget.bleScanner.BLEDeviceScannerDialog
import velrato.android.features.devices.presentation.widget.bleScanner.OnyxSeDeviceScannerDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.subscriptions.CompositeSubscription

class ConnectionOverviewPresenter @Inject constructor() : ScreenPresenter() {

    @Inject
    lateinit var model: ConnectionOverviewModel

    @Inject
    lateinit var userConnectionOverviewPresenter: UserConnectionOverviewPresenter

    @Inject
    lateinit var neoHealthConnectionOverviewPresenter: NeoHealthConnectionOverviewPresenter

    @Inject
    lateinit var neoHealthGoServiceBus: NeoHealthGoServiceBus

    @Inject
    lateinit var neoHealthBus: NeoHealthBus

    @Inject
    lateinit var packageManager: PackageManager

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject
    lateinit var healthConnectActivityInteractor: HealthConnectActivityInteractor

    @Inject
    lateinit var externalActionHandler: ExternalActionHandler

    @Inject
    lateinit var healthConnect: HealthConnect

    @Inject
    lateinit var healthConnectPermissionInteractor: HealthConnectPermissionInteractor

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var activityDataMapper: ActivityDataMapper

    @Inject
    lateinit var activityRepository: ActivityRepository

    /**
     * Set only in attachView; any call before that throws UninitializedPropertyAccessException.
     */
    private lateinit var view: View
    /**
     * Holds the same item objects the model returned, so setting isSelected here changes those
     * objects in place.
     */
    private lateinit var filterItems: List<ConnectionListFilterItem>
    /**
     * Only the queue-empty subscription lives here. In RxJava 1, a CompositeSubscription that has
     * been unsubscribed immediately unsubscribes anything added later, so calling start after
     * unsubscribe gets no queue-empty events.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * The suspend methods are called inside presenterScope coroutines, so presenter code written
     * after them waits until they return.
     */
    interface View {
        fun showFilters(filterItems: List<ConnectionListFilterItem>)
        fun showListItems(listItems: List<ListItem>)
        fun getSelectedFilter(): ConnectionListFilterItem.ConnectionFilter?
        fun showErrorDialog(titleResId: Int?, messageResId: Int)
        fun showInfoDialog(titleResId: Int, messageResId: Int)
        fun showConfirmationDialog(messageResId: Int, positiveButtonTextResId: Int, negativeButtonTextResId: Int)
        fun hideLoading()
        fun showBleScannerDialog(scannerDialog: BLEDeviceScannerDialog)
        fun showOnyxScannerDialog(scannerDialog: OnyxSeDeviceScannerDialog)
        suspend fun showRemoveDataConfirmation()
        suspend fun showKeepOrRemoveDataDialog(isManualAction: Boolean)
        suspend fun askHealthConnectPermission()
    }

    /**
     * Reloads the filters and keeps a selection. If the model already marks one as selected, that
     * one is kept; otherwise the view's current choice is matched by filter value.
     */
    private fun refreshFilters() {
        filterItems = model.getFilterItems().toMutableList()

        // An empty list skips selection entirely, so refreshList later passes a null filter to the
        // model. For filters [A, B] with none selected and the view reporting B, B is selected; if
        // it reports null or a filter not in the list, A is selected.
        if (filterItems.isNotEmpty() && !filterItems.any { it.isSelected }) {
            // Try to select the same filter after refreshing
            val selectedFilterItem = view.getSelectedFilter()?.let { selectedFilter ->
                filterItems.firstOrNull { item -> item.filter == selectedFilter }
            }
            // If this is not possible, just select the first item
                ?: filterItems.first()

            selectedFilterItem.isSelected = true
        }

        view.showFilters(filterItems)
    }

    private fun subscribeToScannerEvents() {
        // Each time the scanner service's queue empties, the list is rebuilt so device states stay
        // current.
        subscriptions.add(neoHealthGoServiceBus.subscribeQueueEmpty { refreshList() })
    }

    private fun subscribeToNeoHealthScannerDialogCancelled() {
        // This subscription is bound to presenterScope, not to subscriptions, so unsubscribe does
        // not end it, and each attachView call adds another one.
        neoHealthBus.subscribe(presenterScope) { refreshList() }
    }

    override fun trackScreenView() {
        analyticsInteractor.trackScreenView(AnalyticsScreen.CONNECTION_OVERVIEW)
    }

    /**
     * The first selected filter, or null if none, decides which items the model returns.
     */
    private fun refreshList() {
        val selectedFilter = filterItems.firstOrNull { it.isSelected }
        val listItems = model.getItemsForFilter(selectedFilter)

        // Connection states are written into the items before the view receives them. The view
        // gets a new list instance holding the same items.
        userConnectionOverviewPresenter.updateConnectionStates(listItems)
        val listItemsCopy = listItems.toMutableList()

        view.showListItems(listItemsCopy)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        userConnectionOverviewPresenter.onActivityResult(requestCode, resultCode)
    }

    /**
     * Only Bluetooth device items are handled; clicks on any other item type are ignored.
     */
    fun onDeviceClicked(item: ConnectionListItem) {
        when (item) {
            is BluetoothDeviceConnectionListItem -> if (item.device.isConnected() || item.device.isPairing) {
                forgetBluetoothDevice(item)
            } else {
                showConnectionError()
            }
        }
    }

    /**
     * The list is refreshed right after the call so the item shows the device's new state.
     */
    private fun forgetBluetoothDevice(item: BluetoothDeviceConnectionListItem) {
        neoHealthConnectionOverviewPresenter.onScanClicked(item)
        refreshList()
    }

    fun onDeviceSettingsRequested(item: ConnectionListItem) {
        when (item) {
            is BluetoothDeviceConnectionListItem -> neoHealthConnectionOverviewPresenter.onReconnectClicked(item)
        }
    }

    /**
     * The error dialog is shown first, then the list is refreshed in case the device state
     * changed.
     */
    private fun showConnectionError() {
        view.showErrorDialog(R.string.L, R.string.m)
        refreshList()
    }

    fun onDeviceConnectRequested(item: ConnectionListItem) {
        when (item) {
            is BluetoothDeviceConnectionListItem -> neoHealthConnectionOverviewPresenter.onConnectClicked(item)
        }
    }

    fun onDeviceDisconnectRequested(item: ConnectionListItem) {
        when (item) {
            is BluetoothDeviceConnectionListItem -> neoHealthConnectionOverviewPresenter.onSettingsClicked(item)
        }
    }

    /**
     * Marks only items whose filter equals the chosen one. For example, choosing B in [A, B]
     * leaves A false and B true, and the list is rebuilt before the filter bar is redrawn.
     */
    fun selectFilter(selectedFilter: ConnectionListFilterItem) {
        filterItems.forEach {
            it.isSelected = it.filter == selectedFilter.filter
        }

        refreshList()
        view.showFilters(filterItems)
    }

    /**
     * When the model reports the external connection as enabled, a confirmation dialog is shown.
     * Otherwise the manual-disable flag is cleared before the remove-data confirmation suspends.
     */
    fun onHealthConnectConnectClicked() {
        if (model.isExternalConnectionEnabled) {
            view.showConfirmationDialog(R.string.u, R.string.A, R.string.c)
        } else {
            presenterScope.launch {
                healthConnect.setDisabledManually(false)
                view.showRemoveDataConfirmation()
            }
        }
    }

    /**
     * All three values are read before deciding, inside a coroutine, because the permission and
     * flag checks run in presenterScope.
     */
    private fun checkHealthConnectPermissions() {
        presenterScope.launch {
            val tconnectEnabled = healthConnect.isConnectionEnabled()
            val healthConnectPermissionsGranted = healthConnectPermissionInteractor.hasAllPermissions()
            val disabledManually = healthConnect.isDisabledManually()

            // Enabled without permissions gives the non-manual keep-or-remove dialog. Disabled
            // with permissions and not turned off by hand asks for permission. Every other
            // combination shows nothing.
            if (tconnectEnabled && !healthConnectPermissionsGranted) {
                view.showKeepOrRemoveDataDialog(false)
            } else if (!tconnectEnabled && healthConnectPermissionsGranted && !disabledManually) {
                view.askHealthConnectPermission()
            }
        }
    }

    fun onHealthConnectKeepDataClicked() {
        presenterScope.launch { view.showKeepOrRemoveDataDialog(isManualAction = true) }
    }

    /**
     * Training sessions are cleaned up against the imported Health Connect activities before those
     * activities are marked as deleted, and the dialog is shown afterwards with isManualAction
     * true.
     */
    fun onHealthConnectRemoveDataClicked() {
        presenterScope.launch {
            val importedActivities = activityRepository.getExternallyImportedActivities(ExternalOrigin.HEALTH_CONNECT)
            TrainingSessionInteractor.cleanUpTrainingSessionsByRemovedActivities(importedActivities)
            importedActivities.forEachAsync {
                activityDataMapper.markAsDeletedAsync(it)
            }

            view.showKeepOrRemoveDataDialog(isManualAction = true)
        }
    }

    /**
     * Confirms opening Health Connect's store page while the connection is on.
     */
    fun onConfirmationDialogConfirmed() {
        openHealthConnectApp()
    }

    fun openHealthConnectApp() {
        // Opens the store page for the fixed Health Connect package id through the external action
        // handler.
        externalActionHandler.openPlayStoreAppPage("com.google.android.apps.healthdata")
    }

    fun reloadList() {
        refreshList()
    }

    fun onUserConnectionRemoveClicked(item: UserConnectionListItem) {
        userConnectionOverviewPresenter.openConnection(item)
    }

    fun onUserConnectionSyncClicked(item: UserConnectionListItem) {
        userConnectionOverviewPresenter.disconnect(item)
    }

    /**
     * Order matters: view is assigned first, then filters are built before the list, because
     * refreshList reads filterItems.
     */
    fun attachView(view: View) {
        this.view = view
        refreshFilters()
        refreshList()
        neoHealthConnectionOverviewPresenter.setView(view)
        userConnectionOverviewPresenter.attachView(view)
        subscribeToNeoHealthScannerDialogCancelled()
    }

    /**
     * Expects attachView to have run already. Subscribes to queue-empty events, refreshes the
     * list, runs the permission check, then records the screen view.
     */
    open fun start() {
        subscribeToScannerEvents()
        refreshList()
        checkHealthConnectPermissions()
        trackScreenView()
    }

    /**
     * Ends only the queue-empty subscription; the presenterScope bus subscription is unaffected.
     */
    fun unsubscribe() {
        subscriptions.unsubscribe()
    }
}
