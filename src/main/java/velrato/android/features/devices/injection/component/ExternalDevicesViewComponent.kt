/*
 * Declares the view-scoped Dagger component for this feature's smaller UI pieces: the
 * device-connection sheet content and its list rows, the two Bluetooth scanner dialogs and the
 * fitzone selection content. Each method is a members-injection call that fills the @Inject fields
 * of the instance passed in, so the view or holder must call it before using those fields.
 */
package velrato.android.features.devices.injection.component

import dagger.Component
import velrato.android.common.structure.injection.scope.ViewScope
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetContent
import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionListAdapter
import velrato.android.features.devices.presentation.widget.bleScanner.BLEDeviceScannerDialog
import velrato.android.features.devices.presentation.widget.bleScanner.OnyxSeDeviceScannerDialog
import velrato.android.features.devices.presentation.widget.fitzone.selection.view.FitzoneSelectionBottomSheetContent

@ViewScope
@Component
interface ExternalDevicesViewComponent {

    fun injectDeviceConnectionContent(deviceConnectionBottomSheetContent: DeviceConnectionBottomSheetContent)

    /**
     * Injects a single list row, so each ViewHolder the adapter creates needs its own call.
     */
    fun injectDeviceConnectionViewHolder(viewHolder: DeviceConnectionListAdapter.ViewHolder)

    fun injectBleDeviceScannerDialog(bleDeviceScannerDialog: BLEDeviceScannerDialog)

    fun injectOnyxSeDeviceScannerDialog(onyxSeDeviceScannerDialog: OnyxSeDeviceScannerDialog)

    fun injectFitzoneSelectionContent(fitzoneSelectionBottomSheetContent: FitzoneSelectionBottomSheetContent)
}
