/*
 * Consumes device response packets one at a time, routes each by its first byte, and advances the
 * command queue once a response is complete. Multi-packet responses are buffered in packets while
 * isReceiving is true; when the expected count arrives they are decoded and published on
 * JStyleServiceBus. After a completed response the buffer is cleared, the queue head is removed
 * and the queue is reopened. The bus then hears either that everything was sent or how many
 * commands remain. setQueue must be called before the first packet arrives.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service

import velrato.android.common.VelratoAppBase
import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.ActivityForDayDecoder
import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.DetailedActivityForDayDecoder
import velrato.android.libraries.bluetooth.model.Packet
import velrato.android.logging.Logger
import javax.inject.Inject

class PacketReceiver @Inject constructor() {

    /**
     * True while a multi-packet response is still being collected. While it is set, the dequeue at
     * the end of receivePacket is held back.
     */
    private var isReceiving: Boolean = false
    private var packetQueue: PacketQueue? = null
    private val packets = ArrayList<Packet>()

    @Inject
    lateinit var activityForDayDecoder: ActivityForDayDecoder

    @Inject
    lateinit var detailedActivityForDayDecoder: DetailedActivityForDayDecoder

    @Inject
    lateinit var jStyleServiceBus: JStyleServiceBus

    private fun saveActivityForDay() {
        // Relies on exactly two buffered packets. A null result means the device had no data for
        // that day.
        val day = activityForDayDecoder.decode(packets[0].bytes, packets[1].bytes)
        if (day == null) {
            Logger.logMessage("NO ACTIVITY DATA FOR DAY", null)
        } else {
            Logger.logMessage(String.format("ACTIVITY DATA SAVED FOR DAY : %s", day
                .timestamp.toDate().toString()), null)
            jStyleServiceBus.publishActivityForDay(day)
        }
    }

    private fun saveDetailedActivityForDay() {
        // Any IllegalArgumentException from the parser is logged along with the first packet, and
        // the day is dropped, so nothing is published for malformed data.
        try {
            val day = detailedActivityForDayDecoder.parseDetailedActivity(packets)
            Logger.logMessage(String.format("FULLY RECEIVED ACTIVITY DATA SAVED FOR DAY : %s", day
                .timestamp!!.toDate().toString()), null)
            jStyleServiceBus.publishDetailedActivityForDay(day)
        } catch (e: IllegalArgumentException) {
            Logger.logException(Exception("INCORRECT ACTIVITY DATA : Packet 0 : " + packets[0].toString()))
        }
    }

    private fun handleActivityForDayPacket(packet: Packet) {
        // A second byte of 0xFF ends the response with nothing decoded; any other value is kept.
        // Example: the first packet makes size 1 and reception continues; the second makes size 2,
        // gets decoded and completes the command.
        if (packet.bytes[1] != 0xFF.toByte()) {
            packets.add(packet)
            Logger.logMessage("OK : GET_ACTIVITY_FOR_DAY : " + packets.size, null)
            //Decoder expects two packets
            isReceiving = packets.size < 2
            if (!isReceiving) {
                saveActivityForDay()
            }
        } else {
            Logger.logMessage("OK : GET_ACTIVITY_FOR_DAY : NO DATA", null)
            isReceiving = false
        }
    }

    private fun handleDetailedActivityPacket(packet: Packet) {
        // Only packets whose second byte is 0xF0 count toward the 96. Any other packet ends
        // reception early, and the partial buffer is cleared without decoding.
        if (packet.bytes[1] == 0xF0.toByte()) {
            packets.add(packet)
            Logger.logMessage("OK : GET_DETAILED_ACTIVITY_FOR_DAY : " + packets.size, null)
            //Decoder expects 96 packets
            isReceiving = packets.size < 96
            if (!isReceiving) {
                saveDetailedActivityForDay()
            }
        } else {
            Logger.logMessage("OK : GET_DETAILED_ACTIVITY_FOR_DAY : NO DATA", null)
            isReceiving = false
        }
    }

    private fun handleFirmwarePacket(packet: Packet) {
        val firmwareVersionParts = StringBuilder()
        // Appends bytes 1 to 4 as unpadded hex, e.g. 0x01, 0x02, 0x0A, 0x10 gives "12A10", which
        // is then stored in preferences.
        for (i in 1..4) {
            firmwareVersionParts.append(String.format("%X", packet.bytes[i]))
        }
        val firmwareVersion = firmwareVersionParts.toString().trim()
        Logger.logMessage("Firmware Version: $firmwareVersion", null)
        VelratoAppBase.prefs.setString("device.neo_health_go.version", firmwareVersion)
    }

    fun setQueue(queue: PacketQueue) {
        this.packetQueue = queue
    }

    fun receivePacket(packet: Packet) {
        Logger.logMessage(packet.toString(), null)
        val header = packet.getFirstByte()
        // Headers without a handler only log and leave isReceiving as it was. They therefore
        // complete the current command unless a multi-packet response is in progress.
        if (header == 0x07.toByte()) {
            handleActivityForDayPacket(packet)
        }
        //Detailed Activity For Day:
        else if (header == 0x43.toByte()) {
            handleDetailedActivityPacket(packet)
        } else if (header == 0x01.toByte()) {
            Logger.logMessage("OK : SET_TIME", null)
        } else if (header == 0x37.toByte()) {
            Logger.logMessage("OK : SET_TIME_FORMAT", null)
        } else if (header == 0x0B.toByte()) {
            Logger.logMessage("OK : SET_TARGET_STEPS", null)
        } else if (header == 0x0F.toByte()) {
            Logger.logMessage("OK : SET_DISTANCE_UNIT", null)
        } else if (header == 0x02.toByte()) {
            Logger.logMessage("OK : SET_USER_SETTINGS", null)
        } else if (header == 0x3D.toByte()) {
            Logger.logMessage("OK : SET_NAME", null)
        } else if (header == 0x04.toByte()) {
            Logger.logMessage("OK : DELETE_ACTIVITY_FOR_DAY", null)
        } else if (header == 0x47.toByte()) {
            Logger.logMessage("OK : CMD_ENTER_DFU_MODE", null)
        } else if (header == 0x27.toByte()) {
            handleFirmwarePacket(packet)
        } else {
            Logger.logMessage("ERROR : $packet", null)
        }
        // Reopening the queue is what lets PacketScheduler send the next command, because the
        // scheduler closes the queue after each successful send.
        if (!isReceiving) {
            packets.clear()
            packetQueue?.dequeue()
            packetQueue?.open()
            //if all packets are send let everyone know
            if (packetQueue!!.isEmpty()) {
                jStyleServiceBus.onAllPacketsSent()
                // The name-set event fires only when the set-name response is the last command in
                // the queue.
                if (packet.getFirstByte() == 0x3D.toByte()) //set name command
                {
                    jStyleServiceBus.onDeviceNameSet()
                }
                Logger.logMessage("All packets send!", null)
                Logger.logMessage("----------------END-DEVICE-SYNC-----------------", null)
            } else {
                jStyleServiceBus.onRemainingInQueue(packetQueue!!.size())
                Logger.logMessage("------------------------------------------------", null)
            }
        }
    }
}
