/*
 * Shows a dialog that scans for Bluetooth LE devices and lists those passing the name,
 * manufacturer and service UUID filters. onViewCreated binds the views. onAttachedToWindow then
 * sets the list adapter, creates the scan callback and starts a scan once location and Bluetooth
 * are on. Each scan result goes through addDeviceIfMatching into the shared items list, which
 * backs a freshly built adapter. A scan ends after a 20 second timeout, on detach or on dismiss,
 * and detaching also cancels the coroutine job.
 */
package velrato.android.features.devices.presentation.widget.bleScanner

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.os.ParcelUuid
import velrato.android.common.extensions.applyTint
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.show
import velrato.android.common.injection.CommonInjector
import velrato.android.common.ui.dialog.base.CancelDialog
import velrato.android.common.presentation.widget.dialog.location.RequestLocationEnabledDialog
import velrato.android.features.devices.R
import velrato.android.features.devices.databinding.DialogDevicesScannerBinding
import velrato.android.features.devices.injection.component.ExternalDevicesViewComponent
import velrato.android.libraries.bluetooth.BleDeviceScanCallback
import velrato.android.libraries.bluetooth.BluetoothDeviceScanner
import velrato.android.libraries.bluetooth.BluetoothEnabler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class BLEDeviceScannerDialog(
    context: Context,
    private val scanNameFilter: String,
    private val scanManufacturerFilter: Int?,
    private val scanServiceUuidFilter: UUID?,
    private val resultListener: BLEDeviceScannerResultsAdapter.Listener,
    private val alternateButtonText: String? = null,
    private val buttonListener: Listener? = null
) : CancelDialog(context), CoroutineScope {

    private lateinit var binding: DialogDevicesScannerBinding
    private lateinit var scanCallback: BleDeviceScanCallback
    private var scanning: Boolean = false
    private val enablerLazy = lazy {
        BluetoothEnabler(context)
    }
    private val scannerLazy = lazy {
        BluetoothDeviceScanner(context)
    }
    private val items = ArrayList<DeviceItem>()

    /**
     * Parent of every coroutine launched here; cancelling it on detach also stops a Bluetooth
     * enable still in progress.
     */
    private var job: Job = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    init {
        setTitle(R.string.device_scanner_title)
    }

    /**
     * The scan is stopped before the job is cancelled.
     */
    private fun stopScanAndCancelJob() {
        stopScan()
        job.cancel()
    }

    private fun stopScan() {
        scanning = false

        // scanCallback must already be set by initScanCallback, otherwise this lateinit access
        // throws.
        scanner.stopScan(scanCallback)
    }

    private val scanner: BluetoothDeviceScanner
        get() = scannerLazy.value

    private val enabler: BluetoothEnabler
        get() = enablerLazy.value

    private fun setupAlternateButton() {
        alternateButtonText?.let { buttonText ->
            binding.flatButton.show()

            with(binding.flatButton) {
                text = buttonText
                setOnClickListener { buttonListener?.onAlternateButtonClick() }
            }
        }
    }

    interface Listener {
        fun onAlternateButtonClick()
    }

    private fun initScanCallback() {
        scanCallback = BleDeviceScanCallback { device, manufacturerId, serviceUuids ->
            addDeviceIfMatching(
                device,
                manufacturerId,
                serviceUuids
            )
        }
        // Scanning starts only here, after the callback exists, because startScan hands that
        // callback to the scanner.
        startScanningIfPrepared()
    }

    private fun injectDependencies() {
        (CommonInjector.getComponentFactory().getViewComponent(binding.progressBar) as ExternalDevicesViewComponent)
            .injectBleDeviceScannerDialog(this)
    }

    @SuppressLint("MissingPermission")
    private fun addDeviceIfMatching(
        bluetoothDevice: BluetoothDevice,
        manufacturerId: Int?,
        serviceUuids: MutableList<ParcelUuid>?
    ) {
        // An empty name filter turns name matching off; otherwise the whole name must match the
        // regex, and a missing name is matched as an empty string.
        val scanNameFilterExists = scanNameFilter.isNotEmpty()
        // This is always false when no manufacturer filter is set.
        val manufacturerIdMatches = scanManufacturerFilter != null && manufacturerId == scanManufacturerFilter


        // Only a reported id that differs from the filter rejects the device. For example, with
        // filter 5, id 7 is dropped, while a null id passes on to the other checks.
        if (scanManufacturerFilter != null && manufacturerId != null && !manufacturerIdMatches) {
            return
        }

        scanServiceUuidFilter?.let {
            val servicesWithUuid = serviceUuids?.filter {
                it.uuid == scanServiceUuidFilter
            }

            // A device with a null service list also lands here, because the safe call yields
            // null.
            if (servicesWithUuid.isNullOrEmpty()) {
                return
            }
        }

        // A device with the wanted manufacturer id is accepted whatever its name
        if (scanNameFilterExists && !manufacturerIdMatches && !Regex(scanNameFilter).matches(bluetoothDevice.name ?: "")) {
            return
        }

        // Devices are deduplicated by address, so the first sighting is kept and later results
        // with a new name are ignored.
        items.forEach {
            if (it.address == bluetoothDevice.address) {
                return
            }
        }

        items.add(DeviceItem(bluetoothDevice.name ?: "", bluetoothDevice.address, bluetoothDevice))
        // The adapter is rebuilt for each new device so that the list shows it.
        updateResultsAdapter()
    }

    private fun showBluetoothDisabled() {
        with(binding.statusText) {
            setText(R.string.bluetooth_disabled)
            setTextColor(this@BLEDeviceScannerDialog.context.resources.getColor(R.color.error_text))
        }
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_devices_scanner
    }

    override fun onViewCreated() {
        binding = DialogDevicesScannerBinding.bind(contentView)
        injectDependencies()
        setupAlternateButton()

        binding.progressBar.indeterminateDrawable.applyTint(accentColor)
    }

    private fun startScan() {
        scanning = true

        scanner.startScan(scanCallback)
        binding.progressBar.show()
        scheduleScanTimeout()
    }

    private fun startScanningIfPrepared() {
        // With location off, only the request dialog is shown; no scan starts, and nothing here
        // retries later.
        if (!scanner.isLocationEnabled()) {
            RequestLocationEnabledDialog(context).show()
        } else {
            // This runs on the main dispatcher, so startScan and showBluetoothDisabled can touch
            // the views.
            launch {
                val isBluetoothEnabled = enabler.enableBluetooth()

                if (isBluetoothEnabled) {
                    startScan()
                } else {
                    showBluetoothDisabled()
                }
            }
        }
    }

    private fun scheduleScanTimeout() {
        // The no-argument Handler uses the calling thread's looper, which is the main one here.
        // After 20000 ms it stops the scan and hides the progress bar.
        Handler().postDelayed({
            stopScan()

            binding.progressBar.gone()
        }, 20000L)
    }

    private fun updateResultsAdapter() {
        // Each adapter wraps the same items list, so earlier results stay in the list.
        binding.deviceList.adapter =
            BLEDeviceScannerResultsAdapter(context, R.layout.dialog_devices_scanner_item, items, resultListener)
    }

    override fun onAttachedToWindow() {
        // The adapter is set before the callback is created, so results found during the scan
        // already have a list to go into.
        updateResultsAdapter()
        initScanCallback()

        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScanAndCancelJob()
    }

    override fun dismiss() {
        // This guard keeps stopScan, and its use of scanCallback, away when no scan is running.
        if (scanning) {
            stopScan()
        }

        // Bluetooth is switched off again shortly after the dialog closes
        Handler().postDelayed({ enabler.disableBluetooth() }, 3000)

        super.dismiss()
    }

    companion object

}
