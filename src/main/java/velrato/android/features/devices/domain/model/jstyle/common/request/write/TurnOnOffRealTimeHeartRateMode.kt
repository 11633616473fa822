/*
 * Builds command 0x2C with a single parameter byte, 0x01 for on and 0x00 for off, at construction.
 */
package velrato.android.features.devices.domain.model.jstyle.common.request.write

import velrato.android.libraries.bluetooth.model.Packet
import velrato.android.libraries.bluetooth.request.RequestPacket

/**
 * Turn on/off heart rate real time measuring
 */
class TurnOnOffRealTimeHeartRateMode(on: Boolean) : RequestPacket() {

    val packet : Packet = Packet(buildPacketWithParams(0x2C.toByte(), if(on) 0x01.toByte() else 0x00.toByte()))
}
