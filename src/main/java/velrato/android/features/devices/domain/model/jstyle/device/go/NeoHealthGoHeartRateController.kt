/*
 * Drives a single heart-rate session with one BLE wearable and reports each stage to a Listener on
 * the Android main thread. connect checks the connect permission and Bluetooth state, then opens
 * the link; BLEListener callbacks move the session from connecting to activating (turn on
 * real-time mode, then start measuring) to measuring once a heart-rate packet arrives. The
 * isConnecting, isActivating and isMeasuring flags are shared with a periodic watchdog that
 * restarts the connection when a stage stalls. disconnect sends a stop command and closes the link
 * only after the device acknowledges it, or at once if the command cannot be sent.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go

import android.Manifest
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import velrato.android.common.structure.data.rxjava.OnErrorLogException
import velrato.android.features.devices.domain.model.jstyle.common.protocol.JStyleProtocol
import velrato.android.features.devices.domain.model.jstyle.common.request.write.StartStopHeartRateMeasuring
import velrato.android.features.devices.domain.model.jstyle.common.request.write.TurnOnOffRealTimeHeartRateMode
import velrato.android.libraries.bluetooth.BluetoothDeviceInteractor
import velrato.android.libraries.bluetooth.BluetoothEnabler
import velrato.android.libraries.bluetooth.model.BLEDevice
import velrato.android.libraries.bluetooth.model.Packet
import velrato.android.logging.Logger
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil

class NeoHealthGoHeartRateController @Inject constructor() {

    /**
     * Callbacks for each session stage; only onHeartRate and onMeasuring arrive on the thread that
     * handles notifications, and that thread is the main thread too.
     */
    interface Listener {
        fun onDisconnected()
        fun onConnectFailed()
        fun onBluetoothDisabled()
        fun onPermissionDenied()
        fun onConnecting()
        fun onActivated()
        fun onMeasuring()
        fun onHeartRate(heartRateValue: Int)
    }

    @Inject
    lateinit var neoHealthGo: NeoHealthGo

    @Inject
    lateinit var context: Context

    private val enabler by lazy { BluetoothEnabler(context) }

    private val bleListener = BLEListener()
    private val interactor by lazy { BluetoothDeviceInteractor(context) }

    /**
     * Set by connect; several callbacks dereference it with !!, so connect must get a non-null
     * listener before the device starts reporting.
     */
    private var listener: Listener? = null
    /**
     * Kept from disconnect until the stop acknowledgement arrives, when the link is closed with
     * it.
     */
    private var disconnectListener: BluetoothDeviceInteractor.DisconnectListener? = null

    /**
     * The watchdog subscription; null whenever no watchdog is active.
     */
    private var subscription: Subscription? = null

    private var isConnecting = false
    private var isActivating: Boolean = false
    private var isMeasuring: Boolean = false
    /**
     * True between sending the stop command and receiving its acknowledgement packet.
     */
    private var awaitingStopAck = false
    private var stopRequested = false

    /**
     * Starts a watchdog that ticks after 1 s and then every 5 s; any earlier watchdog is cancelled
     * first so only one runs.
     */
    private fun startReconnecting() {
        stopReconnecting()
        val onNext = object : Action1<Long> {

            private val connectTimeout = 30 // sec
            private val activateTimeout = 45 // sec
            private val period = 5 // sec

            // 30 / 5 gives 6 ticks, so a connection attempt may run about 30 s before being
            // restarted; 45 / 5 gives 9 ticks for activation.
            private val maxConnectingChecks = ceil(connectTimeout / period.toFloat()).toInt()
            private val maxActivatingChecks = ceil(activateTimeout / period.toFloat()).toInt()

            private var connectingChecks = 0
            private var activatingChecks = 0

            override fun call(aLong: Long) {
                // While a stage is still in progress and under its limit the tick only counts;
                // once the limit is reached the code falls through and reconnects from scratch.
                if (isConnecting && connectingChecks < maxConnectingChecks) {
                    Logger.logMessage("HeartRateController : reconnect : already connecting : $connectingChecks")
                    connectingChecks++
                    return
                }

                if (isActivating && activatingChecks < maxActivatingChecks) {
                    Logger.logMessage("HeartRateController : reconnect : already activating measuring : $activatingChecks")
                    activatingChecks++
                    return
                }

                // Reaching the measuring stage ends the watchdog.
                if (isMeasuring) {
                    Logger.logMessage("HeartRateController : reconnect : connection ready")
                    stopReconnecting()
                    return
                }

                Logger.logMessage("HeartRateController : reconnect : start")
                connectingChecks = 0
                activatingChecks = 0

                // Ticks run on an IO thread, so blocking here holds only that thread until the
                // permission check and connect request return.
                runBlocking {
                    connectIfBluetoothEnabled()
                }
            }
        }

        subscription =
            Observable.interval(1, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(onNext, OnErrorLogException())
    }

    private fun stopReconnecting() {
        // The field is cleared only when this call does the unsubscribing.
        subscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
                subscription = null
            }
        }
    }

    /**
     * Clears any earlier stop request so connection-lost events are reported as failures again.
     */
    suspend fun connect(listener: Listener?) {
        this.listener = listener
        this.stopRequested = false
        connectIfBluetoothEnabled()
    }

    private suspend fun connectIfBluetoothEnabled() {
        // Before Android 12 no runtime connect permission exists, so the check passes there.
        val hasConnectPermission =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
        net.openid.appauth.internal.Logger.debug(
            "bluetoothlog: BLUETOOTH_CONNECT: " +
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
        )
        if (hasConnectPermission) {
            // If Bluetooth stays off or permission is missing, no connection is tried and the
            // listener gets the matching callback.
            if (enabler.enableBluetooth()) {
                connectDevice()
            } else {
                listener?.onBluetoothDisabled()
            }
        } else {
            listener?.onPermissionDenied()
        }
    }

    private fun connectDevice() {
        // Resets every stage flag so the watchdog treats this as a fresh attempt.
        isConnecting = false
        isActivating = false
        isMeasuring = false

        val device = BLEDevice(
            neoHealthGo.macAddress,
            serviceUUID = JStyleProtocol.serviceUuid,
            transferCharacteristicUUID = JStyleProtocol.writeUuid,
            receiveCharacteristicUUID = JStyleProtocol.notifyUuid,
            receiveDescriptorUUID = JStyleProtocol.descriptorUuid
        )

        interactor.connect(device, bleListener)
    }

    /**
     * The watchdog is stopped first so a tick cannot reopen the link while it is being closed.
     */
    fun disconnect(listener: BluetoothDeviceInteractor.DisconnectListener) {
        stopRequested = true
        stopReconnecting()
        stopMeasuring(listener)
    }

    fun markStopRequested() {
        stopRequested = true
    }

    /**
     * If the stop command cannot be written the link closes immediately; otherwise closing waits
     * for the acknowledgement packet.
     */
    private fun stopMeasuring(listener: BluetoothDeviceInteractor.DisconnectListener) {
        disconnectListener = listener
        val sendStopMeasuringCmm = StartStopHeartRateMeasuring(false)
        val packet = sendStopMeasuringCmm.packet
        if (!interactor.sendPacket(packet)) {
            interactor.disconnect(listener)
        } else {
            awaitingStopAck = true
        }
    }

    /**
     * Runs onSuccess on the main thread; the emitted 0 is ignored and only marks the hop, and
     * errors thrown by the callback are logged.
     */
    private fun postResult(onSuccess: rx.functions.Action1<Int>) {
        Single.just(0)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, OnErrorLogException())
    }

    /**
     * Receives link events from the interactor and advances the session; the flag updates here are
     * what the watchdog reads.
     */
    inner class BLEListener : BluetoothDeviceInteractor.Listener {

        override fun onConnecting() {
            isConnecting = true
            postResult { listener!!.onConnecting() }
        }

        override fun onConnectFailed() {
            isConnecting = false
            // After a requested stop the failure is reported as a disconnect and the watchdog is
            // started again.
            if (stopRequested) {
                postResult { listener?.onDisconnected() }
                startReconnecting()
            } else {
                postResult { listener?.onConnectFailed() }
            }
        }

        override fun onReady() {
            isConnecting = false
            activateMeasuring()
        }

        override fun onConnectionLost() {
            isActivating = false
            isMeasuring = false
            if (stopRequested) {
                postResult { listener?.onDisconnected() }
                startReconnecting()
            } else {
                postResult { listener?.onConnectFailed() }
            }
        }

        override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
            // Moves packet handling to the main thread, so the stage flags and listener are
            // touched there.
            Single.just(characteristic)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<BluetoothGattCharacteristic> {

                    override fun call(characteristic: BluetoothGattCharacteristic) {
                        val pckt = characteristic.value
                        val packet = Packet(pckt)

                        Logger.logMessage("HeartRateController : $packet")

                        // For the first-byte value 0x2C, a second byte of 0x00 is handled as the
                        // mode acknowledgement and any other value as a heart-rate reading; first
                        // byte 0x19 is the measuring command's acknowledgement.
                        if (packet.getFirstByte().toInt() == 0x2C) {
                            if (packet.bytes[1].toInt() == 0x00) {
                                onTurnOnOffAck()
                            } else {
                                onHeartRateReceived(characteristic)
                            }
                        } else if (packet.getFirstByte().toInt() == 0x19) {
                            Logger.logMessage("NeoHealthGoHeartRateController : OK : START_STOP_HEART_RATE_MEASURING")

                            // Only a pending stop leads to a disconnect; acknowledgements of the
                            // start command are just logged.
                            if (awaitingStopAck) {
                                awaitingStopAck = false
                                interactor.disconnect(disconnectListener)
                            }
                        }
                    }

                    private fun onTurnOnOffAck() {
                        Logger.logMessage("NeoHealthGoHeartRateController : OK : TURN_ON_OFF_REAL_TIME_HEART_RATE_MODE")

                        // The start command goes out only while activating, so a late
                        // acknowledgement after measuring has begun sends nothing.
                        if (isActivating) {
                            sendStartMeasuring()
                        }
                    }

                    private fun sendStartMeasuring() {
                        Logger.logMessage("NeoHealthGoHeartRateController : send start heart rate measuring command")
                        val sendStartMeasuringCmm = StartStopHeartRateMeasuring(true)
                        val startReadingHRPckt = sendStartMeasuringCmm.packet

                        interactor.sendPacket(startReadingHRPckt)
                    }

                    private fun onHeartRateReceived(chr: BluetoothGattCharacteristic) {
                        // The first reading after activation completes the stage; later readings
                        // go straight to the listener.
                        if (isActivating) {
                            onMeasuringActivated()
                        }

                        val bpm = readHeartRate(chr)
                        listener!!.onHeartRate(bpm)
                    }
                }, OnErrorLogException())
        }

        /**
         * Starts the watchdog before sending, so a device that never answers is reconnected after
         * the activation limit.
         */
        private fun activateMeasuring() {
            Logger.logMessage("NeoHealthGoHeartRateController : activate measuring")

            Logger.logMessage("NeoHealthGoHeartRateController : send turn on heart rate mode command")
            startReconnecting()
            isActivating = true
            val turnOnHRMode = TurnOnOffRealTimeHeartRateMode(true)
            interactor.sendPacket(turnOnHRMode.packet)

            // onActivated is posted right after the command is written, before the device has
            // acknowledged it.
            postResult { listener!!.onActivated() }
        }

        /**
         * Called on the main thread from packet handling; stopping the watchdog here keeps a later
         * tick from restarting a working session.
         */
        private fun onMeasuringActivated() {
            Logger.logMessage("NeoHealthGoHeartRateController : measuring activated")
            stopReconnecting()
            isActivating = false
            isMeasuring = true
            listener!!.onMeasuring()
        }

        private fun readHeartRate(chr: BluetoothGattCharacteristic): Int {
            // Flag bit 0 set: value is UINT16 (18), otherwise UINT8 (17)
            var flag: Int
            run {
                flag = if (chr.properties and 0x01 > 0) 18 else 17
            }
            // Reads the value at offset 1 of the characteristic, after the first byte.
            return chr.getIntValue(flag, 1)
        }
    }
}
