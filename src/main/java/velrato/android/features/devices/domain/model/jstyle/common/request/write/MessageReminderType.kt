/*
 * Each reminder kind has its own pair of part ids: CALL uses 0x00 and 0x01, WHATSAPP uses 0x02 and
 * 0x03.
 */
package velrato.android.features.devices.domain.model.jstyle.common.request.write

/**
 * The kind of reminder shown on the device; each message goes out in two parts, with the part's
 * id as the first parameter of ShowMessageReminderPacket (0x07 hides it again).
 */
enum class MessageReminderType(val firstId: Byte, val secondId: Byte) {
    CALL(0x00, 0x01),
    WHATSAPP(0x02, 0x03)
}
