/*
 * Drives the sheet from the permission request to a live heart-rate reading. setup asks for the
 * platform's Bluetooth permissions, then checks location and Bluetooth and starts a 20-second
 * scan. Each advertisement is matched against the available device models and listed under the
 * first one that fits. Tapping an item stops the scan, bonds the device, switches the sheet to its
 * connected layout and starts heart-rate measuring on the injected lifecycle's scope. The host
 * must call setup first and forward onResume, onDismiss and onDestroyView. The fields scanning,
 * permissionsGranted, items and connectedDevice decide whether a resume scans again.
 */
package velrato.android.features.devices.presentation.deviceconnection

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.onClick
import velrato.android.common.extensions.visible
import velrato.android.common.injection.CommonInjector
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.common.presentation.widget.dialog.location.RequestLocationEnabledDialog
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.features.devices.R
import velrato.android.features.devices.databinding.DeviceConnectionBottomSheetContentBinding
import velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateInteractor
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.domain.model.BluetoothDeviceBondInteractor
import velrato.android.features.devices.domain.model.beat.NeoHealthBeat
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulse
import velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice
import velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice
import velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice
import velrato.android.features.devices.domain.model.thirdparty.polar.PolarDevice
import velrato.android.features.devices.injection.component.ExternalDevicesViewComponent
import velrato.android.libraries.bluetooth.BleDeviceScanCallback
import velrato.android.libraries.bluetooth.BluetoothDeviceScanner
import velrato.android.libraries.bluetooth.BluetoothEnabler
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The device connection sheet: scans for the heart-rate devices the user may connect, lists each
 * one found under its device model, bonds the one tapped and shows its heart rate once it connects.
 */
