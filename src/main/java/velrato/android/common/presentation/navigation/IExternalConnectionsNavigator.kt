/*
 * Both methods take the same device model, so the app chooses the screen from which method is
 * called.
 */
package velrato.android.common.presentation.navigation

import velrato.android.features.devices.domain.model.BluetoothDevice

/**
 * Navigation that the library's connections screens ask of the app: connecting a Bluetooth device
 * and the details of one.
 */
interface IExternalConnectionsNavigator {
    fun openDeviceConnection(device: BluetoothDevice)

    fun openDeviceDetails(device: BluetoothDevice)
}
