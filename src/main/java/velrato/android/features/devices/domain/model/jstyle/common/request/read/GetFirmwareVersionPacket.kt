/*
 * Builds a request from the single command byte 0x27, with no parameters, once at construction.
 */
package velrato.android.features.devices.domain.model.jstyle.common.request.read

import velrato.android.libraries.bluetooth.model.Packet
import velrato.android.libraries.bluetooth.request.RequestPacket

/**
 * Check firmware version
 */
class GetFirmwareVersionPacket : RequestPacket() {

    private val packet : Packet = Packet(buildPacket(0x27.toByte()))
}
