/*
 * Turns one day's record, split across two byte packets, into an ActivityForDay, or null when the
 * record carries no date. Date, steps and calories come from the first packet, distance and
 * duration from the second. Calories are divided by 100 and rounded: a raw 12345 gives 123.
 * Distance keeps its fraction: a raw 250 gives 2.5.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go

import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.ActivityForDayDecoder
import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.DataPacketDecoder
import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDay
import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDayBuilder

import kotlin.math.roundToInt

class NeoHealthGoActivityForDayDecoder() : ActivityForDayDecoder() {

    /**
     * Needs at least two packets; with fewer, the indexing throws.
     */
    override fun decode(vararg packets: ByteArray): ActivityForDay? {
        val data1 = packets[0]
        val data2 = packets[1]

        // Data Packet #1
        val daysAgo = data1[2].toInt()
        val year = bcdToInt(data1[3]) + 2000
        val month = bcdToInt(data1[4]) - 1 // Java Date is 0-indexed for months
        val day = bcdToInt(data1[5])
        val totalSteps = readUInt24(data1, 6)
        val calories = (readUInt24(data1, 12) / 100.0f).roundToInt()

        // Data Packet #2
        val distance = readUInt24(data2, 6) / 100.0f
        val durationInMinutes = readUInt16(data2, 9)

        // Create activity data
        return if ((year == 2000 && month == -1 && day == 0)
            || (year == 0 && month == 0 && day == 0)
        ) {
            // Skip packets without a date
            null
        } else {
            ActivityForDayBuilder()
                .setDaysAgo(daysAgo.toByte())
                .setYear(year)
                .setMonth(month)
                .setDay(day)
                .setTotalStep(totalSteps)
                .setCalories(calories)
                .setDistance(distance)
                .setDurationInMinutes(durationInMinutes)
                .build()
        }
    }
}
