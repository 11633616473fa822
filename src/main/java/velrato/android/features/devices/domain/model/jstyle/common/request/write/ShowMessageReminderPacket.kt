/*
 * Builds one command-0x4D request that carries at most 12 bytes of message text. The constructor
 * clips the text and the declared total length, then fills a 14-byte parameter block and hands it
 * to buildPacketWithParams.
 */
package velrato.android.features.devices.domain.model.jstyle.common.request.write

import velrato.android.libraries.bluetooth.model.Packet
import velrato.android.libraries.bluetooth.request.RequestPacket
import velrato.android.logging.Logger

/**
 * Shows a message reminder to the device
 */
class ShowMessageReminderPacket(
        type: MessageReminderType,
        ordinal: Ordinal,
        message: String,
        totalMessageLength: Int) : RequestPacket() {

    enum class Ordinal {
        FIRST, SECOND
    }

    private var message = message
    private var messageLength = totalMessageLength

    val packet : Packet

    init {
        if (this.message.length > 12) {
            this.message = this.message.substring(0, 12)
        }
        // The cap of 24 is twice the 12-byte text field, and it is applied before the value is
        // narrowed to a byte.
        if (messageLength > 24) {
            messageLength = 24
        }

        // Byte 0 holds the type id that the ordinal selects, byte 1 holds the length, and bytes
        // 2–13 hold the text; any unused text bytes stay zero.
        val messageParameters = ByteArray(14)
        if (ordinal == Ordinal.FIRST) {
            messageParameters[0] = type.firstId
        } else if (ordinal == Ordinal.SECOND) {
            messageParameters[0] = type.secondId
        }

        messageParameters[1] = messageLength.toByte()

        val messageInUtf8Format = this.message.toUtf8Bytes()
        try {
            // Non-ASCII characters can take more than 12 bytes; only the whole characters within
            // the first 12 bytes are copied.
            var textLength = minOf(messageInUtf8Format.size, 12)
            // Steps back over UTF-8 continuation bytes (10xxxxxx). For example, 11 ASCII letters
            // plus 'é' make 13 bytes; byte 12 is a continuation byte, so 11 bytes are copied.
            while (textLength < messageInUtf8Format.size && (messageInUtf8Format[textLength].toInt() and 0xC0) == 0x80) textLength--
            System.arraycopy(messageInUtf8Format, 0, messageParameters, 2, textLength)
        } catch (e: Exception) {
            Logger.logException(Exception("Unable to forward message : ${this.message}"))
        }

        packet = Packet(buildPacketWithParams(0x4D.toByte(), *messageParameters))
    }
}
