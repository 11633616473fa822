/*
 * Shows incoming call and WhatsApp text as a reminder on the NeoHealthGo watch and clears it
 * again, over a Bluetooth LE link that it opens on demand. Forwarding connects if needed and sends
 * the first 12-character chunk once the link is ready. It sends the second chunk after the watch's
 * first reply. After a second reply starting with 0x4d it disconnects, unless the reminder is a
 * call. Stopping sends a hide packet and disconnects on the first reply. The connected flag and
 * the current reminder's type, text and reply count are shared across these steps and are reset
 * for each new reminder.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go.reminder

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import velrato.android.features.devices.domain.model.jstyle.common.protocol.JStyleProtocol
import velrato.android.features.devices.domain.model.jstyle.common.request.write.HideMessageReminderPacket
import velrato.android.features.devices.domain.model.jstyle.common.request.write.MessageReminderType
import velrato.android.features.devices.domain.model.jstyle.common.request.write.ShowMessageReminderPacket
import velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo
import velrato.android.libraries.bluetooth.BluetoothDeviceInteractor
import velrato.android.libraries.bluetooth.model.BLEDevice
import velrato.android.libraries.bluetooth.model.Packet
import velrato.android.logging.Logger
import javax.inject.Inject

class NeoHealthGoForwardReminderInteractor @Inject constructor() {

    @Inject
    lateinit var neoHealthGo: NeoHealthGo

    @Inject
    lateinit var context: Context

    /**
     * Set by the BLEListener callbacks and by disconnect's callback. forwardMessage and
     * stopForwardingOnDevice use it to choose between opening a link and writing on the existing
     * one. It stays true until the disconnect callback runs.
     */
    private var connected = false

    // Reminder being shown and the replies counted for it on the current connection.
    private var showPacketCount = 0
    /**
     * Must be set by sendShowMessageReminder before any reply is counted, because the reply
     * handler reads it.
     */
    private lateinit var showType: MessageReminderType
    private var showMessage = ""

    /**
     * Lazy, so the interactor is only built on first use, after field injection has set context.
     */
    private val bluetoothDeviceInteractor by lazy { BluetoothDeviceInteractor(context) }

    private fun connectAndForwardMessage(type: MessageReminderType, message: String) {
        connectWithListener(object : BLEListener() {

            override fun onReady() {
                // super.onReady runs first, so connected is already true when the first chunk is
                // written.
                super.onReady()
                sendShowMessageReminder(type, message)
            }

            override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
                val packet = Packet(characteristic.value)
                Logger.logMessage("onPacket : $packet", null)
                // Counts replies to the current reminder, so the first reply triggers the
                // second part and the second reply may end the session.
                showPacketCount++

                if (showPacketCount == 1) {
                    // send the 2nd part of the notification content
                    sendSecondPart()
                }

                // Example: for a WHATSAPP reminder, the first reply sends chunk two, and a second
                // reply whose first byte is 0x4d closes the link; a CALL reminder keeps the link
                // open.
                val isSecondPacket = packet.getFirstByte().toInt() == (0x4d and 0xff) && showPacketCount == 2
                val isNotCall = showType != MessageReminderType.CALL
                if (isSecondPacket && isNotCall) {
                    disconnect()
                }
            }

            private fun sendSecondPart() {
                // A message of 12 characters or fewer has only one chunk, so the second part goes
                // out with empty text.
                val second = try {
                    splitMessage(showMessage)[1]
                } catch (ignored: IndexOutOfBoundsException) {
                    ""
                }

                // Both parts carry the full message length, not the chunk length.
                val secondPacket = ShowMessageReminderPacket(showType, ShowMessageReminderPacket.Ordinal.SECOND, second, showMessage.length)
                bluetoothDeviceInteractor.sendPacket(secondPacket.packet)
            }
        })
    }

    private fun connectAndStopForwarding() {
        connectWithListener(object : BLEListener() {

            override fun onReady() {
                super.onReady()
                sendHideMessageReminder()
            }

            override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
                val packet = Packet(characteristic.value)

                Logger.logMessage("onPacket : $packet", null)

                // Any reply to the hide packet ends the session, whatever its content.
                disconnect()
            }
        })
    }

    private fun connectWithListener(listener: BluetoothDeviceInteractor.Listener) {
        bluetoothDeviceInteractor.connect(
                BLEDevice(neoHealthGo.macAddress, JStyleProtocol.serviceUuid, JStyleProtocol.writeUuid, JStyleProtocol.notifyUuid, JStyleProtocol.descriptorUuid),
                listener)
    }

    private fun disconnect() {
        bluetoothDeviceInteractor.disconnect(object : BluetoothDeviceInteractor.DisconnectListener {

            override fun onDisconnected() {
                connected = false
            }
        })
    }

    private fun sendHideMessageReminder(): Boolean {
        val packet = HideMessageReminderPacket()
        return bluetoothDeviceInteractor.sendPacket(packet.packet)
    }

    /**
     * Only the first chunk is sent here; the second goes out after the watch replies. On an
     * already open connection the listener that opened it drives that step for this reminder.
     */
    private fun sendShowMessageReminder(type: MessageReminderType, message: String) {
        showType = type
        showMessage = message
        // Resetting the count restarts the two-reply sequence for this reminder.
        showPacketCount = 0
        val parts = splitMessage(message)

        // An empty message gives an empty list, so the first chunk falls back to empty text.
        val first = try {
            parts[0]
        } catch (ignored: IndexOutOfBoundsException) {
            ""
        }

        val firstPacket = ShowMessageReminderPacket(type, ShowMessageReminderPacket.Ordinal.FIRST, first, message.length)
        bluetoothDeviceInteractor.sendPacket(firstPacket.packet)
    }

    // Splits the message into chunks of at most 12 characters
    private fun splitMessage(message: String): MutableList<String> {
        // Example: a 30-character message yields chunks [0,12), [12,24) and [24,30); only the
        // first two are ever sent, so the characters past 24 are not transmitted.
        val result = mutableListOf<String>()

        var lastIndex = 0
        while (lastIndex < message.length) {
            val nextSplitPoint = lastIndex + 12
            // coerceAtMost keeps the last chunk from running past the end of the string.
            result.add(message.substring(lastIndex, nextSplitPoint.coerceAtMost(message.length)))
            lastIndex = nextSplitPoint
        }

        return result
    }

    private fun forwardMessage(type: MessageReminderType, message: String) {
        Logger.logMessage("Forward message : $type", null)

        if (!connected) {
            connectAndForwardMessage(type, message)
        } else {
            sendShowMessageReminder(type, message)
        }
    }

    private fun stopForwardingOnDevice() {
        if (!connected) {
            connectAndStopForwarding()
        } else {
            sendHideMessageReminder()
        }
    }

    fun forwardCall(message: String) {
        forwardMessage(MessageReminderType.CALL, message)
    }

    fun forwardWhatsApp(message: String) {
        forwardMessage(MessageReminderType.WHATSAPP, message)
    }

    fun stopForwarding() {
        stopForwardingOnDevice()
    }

    /**
     * Keeps connected in step with the link; subclasses add the packet handling and must call
     * super.onReady.
     */
    private abstract inner class BLEListener : BluetoothDeviceInteractor.Listener {

        override fun onConnecting() {}

        override fun onConnectFailed() {
            connected = false
        }

        override fun onReady() {
            connected = true
        }

        override fun onConnectionLost() {
            connected = false
        }
    }
}
