package velrato.android.features.devices.domain.model.jstyle.common.request.write

import velrato.android.libraries.bluetooth.model.Packet
import velrato.android.libraries.bluetooth.request.RequestPacket

/**
 * Puts the device into DFU mode to be updated.
 */
class SetDfuModePacket : RequestPacket() {

    /**
     * Command byte 0x47 with no parameters; once sent, the device expects a firmware update.
     */
    private val packet : Packet = Packet(buildPacket(0x47.toByte()))
}
