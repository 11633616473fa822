/*
 * Builds command 0x19 with one parameter byte: 0x01 when start is true, otherwise 0x00.
 */
package velrato.android.features.devices.domain.model.jstyle.common.request.write

import velrato.android.libraries.bluetooth.model.Packet
import velrato.android.libraries.bluetooth.request.RequestPacket

/**
 * Starts heart rate manual measuring.
 */
class StartStopHeartRateMeasuring(start: Boolean) : RequestPacket() {

    val packet : Packet = Packet(buildPacketWithParams(0x19.toByte(), if(start) 0x01.toByte() else 0x00.toByte()))
}
