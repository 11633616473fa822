package velrato.android.features.devices.domain.model.tanita.connection

import velrato.android.features.devices.domain.model.tanita.connection.RSBLEPeripheral.RSBLECommunicationListener
import velrato.android.features.devices.domain.model.tanita.connection.RSBLEPeripheral.RSBLECommunicationState
import velrato.android.logging.Logger
import java.io.ByteArrayOutputStream

/**
 * Handles communications with a TANITA RS device
 */
class TNTRSDevice(mBleManager: RSBLEManager, mPeripheral: RSBLEPeripheral?, listener: TNTRSDeviceListener) :
    RSBLECommunicationListener {
    /**
     * interface provided to receive device events.
     * Users depending on this class should implement this interface.
     */
    interface TNTRSDeviceListener {
        /**
         * this method is called when a command execution succeeds.
         * you can retrieve command results via command object.
         *
         * @param command command object which you have passed to processCommand method
         */
        fun onResponseReceived(command: TNTRSCommand?)

        /**
         * this method is called when a command execution fails.
         * you can retrieve reason of the failure via resultCode parameter
         *
         * @param command command object which you have passed to processCommand method
         * @param resultCode result message codes
         */
        fun onCommandFailed(command: TNTRSCommand?, resultCode: Int)
    }

    /**
     * Device state
     */
    enum class TNTRSDeviceState {
        /**
         * The device is not processing any command
         */
        IDLE,  // device is not processing commands.

        /**
         * The device is processing a command
         */
        PROCESSING_COMMAND,  // device is processing a command.
    }

    /**
     * the manager to communicate with peripherals
     */
    private val bleManager: RSBLEManager

    /**
     * the peripheral which will communicate with this instance
     */
    private val peripheral: RSBLEPeripheral?

    /**
     * the default listener to receive events from device.
     */
    private val defaultListener: TNTRSDeviceListener

    /**
     * device state
     */
    private var state = TNTRSDeviceState.IDLE

    /**
     * pending command
     */
    private var pendingCommand: TNTRSCommand? = null

    /**
     * receive buffer
     */
    private val buffer = ByteArrayOutputStream()

    /**
     * listener
     */
    private var listener: TNTRSDeviceListener? = null

    /**
     * status of the last command execution
     */
    var errorStatus: String? = null
        private set

    init {
        this.bleManager = mBleManager
        // set the peripheral locally
        this.peripheral = mPeripheral
        this.defaultListener = listener
        // register to peripheral as a communication listener
        this.peripheral!!.addCommunicationListener(this)
        setListener(listener)
    }

    /**
     * set device state
     *
     * @param newState new state
     */
    private fun setState(newState: TNTRSDeviceState) {
        state = newState
    }

    /**
     * this method finds index of the LINE END (0x0d 0x0a)
     *
     * @return If there is the first LINE END code, it returns index of the underlying byte array. otherwise, it returns -1
     */
    private fun findLineEnd(): Int {
        val data = buffer.toByteArray()

        val length = data.size
        // The scan starts at 1 because each match needs the previous byte as well; it returns the
        // index of the CR, so the line end takes two bytes there.
        for (i in 1..<length) {
            if (data[i - 1] == LINE_END[0]
                && data[i] == LINE_END[1]
            ) {
                return i - 1
            }
        }
        return -1
    }

    /**
     * this method notifies you that a command execution has failed.
     *
     * @param command command object which you have passed to processCommand method
     * @param error error code
     */
    private fun notifyCommandFailed(command: TNTRSCommand?, error: Int) {
        Logger.d("TANITA TNTRS notifyCommandFailed")
        if (listener != null) {
            // When the manager exposes a handler, callbacks run on its thread; otherwise they run
            // on the caller's thread.
            val handler = bleManager.handler
            if (handler != null) {
                // The listener is read again inside the posted task, so a listener swapped in
                // before the task runs receives the event.
                handler.post(Runnable { listener?.onCommandFailed(command, error) })
            } else {
                listener!!.onCommandFailed(command, error)
            }
        }
    }

    /**
     * this method send outputs based on results from the command passed as parameter
     *
     * @param command command object which you have passed to processCommand method
     */
    private fun notifyResponseReceived(command: TNTRSCommand?) {
        Logger.d("TANITA TNTRS notifyResponseReceived")
        if (listener != null) {
            val handler = bleManager.handler
            if (handler != null) {
                handler.post(Runnable { listener?.onResponseReceived(command) })
            } else {
                listener!!.onResponseReceived(command)
            }
        }
    }

    override fun onMessageSent(
        messageBytes: ByteArray?,
        resultCode: RSBLECommunicationState?,
    ) {
        Logger.d("TANITA TNTRS onMessageSent")
    }

    /*
     * Called when a message arrives from the TANITA device
     */
    override fun onMessageReceived(
        messageBytes: ByteArray?,
        resultCode: RSBLECommunicationState?
    ) {
        Logger.d("TANITA TNTRS onMessageReceived")
        // do nothing when received 0-byte message.
        if (messageBytes == null || messageBytes.size <= 0) {
            return
        }
        // Any non-normal communication state ends the command and is reported as -3, the same code
        // as WRONG_COMMAND_ID.
        if (resultCode != RSBLECommunicationState.NORMAL) {
            Logger.d("failed to measure. Peripheral communication state=" + resultCode)
            setState(TNTRSDeviceState.IDLE)
            notifyCommandFailed(pendingCommand, -3)
            return
        }

        try {
            // write to buffer temporarily
            buffer.write(messageBytes)

            // look up linebreak (\r\n)
            var index = findLineEnd()
            while (index != -1) {
                // Each complete line ends the pending command, even when the line is an error.
                setState(TNTRSDeviceState.IDLE)

                // make response byte array.
                val src = buffer.toByteArray()
                val bytes = ByteArray(index)
                System.arraycopy(src, 0, bytes, 0, index)

                // reset buffer.
                buffer.reset()
                index += 2 // skip LINE END.
                if (index < src.size) {
                    buffer.write(src, index, src.size - index)
                }

                errorStatus = TNTRSError.parse(bytes)
                // TNTRSError.parse returns an empty string when the line is not an error code, so
                // the line is treated as a normal response.
                if (errorStatus == "") {
                    // process triggered command.
                    pendingCommand?.setResponse(bytes)
                    notifyResponseReceived(pendingCommand)
                } else {
                    Logger.d("failed to measure. Error status=" + errorStatus)
                    notifyCommandFailed(pendingCommand, -3)
                }
                index = findLineEnd()
            }
        } catch (e: Exception) {
            // Exceptions, including those thrown by response parsing, are only printed; state has
            // already been set to IDLE.
            e.printStackTrace()
        }
    }

    /**
     * this method release peripheral from device.
     * if you call this, the device receives no event from the peripheral.
     */
    fun unregister() {
        if (peripheral != null) {
            peripheral.removeCommunicationListener(this)
        }
    }

    /**
     * Ready only when no command is pending and the peripheral can send.
     */
    val isReady: Boolean
        /**
         * this method allows to know whether the device can receive new command or not.
         *
         * @return true if ready, otherwise false
         */
        @Synchronized
        get() = state == TNTRSDeviceState.IDLE && peripheral != null && peripheral.isReadyToSend

    /**
     * process command. call this when the value of isReady property is true.
     * Note that this method will fail if called when isReady returns false.
     *
     * @param command command execution instance
     * @return true if the specified command is successfully processed. otherwise false
     */
    @Synchronized
    fun processCommand(command: TNTRSCommand): Boolean {
        Logger.d("TANITA TNTRS processCommand")
        Logger.d("device ready: " + this.isReady)
        // When not ready, nothing is sent, state is left unchanged, and false is returned.
        if (this.isReady) {
            // update state.
            setState(TNTRSDeviceState.PROCESSING_COMMAND)

            // update pending command.
            pendingCommand = command

            Logger.d("process command: " + command.type)

            // assemble the full command string
            val cmdbytes = command.toBytes()
            if (cmdbytes != null) {
                Logger.d("  command string: " + String(cmdbytes))

                val full: ByteArray = ByteArray(cmdbytes.size + LINE_END.size)
                System.arraycopy(cmdbytes, 0, full, 0, cmdbytes.size)
                System.arraycopy(LINE_END, 0, full, cmdbytes.size, LINE_END.size)
                peripheral!!.sendMessage(full)
                return true
            } else {
                Logger.d("empty message")
                setState(TNTRSDeviceState.IDLE)
            }
        }

        return false
    }

    /**
     * set new listener.
     *
     * @param newListener new listener
     */
    fun setListener(newListener: TNTRSDeviceListener?) {
        listener = newListener
    }

    companion object {
        /**
         * LINE END code
         */
        private val LINE_END = byteArrayOf(0x0d, 0x0a)
    }
}
