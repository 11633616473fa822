/*
 * Shows a dialog that scans for Onyx SE devices and lists each MAC address it finds. When the
 * dialog is attached, it sets the list adapter and starts a scan. A scan needs location enabled,
 * or it only opens RequestLocationEnabledDialog. It then enables Bluetooth in a main-thread
 * coroutine, and on success asks the injected controller to find devices. Scanning ends on the
 * 20-second timer, on dismiss, or on detach, which also cancels the coroutine job. onViewCreated
 * must run before onAttachedToWindow, because attaching reads binding and the lateinit controller.
 */
package velrato.android.features.devices.presentation.widget.bleScanner

import android.content.Context
import android.os.Handler
import velrato.android.common.extensions.applyTint
import velrato.android.common.extensions.hide
import velrato.android.common.extensions.show
import velrato.android.common.injection.CommonInjector
import velrato.android.common.ui.dialog.base.CancelDialog
import velrato.android.common.presentation.widget.dialog.location.RequestLocationEnabledDialog
import velrato.android.features.devices.R
import velrato.android.features.devices.databinding.DialogDevicesScannerBinding
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController
import velrato.android.features.devices.injection.component.ExternalDevicesViewComponent
import velrato.android.libraries.bluetooth.BluetoothDeviceScanner
import velrato.android.libraries.bluetooth.BluetoothEnabler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class OnyxSeDeviceScannerDialog @Inject constructor(context: Context, private val listener: BLEDeviceScannerResultsAdapter.Listener) : CancelDialog(context), CoroutineScope {

    /**
     * Set by injectDependencies, not by the constructor, so reading it before onViewCreated throws
     * an uninitialized-property error.
     */
    @Inject
    lateinit var neoHealthOnyxSeController: NeoHealthOnyxSeController

    private lateinit var binding: DialogDevicesScannerBinding

    /**
     * True only from beginScanning until stopScanning, and dismiss reads it to decide whether to
     * stop.
     */
    private var scanning: Boolean = false
    /**
     * One list backs every adapter built by updateDeviceList, and addDevice only appends to it, so
     * entries accumulate for the dialog's lifetime.
     */
    private val deviceItems: ArrayList<DeviceItem> = ArrayList<DeviceItem>()
    private val job = Job()
    /**
     * Coroutines launched here run on the main thread, so they may touch views, and they are
     * cancelled through job in disposeScanner.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Lazy, so the scanner is only constructed on the first location check.
     */
    private val bluetoothDeviceScanner: Lazy<BluetoothDeviceScanner> = lazy {
        BluetoothDeviceScanner(context)
    }

    private val bluetoothEnabler: Lazy<BluetoothEnabler> = lazy {
        BluetoothEnabler(context)
    }

    init {
        setTitle(R.string.devices_scanner_dialog_title)
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_devices_scanner
    }

    override fun onViewCreated() {
        // The binding is made from the inflated content, so anything reading binding runs after
        // this; injection passes binding.progressBar.
        binding = DialogDevicesScannerBinding.bind(contentView)
        injectDependencies()

        val indeterminateDrawable = binding.progressBar.indeterminateDrawable
        indeterminateDrawable.applyTint(accentColor)
    }

    override fun onAttachedToWindow() {
        // The adapter is in place before scanning starts, so devices found early already have a
        // list to appear in.
        updateDeviceList()
        startScanning()

        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeScanner()
    }

    private fun injectDependencies() {
        val externalDevicesComponent = CommonInjector.getComponentFactory()
            .getViewComponent(binding.progressBar) as ExternalDevicesViewComponent

        externalDevicesComponent.injectOnyxSeDeviceScannerDialog(this)
    }

    private fun getBluetoothEnabler(): BluetoothEnabler {
        return bluetoothEnabler.value
    }

    private fun getBluetoothDeviceScanner(): BluetoothDeviceScanner {
        return bluetoothDeviceScanner.value
    }

    private fun disposeScanner() {
        stopScanning()
        job.cancel()
    }

    private fun startScanning() {
        startScanningIfPrepared()
    }

    private fun startScanningIfPrepared() {
        // Location is checked before Bluetooth is touched; on failure nothing is launched and the
        // spinner stays hidden.
        if (!getBluetoothDeviceScanner().isLocationEnabled()) {
            RequestLocationEnabledDialog(context).show()
            return
        }
        // Runs in this dialog's scope, so a detach before enableBluetooth returns cancels the
        // coroutine and skips beginScanning.
        launch {
            if (getBluetoothEnabler().enableBluetooth()) {
                beginScanning()
            } else {
                showBluetoothDisabledText()
            }
        }
    }

    private fun updateDeviceList() {
        // A fresh adapter is built each time over the same deviceItems, which is how a newly added
        // device becomes visible.
        val deviceScannerAdapter = BLEDeviceScannerResultsAdapter(
            context,
            R.layout.item_device_scanner_result,
            deviceItems,
            listener
        )
        binding.deviceList.adapter = deviceScannerAdapter
    }

    override fun dismiss() {
        if (scanning) {
            stopScanning()
        }

        // Bluetooth is turned off 3000 ms after dismissal when this dialog turned it on.
        Handler().postDelayed({
            getBluetoothEnabler().disableBluetooth()
        }, 3000)

        super.dismiss()
    }

    private fun addDevice(macAddress: String) {
        val deviceName = context.resources.getString(R.string.devices_onyx_se_name)
        val deviceItem = DeviceItem(
            deviceName,
            macAddress,
            null
        )

        // Relies on DeviceItem equality; the name is always the same string here, so a MAC
        // reported twice adds only one row.
        if (deviceItems.contains(deviceItem)) {
            return
        }

        deviceItems.add(deviceItem)
        updateDeviceList()
    }

    private fun showBluetoothDisabledText() {
        binding.statusText.setText(R.string.default_ble_device_scanner_title_bluetooth_disabled)
        binding.statusText.setTextColor(context.resources.getColor(R.color.devices_scanner_status_error))
    }

    private fun beginScanning() {
        scanning = true

        // This local listener shadows the constructor's listener, which stays reserved for the
        // adapter's item events.
        val listener = object : NeoHealthOnyxSeController.Listener {
            override fun onDeviceFound(macAddress: String) {
                addDevice(macAddress)
            }
        }

        neoHealthOnyxSeController.findDevices(listener)

        binding.progressBar.show()
        scheduleScanTimeout()
    }

    private fun stopScanning() {
        scanning = false
        // Discovery is ended through the controller's stopMeasurement; both the timeout and
        // dismissal route here.
        neoHealthOnyxSeController.stopMeasurement()
    }

    // Stops the scan after 20 seconds
    private fun scheduleScanTimeout() {
        Handler().postDelayed({
            stopScanning()
            // Hides the spinner that beginScanning showed, whatever has been found by then.
            binding.progressBar.hide()
        }, 20000)
    }

    companion object
}
