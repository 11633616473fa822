/*
 * Builds a request with command 0x4D and one parameter 0x07, the same command byte that
 * ShowMessageReminderPacket uses.
 */
package velrato.android.features.devices.domain.model.jstyle.common.request.write

import velrato.android.libraries.bluetooth.model.Packet
import velrato.android.libraries.bluetooth.request.RequestPacket

/**
 * Hide message reminder to the device
 */
class HideMessageReminderPacket : RequestPacket() {

    val packet : Packet = Packet(buildPacketWithParams(0x4D.toByte(), 0x07.toByte()))
}
