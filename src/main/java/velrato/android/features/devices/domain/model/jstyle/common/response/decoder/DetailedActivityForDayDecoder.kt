/*
 * Sums packets of at least 7 bytes into one day's totals. The date comes from BCD bytes 2–4 of the
 * first packet with a usable date. Each packet with byte 0 equal to 0x43 and byte 6 equal to 0xFF
 * adds 15 to calories or to steps, chosen by byte 5.
 */
package velrato.android.features.devices.domain.model.jstyle.common.response.decoder

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.devices.domain.model.jstyle.common.response.model.DetailedActivityForDay
import velrato.android.libraries.bluetooth.model.Packet

import java.util.Calendar

import javax.inject.Inject

class DetailedActivityForDayDecoder @Inject constructor() : DataPacketDecoder<DetailedActivityForDay>() {

    fun parseDetailedActivity(packets: List<Packet>): DetailedActivityForDay {
        var totalSteps = 0
        var totalCalories = 0
        var timestamp: Timestamp? = null

        packets.forEach {
            val packet = it.bytes
            val firstPacketByte: Byte = packet[0]

            val year = bcdToInt(packet[2]) + 2000
            val month = bcdToInt(packet[3]) - 1
            val day = bcdToInt(packet[4])
            // All-zero date bytes give year 2000, month -1 and day 0, so they are skipped; later
            // dates never replace the first one kept.
            if ((year != 2000 || month > 0 || day > 0) && timestamp == null) {
                // Only the date fields are set, so the time of day comes from the current clock.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DATE, day)
                timestamp = Timestamp.fromMillis(calendar.timeInMillis)
            }
            val hour: Byte = packet[5]
            val minutePacket: Byte = packet[6]
            val offsetToZero: Byte = 0xFF.toByte()
            val isMinutes = minutePacket == offsetToZero

            if (firstPacketByte == 0x43.toByte() && isMinutes) {
                // hour is a signed Byte, so values 0x80 and above compare as negative and count as
                // steps.
                if (hour >= 0x48) {
                    totalCalories += 15
                } else {
                    totalSteps += 15
                }
            }
        }

        // An empty list returns zero totals and a null timestamp.
        return DetailedActivityForDay(timestamp, totalSteps, totalCalories)
    }
}
