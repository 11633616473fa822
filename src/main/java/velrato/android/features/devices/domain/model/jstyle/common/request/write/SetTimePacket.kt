/*
 * Reads the local date and time once, when the object is constructed, and packs it as six toBcd
 * values after command byte 0x01.
 */
package velrato.android.features.devices.domain.model.jstyle.common.request.write

import velrato.android.libraries.bluetooth.model.Packet
import velrato.android.libraries.bluetooth.request.RequestPacket

import java.util.Calendar

class SetTimePacket : RequestPacket() {

    private val packet: Packet

    init {
        val calendar = Calendar.getInstance()

        // The year is stored as its offset from 2000 (2024 → 24), and the month gets +1 because
        // Calendar months start at 0 (March 2 → 3).
        val params = byteArrayOf(
                calendar.get(Calendar.YEAR).minus(2000).toBcd(),
                calendar.get(Calendar.MONTH).plus(1).toBcd(),
                calendar.get(Calendar.DAY_OF_MONTH).toBcd(),
                calendar.get(Calendar.HOUR_OF_DAY).toBcd(),
                calendar.get(Calendar.MINUTE).toBcd(),
                calendar.get(Calendar.SECOND).toBcd())

        packet = Packet(buildPacketWithParams(0x01.toByte(), *params))
    }
}
