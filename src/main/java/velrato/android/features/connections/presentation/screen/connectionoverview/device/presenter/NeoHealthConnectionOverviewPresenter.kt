/*
 * Handles the device rows of the connection overview: each click handler takes a row and opens the
 * connection screen, opens the device shop, or starts a scan. A scan first requests runtime
 * permissions, then shows either the Onyx SE scanner or the general BLE scanner. Picking a result
 * bonds it through the model, closes the dialog, and then shows an error or opens the connection
 * screen. Cancelling or dismissing a scanner notifies NeoHealthBus. setView must be called before
 * any handler that reaches the view, because the view field is lateinit.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.device.presenter

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Build
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.base.Presenter
import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.ui.dialog.base.CancelDialog
import velrato.android.features.connections.R
import velrato.android.features.connections.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter
import velrato.android.features.connections.presentation.screen.connectionoverview.device.NeoHealthBus
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.BluetoothDeviceConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe
import velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices
import velrato.android.features.devices.presentation.widget.bleScanner.BLEDeviceScannerDialog
import velrato.android.features.devices.presentation.widget.bleScanner.BLEDeviceScannerResultsAdapter
import velrato.android.features.devices.presentation.widget.bleScanner.DeviceItem
import velrato.android.features.devices.presentation.widget.bleScanner.OnyxSeDeviceScannerDialog
import javax.inject.Inject

class NeoHealthConnectionOverviewPresenter @Inject constructor() : Presenter() {
    @Inject
    lateinit var model: ConnectionDeviceOverviewModel

    @Inject
    lateinit var navigator: IExternalConnectionsNavigator

    @Inject
    lateinit var navigatorNeoHealth: NavigatorExternalDevices

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var permissionRequester: PermissionRequester

    @Inject
    lateinit var neoHealthBus: NeoHealthBus

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    @Inject
    lateinit var context: Context

    private lateinit var view: ConnectionOverviewPresenter.View

    /**
     * Each field holds the scanner shown most recently and is replaced every time a scan starts.
     * The selection callback dismisses whatever dialog the field holds at that moment.
     */
    private lateinit var scannerDialog: BLEDeviceScannerDialog
    private lateinit var onyxSeScannerDialog: OnyxSeDeviceScannerDialog

    private fun requestBluetoothPermissions(device: BluetoothDevice) {
        permissionRequester.requestPermissions(
            permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            } else {
                arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                )
            },
            onPermissionResult = { permissionResult ->
                if (permissionResult.isGranted()) {
                    // The device model picks the dialog: ONYX_SE gets its own scanner, and every
                    // other model gets the general one.
                    if (device.model == BluetoothDevice.Model.ONYX_SE) {
                        showOnyxSeScanner(device)
                    } else {
                        showBleScanner(device)
                    }
                } else {
                    // A denial shows an error only below Build.VERSION_CODES.S; on newer versions
                    // nothing happens.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        showError()
                    }
                }
            },
        )
    }

    private fun showError() {
        view.showInfoDialog(
            titleResId = R.string.permission_denied_title,
            messageResId = R.string.permission_denied_message,
        )
    }

    private fun showOnyxSeScanner(device: BluetoothDevice) {
        onyxSeScannerDialog = OnyxSeDeviceScannerDialog(
            context,
            object : BLEDeviceScannerResultsAdapter.Listener {
                override fun onDeviceSelected(deviceItem: DeviceItem) {
                    model.bondDevice(
                        device = device,
                        deviceItem = deviceItem,
                    )
                    // Dismissing here also fires the dismiss listener set below, so a selection
                    // notifies the bus as well.
                    onyxSeScannerDialog.dismiss()
                    // The bond was already requested above. When Onyx connections are restricted
                    // for this user, the bond stands but the error dialog is shown instead of the
                    // connection screen.
                    if (userDetails.isOnyxConnectionRestricted() && device is NeoHealthOnyxSe) {
                        view.showErrorDialog(
                            titleResId = R.string.onyx_connection_error_title,
                            messageResId = R.string.onyx_connection_error_message,
                        )
                    } else {
                        navigateToConnect(device)
                    }
                }
            },
        )

        // Both cancel and dismiss notify the bus, so subscribers hear about each way the scanner
        // closes.
        onyxSeScannerDialog.setListener(object : CancelDialog.Listener {
            override fun onCancelClicked(dialog: Dialog) {
                neoHealthBus.notify()
                dialog.cancel()
            }
        })

        onyxSeScannerDialog.setOnDismissListener {
            neoHealthBus.notify()
            it.dismiss()
        }
        view.showOnyxScannerDialog(onyxSeScannerDialog)
    }

    private fun showBleScanner(device: BluetoothDevice) {
        // The device must have a bleName, or the non-null assertion throws before the dialog is
        // created; bleId and uuid are passed on unchanged.
        scannerDialog = BLEDeviceScannerDialog(
            context,
            device.bleName!!,
            device.bleId,
            device.uuid,
            object : BLEDeviceScannerResultsAdapter.Listener {
                override fun onDeviceSelected(deviceItem: DeviceItem) {
                    model.bondDevice(
                        device = device,
                        deviceItem = deviceItem,
                    )
                    scannerDialog.dismiss()
                    // This scanner checks for NeoHealthOnyx, while the Onyx SE scanner checks for
                    // NeoHealthOnyxSe, so each restriction applies only to the device type its
                    // scanner serves.
                    if (userDetails.isOnyxConnectionRestricted() && device is NeoHealthOnyx) {
                        view.showErrorDialog(
                            titleResId = R.string.onyx_connection_error_title,
                            messageResId = R.string.onyx_connection_error_message,
                        )
                    } else {
                        navigateToConnect(device)
                    }
                }
            },
        )

        scannerDialog.setListener(object : CancelDialog.Listener {
            override fun onCancelClicked(dialog: Dialog) {
                neoHealthBus.notify()
                dialog.cancel()
            }
        })

        scannerDialog.setOnDismissListener {
            neoHealthBus.notify()
            it.dismiss()
        }
        view.showBleScannerDialog(scannerDialog = scannerDialog)
    }

    private fun navigateToConnect(device: BluetoothDevice) {
        navigator.openDeviceConnection(
            device = device,
        )
    }

    private fun navigateToNeoHealth(device: BluetoothDevice) {
        // Throws if the device has no shop URL, so this must only be reached for devices that have
        // one.
        navigatorNeoHealth.openShop(shopUrl = device.shopUrl!!)
    }

    fun setView(view: ConnectionOverviewPresenter.View) {
        this.view = view
    }

    /**
     * Connect and reconnect both go straight to the connection screen, with no scan and no
     * permission request.
     */
    fun onConnectClicked(item: BluetoothDeviceConnectionListItem) {
        navigateToConnect(item.device)
    }

    fun onScanClicked(item: BluetoothDeviceConnectionListItem) {
        // This is the only entry point that requests permissions and scans; the permission result,
        // delivered later, decides what happens next.
        requestBluetoothPermissions(item.device)
    }

    fun onSettingsClicked(item: BluetoothDeviceConnectionListItem) {
        navigateToNeoHealth(item.device)
    }

    fun onReconnectClicked(item: BluetoothDeviceConnectionListItem) {
        navigateToConnect(item.device)
    }
}
