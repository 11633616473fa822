/*
 * Maps the 12-hour and 24-hour clock choices to the byte codes 0 and 1.
 */
package velrato.android.features.devices.domain.model.jstyle.common.request.write

import velrato.android.libraries.bluetooth.request.RequestPacket

class SetTimeFormatPacket : RequestPacket() {

    enum class TimeFormat(val timeValue: Int) {
        T_12_HOUR(0),
        T_24_HOUR(1);

        val value: Byte
            get() = timeValue.toByte()
    }
}
