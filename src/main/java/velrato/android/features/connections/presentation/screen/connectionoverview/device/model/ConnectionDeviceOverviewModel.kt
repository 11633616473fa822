/*
 * Groups the injected device singletons, turns them into rows for the connection overview, and
 * forwards bonding requests. Every list getter rebuilds its list on each read, so connection state
 * is checked fresh whenever rows are requested. The Onyx pair is kept apart from the other
 * devices: connectedListItems and connectedOnyxListItems each cover one group, and
 * allConnectedListItems covers both. Injection must finish before any getter runs, because each
 * lateinit field throws if it is read while unset.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.device.model

import android.annotation.SuppressLint
import android.content.Context
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor
import velrato.android.features.devices.domain.model.beat.NeoHealthBeat
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulse
import velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice
import velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice
import velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice
import velrato.android.features.devices.domain.model.thirdparty.polar.PolarDevice
import velrato.android.features.devices.presentation.widget.bleScanner.DeviceItem
import javax.inject.Inject

class ConnectionDeviceOverviewModel @Inject constructor() {
    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var neoHealthOnyx: NeoHealthOnyx

    @Inject
    lateinit var neoHealthOnyxSe: NeoHealthOnyxSe

    @Inject
    lateinit var neoHealthGo: NeoHealthGo

    @Inject
    lateinit var neoHealthBeat: NeoHealthBeat

    @Inject
    lateinit var neoHealthPulse: NeoHealthPulse

    @Inject
    lateinit var polarDevice: PolarDevice

    @Inject
    lateinit var garminDevice: GarminDevice

    @Inject
    lateinit var myzoneDevice: MyzoneDevice

    @Inject
    lateinit var otherOpenBluetoothDevice: OtherOpenBluetoothDevice

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var bluetoothDeviceBondInteractor: BluetoothDeviceBondInteractor

    @Inject
    lateinit var context: Context

    /**
     * Group order sets row order: the non-Onyx devices come first, then Onyx SE before Onyx.
     */
    private val allDevices: List<BluetoothDevice>
        get() = neoHealthDevices + onyxDevices

    /**
     * Only the non-Onyx group is checked, so a connected Onyx device is left out here.
     */
    private fun getConnectedDevices(): List<BluetoothDevice> {
        return neoHealthDevices.filter { it.isConnected() }
    }

    private val connectedOnyxDevices: List<BluetoothDevice>
        get() = onyxDevices.filter { it.isConnected() }

    private val neoHealthDevices: List<BluetoothDevice>
        get() = listOf(
            neoHealthGo,
            neoHealthBeat,
            neoHealthPulse,
            polarDevice,
            garminDevice,
            myzoneDevice,
            otherOpenBluetoothDevice,
        )

    private val onyxDevices: List<BluetoothDevice>
        get() = listOf(
            neoHealthOnyxSe,
            neoHealthOnyx,
        )

    /**
     * The last four entries of neoHealthDevices, in the same order.
     */
    val thirdPartyDevices: List<BluetoothDevice>
        get() = listOf(
            polarDevice,
            garminDevice,
            myzoneDevice,
            otherOpenBluetoothDevice,
        )

    /**
     * Builds one row per device, keeping the list's order; an empty list gives no rows.
     */
    private fun List<BluetoothDevice>.toListItems(): List<BluetoothDeviceConnectionListItem> = this.map {
        BluetoothDeviceConnectionListItem(it)
    }

    val connectedListItems: List<BluetoothDeviceConnectionListItem> get() = getConnectedDevices().toListItems()

    /**
     * Despite the name, this keeps devices whose isConnectionRequired is true, drawn from both groups.
     */
    val disconnectedListItems: List<BluetoothDeviceConnectionListItem> get() = allDevices.filter { it.isConnectionRequired }.toListItems()

    val connectedOnyxListItems: List<BluetoothDeviceConnectionListItem> get() = connectedOnyxDevices.toListItems()

    /**
     * Unlike connectedListItems, this includes connected Onyx devices as well.
     */
    val allConnectedListItems: List<BluetoothDeviceConnectionListItem> get() = allDevices.filter { it.isConnected() }.toListItems()

    /**
     * Lint's missing-permission check is suppressed here, so the caller must already hold the
     * Bluetooth permissions. The presenter requests them before showing any scanner that leads to
     * this call.
     */
    @SuppressLint("MissingPermission")
    fun bondDevice(device: BluetoothDevice, deviceItem: DeviceItem) {
        // When the scan result carries a platform device, a system bond is started first. When it
        // carries none, this step is skipped and only the interactor call below runs.
        deviceItem.bluetoothDevice?.createBond()
        bluetoothDeviceBondInteractor.bond(
            device = device,
            deviceName = deviceItem.name,
            deviceAddress = deviceItem.address,
        )
    }
}
