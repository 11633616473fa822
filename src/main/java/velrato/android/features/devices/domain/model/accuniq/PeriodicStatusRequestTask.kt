package velrato.android.features.devices.domain.model.accuniq

import android.os.Handler
import velrato.android.common.structure.data.unit.Timestamp

/**
 * Polls the device by reposting itself every 1000 ms; polling stops once the controller's handler
 * is null.
 */
class PeriodicStatusRequestTask(private val controller: AccuniqController) : Runnable {

    override fun run() {
        controller.sendRequest(AccuniqController.createStatusRequest())
        controller.lastRequestTime = Timestamp.now().millis

        val packet = controller.readBuffer()
        // A packet starts at the STX (0x02) byte
        val packetStartIndex = packet.indexOf(2.toByte())
        if (packetStartIndex != -1) {
            // Bytes before the STX are dropped; with no STX in the buffer, this round's response
            // is ignored.
            val truncatedPacket = packet.copyOfRange(packetStartIndex, packet.size)
            controller.handleResponse(truncatedPacket)
        }

        // Reconnects only when the lastRequestTime set above is more than 4000 ms later than
        // lastResponseTime.
        if (controller.lastRequestTime - controller.lastResponseTime > 4000L) {
            controller.reconnect()
        }

        val handler: Handler? = controller.handler
        handler?.postDelayed(this, 1000L)
    }
}