@SuppressLint("MissingPermission")
class DeviceConnectionBottomSheetContent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    interface Listener {
        fun onDeviceConnected(device: BluetoothDevice)
        fun onCancel()
    }

    /**
     * A scanned Bluetooth device and the device model whose scan filters it passed.
     */
    class DeviceListItem(val scannedDevice: android.bluetooth.BluetoothDevice, val device: BluetoothDevice)

    @Inject
    lateinit var permissionRequester: PermissionRequester

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var lifecycle: Lifecycle

    @Inject
    lateinit var polarDevice: PolarDevice

    @Inject
    lateinit var garminDevice: GarminDevice

    @Inject
    lateinit var neoHealthGo: NeoHealthGo

    @Inject
    lateinit var neoHealthPulse: NeoHealthPulse

    @Inject
    lateinit var neoHealthBeat: NeoHealthBeat

    @Inject
    lateinit var myzoneDevice: MyzoneDevice

    @Inject
    lateinit var otherBluetoothDevice: OtherOpenBluetoothDevice

    @Inject
    lateinit var bondInteractor: BluetoothDeviceBondInteractor

    @Inject
    lateinit var heartRateInteractor: BluetoothDeviceHeartRateInteractor

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    private val binding = DeviceConnectionBottomSheetContentBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var listener: Listener
    /**
     * Created in setupRecyclerView. addDeviceIfMatching uses it, so setup builds it before any
     * scan can start.
     */
    private lateinit var adapter: DeviceConnectionListAdapter

    private val scanner by lazy { BluetoothDeviceScanner(context) }
    private val enabler by lazy { BluetoothEnabler(context) }
    /**
     * Each scan result is forwarded with its manufacturer id and advertised service UUIDs, either
     * of which may be null.
     */
    private val scanCallback = BleDeviceScanCallback { device, manufacturerId, serviceUuids ->
        addDeviceIfMatching(device, manufacturerId, serviceUuids)
    }
    /**
     * A main-thread handler that holds only the scan timeout, so clearing all of its callbacks
     * cancels just that timeout.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val items = ArrayList<DeviceListItem>()
    /**
     * True between startScan and stopScan, so the scanner is stopped at most once per scan.
     */
    private var scanning = false
    private var permissionsGranted = false
    /**
     * Non-null once the user has tapped a device. It enables Done, blocks rescans on resume and
     * makes dismissal stop measuring.
     */
    private var connectedDevice: BluetoothDevice? = null

    /**
     * The models in the order the heart-rate interactor measures them; the first whose filters a
     * scanned device passes is the one it is listed under, so the catch-all "other" comes last.
     */
    private val availableDevices: List<BluetoothDevice>
        get() = listOf(neoHealthBeat, neoHealthPulse, myzoneDevice, neoHealthGo, polarDevice, garminDevice, otherBluetoothDevice)
            .filter { it.isAvailable }

    /**
     * Injection runs in the constructor, so every lateinit dependency is ready before setup.
     */
    init {
        (CommonInjector.getComponentFactory().getViewComponent(this) as ExternalDevicesViewComponent)
            .injectDeviceConnectionContent(this)
    }

    fun setup(listener: Listener) {
        this.listener = listener
        setupRecyclerView()
        binding.flatButton.onClick { listener.onCancel() }
        // Done does nothing until a device has been tapped.
        binding.roundedButton.onClick { connectedDevice?.let { listener.onDeviceConnected(it) } }
        // The scanning layout is shown first. The permission request comes last because its result
        // starts the scan, which needs the adapter built above.
        showScanningState()
        requestBluetoothPermissions()
    }

    private fun setupRecyclerView() {
        adapter = DeviceConnectionListAdapter(object : DeviceConnectionListAdapter.ViewHolder.Listener {
            override fun onItemClicked(item: DeviceListItem) {
                connect(item)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The divider only shows while the list is scrolled away from its top.
                if (recyclerView.canScrollVertically(-1)) binding.dividerView.visible() else binding.dividerView.gone()
            }
        })
    }

    /**
     * Below Android 12 (API S) BLE scanning needs location permissions; from S on the Bluetooth
     * scan and connect permissions.
     */
    private fun requestBluetoothPermissions() {
        val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        }
        permissionRequester.requestPermissions(permissions) { result ->
            permissionsGranted = result.isGranted()
            if (permissionsGranted) {
                startScanningIfPrepared()
            } else {
                dialogFactory.createInfoDialog(R.string.permission_denied_title, R.string.permission_denied_message).show()
            }
        }
    }

    private fun startScanningIfPrepared() {
        // Location services are checked on every API level. If they are off, the dialog is shown
        // and onResume retries after the user comes back.
        if (!scanner.isLocationEnabled()) {
            RequestLocationEnabledDialog(context).show()
        } else if (enabler.enableBluetooth()) {
            startScan()
        } else {
            binding.messageView.setText(R.string.bluetooth_disabled)
        }
    }

    private fun startScan() {
        scanning = true
        scanner.startScan(scanCallback)
        // A scan ends by itself after 20 s; with nothing found the sheet says so.
        handler.postDelayed({
            stopScan()
            if (items.isEmpty()) {
                binding.messageView.setText(R.string.device_connection_none_found)
            }
        }, SCAN_TIMEOUT_MILLIS)
    }

    private fun stopScan() {
        // This also clears the pending timeout, so a scan stopped early by a tap never shows the
        // none-found message.
        handler.removeCallbacksAndMessages(null)
        if (scanning) {
            scanning = false
            scanner.stopScan(scanCallback)
        }
    }

    /**
     * The same filters as the BLE scanner dialog: a reported manufacturer id must match the
     * model's, its service UUID must be advertised, and, unless the id matched, the name must
     * match the model's pattern. Each address is listed once.
     */
    private fun addDeviceIfMatching(
        scannedDevice: android.bluetooth.BluetoothDevice,
        manufacturerId: Int?,
        serviceUuids: MutableList<ParcelUuid>?
    ) {
        // Devices advertise repeatedly, so an address already listed is ignored and keeps its
        // first model.
        if (items.any { it.scannedDevice.address == scannedDevice.address }) {
            return
        }
        val device = availableDevices.firstOrNull { model ->
            val manufacturerIdMatches = model.bleId != null && manufacturerId == model.bleId
            val serviceUuid = model.uuid
            val bleName = model.bleName
            // For example, a model with bleId 5 rejects a device reporting id 7 outright. A device
            // reporting id 5 skips the name check. A device reporting no id must pass both the
            // UUID and the name checks. A null model uuid accepts any services. The regex must
            // match the whole name, and a nameless device counts as the empty string.
            !(model.bleId != null && manufacturerId != null && !manufacturerIdMatches) &&
                (serviceUuid == null || serviceUuids.orEmpty().any { it.uuid == serviceUuid }) &&
                (bleName.isNullOrEmpty() || manufacturerIdMatches || Regex(bleName).matches(scannedDevice.name ?: ""))
        } ?: return

        items.add(DeviceListItem(scannedDevice, device))
        // A fresh copy is submitted each time, so the adapter never shares the mutable list.
        adapter.submitList(items.toList())
        binding.messageView.setText(R.string.device_connection_select_device)
    }

    private fun connect(item: DeviceListItem) {
        stopScan()
        // The bond is stored under the advertised name, or under the model's title when the device
        // has none.
        bondInteractor.bond(item.device, item.scannedDevice.name ?: item.device.title, item.scannedDevice.address)
        // Set before measuring starts, so onResume and onDismiss already treat the sheet as
        // connected.
        connectedDevice = item.device
        showConnectedState(item.device)
        // Measuring runs on the injected lifecycle's coroutine scope, so it is cancelled when that
        // lifecycle is destroyed. onDismiss also stops it through the interactor.
        lifecycle.coroutineScope.launch {
            heartRateInteractor.startMeasuring(object : BluetoothDeviceHeartRateInteractor.Listener {
                override fun onConnecting() {
                    binding.valueView.setText(R.string.device_connection_connecting)
                }

                override fun onConnected() {
                    binding.valueView.setText(R.string.device_connection_connected)
                }

                override fun onHeartRateChanged(heartRateValue: Int) {
                    binding.valueView.text = heartRateValue.toString()
                }

                // onStopped and onDeviceFound are ignored here, because the sheet shows only the
                // connection state and the heart rate.
                override fun onStopped() {}

                override fun onError() {
                    dialogFactory.createErrorDialog(null, R.string.device_connection_error).show()
                }

                override fun onDisconnected() {
                    binding.valueView.setText(R.string.device_connection_disconnected)
                }

                override fun onDeviceFound(device: BluetoothDevice) {}
            })
        }
    }

    private fun showScanningState() {
        binding.titleView.setText(R.string.device_connection_title)
        binding.messageView.setText(R.string.device_connection_searching)
        binding.flatButton.setText(R.string.cancel)
        binding.contentLayout.visible()
        binding.containerFrame.gone()
        binding.roundedButton.gone()
        // The divider starts hidden, and only the scroll listener shows it.
        binding.dividerView.gone()
    }

    private fun showConnectedState(device: BluetoothDevice) {
        // The list layout is hidden and the container takes its place. valueView reads connecting
        // until the interactor reports.
        binding.contentLayout.gone()
        binding.containerFrame.visible()
        binding.iconView.setImageResource(device.iconResId)
        binding.detailView.text = device.title
        binding.hintView.setText(R.string.device_connection_heart_rate)
        binding.valueView.setText(R.string.device_connection_connecting)
        binding.messageView.setText(R.string.device_connection_connected_message)
        binding.roundedButton.setText(R.string.device_connection_done)
        binding.roundedButton.visible()
    }

    /**
     * Back from the location or Bluetooth settings, a sheet with the permissions that is not
     * scanning nor connected scans again.
     */
    fun onResume() {
        // Rescans only when permissions were granted and nothing is scanning, connected or already
        // listed, such as after the user turns on location from the dialog.
        if (permissionsGranted && !scanning && connectedDevice == null && items.isEmpty()) {
            startScanningIfPrepared()
        }
    }

    fun onDismiss() {
        stopScan()
        // Measuring is stopped only if a device was tapped, since only then was it started.
        if (connectedDevice != null) {
            heartRateInteractor.stopMeasuring()
        }
    }

    fun onDestroyView() {
        // Unlike onDismiss, this leaves any measurement running.
        stopScan()
    }

    companion object {
        private const val SCAN_TIMEOUT_MILLIS = 20000L
    }
}
