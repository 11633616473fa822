/*
 * Starts and stops heart-rate measuring on whichever bonded device is available first, checking
 * models in a fixed priority order: Beat, Pulse, Myzone, Go, Polar, Garmin, then other open
 * Bluetooth devices. Go uses its own controller, and all the other models share one open Bluetooth
 * controller. Two anonymous adapters translate each controller's callbacks into the single
 * Listener the caller passes in. Both stop methods repeat the same priority order, so they reach
 * the controller that startMeasuring picked as long as availability has not changed in between.
 * stopMeasuringHeartRateBondedDevice suspends until that controller reports a disconnect.
 */
package velrato.android.features.devices.domain.heartrate

import android.content.Context
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.domain.model.OpenBluetoothHeartRateController
import velrato.android.features.devices.domain.model.beat.NeoHealthBeat
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGoHeartRateController
import velrato.android.features.devices.domain.model.pulse.NeoHealthPulse
import velrato.android.features.devices.domain.model.thirdparty.garmin.GarminDevice
import velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice
import velrato.android.features.devices.domain.model.thirdparty.other.OtherOpenBluetoothDevice
import velrato.android.features.devices.domain.model.thirdparty.polar.PolarDevice
import velrato.android.libraries.bluetooth.BluetoothDeviceInteractor
import velrato.android.libraries.bluetooth.BluetoothEnabler
import velrato.android.logging.Logger
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BluetoothDeviceHeartRateInteractor @Inject constructor() {

    /**
     * Receives the events of one measuring session. onDeviceFound comes first, before any
     * connection events, and only the open Bluetooth path ever calls onStopped.
     */
    interface Listener {
        fun onConnecting()
        fun onConnected()
        fun onHeartRateChanged(heartRateValue: Int)
        fun onStopped()
        fun onError()
        fun onDisconnected()
        fun onDeviceFound(device: BluetoothDevice)
    }

    @Inject
    lateinit var neoHealthGo: NeoHealthGo

    @Inject
    lateinit var neoHealthPulse: NeoHealthPulse

    @Inject
    lateinit var neoHealthBeat: NeoHealthBeat

    @Inject
    lateinit var polarDevice: PolarDevice

    @Inject
    lateinit var garminDevice: GarminDevice

    @Inject
    lateinit var myzoneDevice: MyzoneDevice

    @Inject
    lateinit var otherOpenBluetoothDevice: OtherOpenBluetoothDevice

    @Inject
    lateinit var openBluetoothHeartRateController: OpenBluetoothHeartRateController

    @Inject
    lateinit var goHeartRateController: NeoHealthGoHeartRateController

    @Inject
    lateinit var context: Context

    /**
     * This is lazy because the field-injected context is not yet set when the constructor runs.
     */
    private val bluetoothEnabler by lazy {
        BluetoothEnabler(context)
    }

    /**
     * This is a getter, not a stored list, because the lateinit fields are only injected after
     * construction; reading them earlier throws. A new list is built on each access, and its order
     * sets the priority that startMeasuring uses.
     */
    private val allDevices
        get() = listOf(neoHealthBeat, neoHealthPulse, myzoneDevice, neoHealthGo, polarDevice, garminDevice, otherOpenBluetoothDevice)

    /**
     * onActivated is reported as onConnected. Permission denied and connect failure both become
     * onError, so the listener cannot tell them apart.
     */
    private suspend fun startMeasuringGo(listener: Listener) {
        goHeartRateController.connect(object : NeoHealthGoHeartRateController.Listener {
            // The outer listener heard of the connection when the measuring was activated.
            override fun onMeasuring() {
                //Do nothing
            }

            override fun onConnecting() {
                listener.onConnecting()
            }

            override fun onActivated() {
                listener.onConnected()
            }

            override fun onHeartRate(heartRateValue: Int) {
                // Each reading is logged with the wall-clock time in milliseconds before it is
                // forwarded.
                Logger.d("BPM (GO) : $heartRateValue : ${System.currentTimeMillis()}")
                listener.onHeartRateChanged(heartRateValue)
            }

            override fun onPermissionDenied() {
                listener.onError()
            }

            override fun onConnectFailed() {
                listener.onError()
            }

            override fun onDisconnected() {
                listener.onDisconnected()
            }

            // When Bluetooth is disabled the listener gets no event at all, not even onError.
            override fun onBluetoothDisabled() {
                // Nothing to do, move along
            }
        })
    }

    /**
     * Each callback maps one-to-one onto the outer listener, and the chosen device is passed
     * through so the shared controller knows which model to connect to.
     */
    private suspend fun startMeasuringWithOpenBluetooth(listener: Listener, bluetoothDevice: BluetoothDevice) {
        openBluetoothHeartRateController.connect(bluetoothDevice, object : OpenBluetoothHeartRateController.Listener {
            override fun onConnecting() {
                listener.onConnecting()
            }

            override fun onConnected() {
                listener.onConnected()
            }

            override fun onHeartRateChanged(heartRateValue: Int) {
                Logger.d("BPM (PULSE) : $heartRateValue : ${System.currentTimeMillis()}")
                listener.onHeartRateChanged(heartRateValue)
            }

            override fun onStopped() {
                listener.onStopped()
            }

            override fun onBluetoothDisabled() {
                // Nothing to do
            }

            override fun onError() {
                listener.onError()
            }

            override fun onDisconnected() {
                listener.onDisconnected()
            }
        })
    }

    /**
     * Whether any model is available (its phone support and club enablement).
     */
    fun hasConnectedDevice() = allDevices.any { device -> device.isAvailable }

    /**
     * All open Bluetooth models share one controller, which is only set to reconnect rather than
     * stopped; the Go controller is marked as stopped, so it too reconnects a lost link. Only the
     * first available model in allDevices order, the one startMeasuring measures, is handled.
     */
    fun stopMeasuring() {
        if (neoHealthBeat.isAvailable) {
            openBluetoothHeartRateController.enableReconnecting()
        } else if (neoHealthPulse.isAvailable) {
            openBluetoothHeartRateController.enableReconnecting()
        } else if (myzoneDevice.isAvailable) {
            openBluetoothHeartRateController.enableReconnecting()
        } else if (neoHealthGo.isAvailable) {
            // Go is the only branch that does not call enableReconnecting; it marks the stop on
            // its own controller instead.
            goHeartRateController.markStopRequested()
        } else if (polarDevice.isAvailable) {
            openBluetoothHeartRateController.enableReconnecting()
        } else if (garminDevice.isAvailable) {
            openBluetoothHeartRateController.enableReconnecting()
        } else if (otherOpenBluetoothDevice.isAvailable) {
            openBluetoothHeartRateController.enableReconnecting()
        }
    }

    /**
     * The first available device in allDevices order is reported through onDeviceFound and then
     * connected, and break keeps any later device from starting. For example, with Pulse and Polar
     * both available, Pulse is measured. If none is available, the loop ends without calling the
     * listener at all.
     */
    suspend fun startMeasuring(listener: Listener) {
        for (device in allDevices) {
            if (device.isAvailable) {
                listener.onDeviceFound(device)
                // The branch is chosen by the object's type rather than its model, so only the
                // injected NeoHealthGo instance takes the Go controller.
                if (device is NeoHealthGo) {
                    startMeasuringGo(listener)
                } else {
                    startMeasuringWithOpenBluetooth(listener, device)
                }
                break
            }
        }
    }

    /**
     * Wait for the workout HR trackable device to disconnect and return true.
     *
     * @return true that bluetooth HR can disconnect on the device.
     */
    suspend fun stopMeasuringHeartRateBondedDevice(): Boolean {
        // If no model is available, no branch registers the listener, and the coroutine stays
        // suspended.
        return suspendCoroutine { continuation ->
            val disconnectListener = object : BluetoothDeviceInteractor.DisconnectListener {

                override fun onDisconnected() {
                    try {
                        // A continuation may resume only once. If onDisconnected fires again, the
                        // second resume throws IllegalStateException, which is caught so later
                        // callbacks are ignored.
                        continuation.resume(true)
                    } catch (e: IllegalStateException) {
                        // no op
                    }
                }
            }

            // Checked in allDevices order, so with several available, the listener goes to the
            // controller that startMeasuring picked.
            if (neoHealthBeat.isAvailable) {
                openBluetoothHeartRateController.setDisconnectListener(disconnectListener)
            } else if (neoHealthPulse.isAvailable) {
                openBluetoothHeartRateController.setDisconnectListener(disconnectListener)
            } else if (myzoneDevice.isAvailable) {
                openBluetoothHeartRateController.setDisconnectListener(disconnectListener)
            } else if (neoHealthGo.isAvailable) {
                // Go passes the listener to an explicit disconnect call, while the open Bluetooth
                // models only register it and wait for their link to drop.
                goHeartRateController.disconnect(disconnectListener)
            } else if (polarDevice.isAvailable) {
                openBluetoothHeartRateController.setDisconnectListener(disconnectListener)
            } else if (garminDevice.isAvailable) {
                openBluetoothHeartRateController.setDisconnectListener(disconnectListener)
            } else if (otherOpenBluetoothDevice.isAvailable) {
                openBluetoothHeartRateController.setDisconnectListener(disconnectListener)
            }
        }
    }
}
