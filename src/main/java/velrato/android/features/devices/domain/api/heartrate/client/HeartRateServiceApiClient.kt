/*
 * Declares the heart-rate WebSocket service as a Scarlet interface. Each @Send method serializes
 * its message and sends it on the socket. receiveEvents exposes the socket's events as a coroutine
 * channel.
 */
package velrato.android.features.devices.domain.api.heartrate.client

import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.HeartRateMessage
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.OpenConnectionMessage
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.StatusMessage
import kotlinx.coroutines.channels.ReceiveChannel

interface HeartRateServiceApiClient {
    @Send
    fun sendStatus(statusMessage: StatusMessage): Unit

    @Send
    fun sendHeartRate(heartRateMessage: HeartRateMessage): Unit

    @Receive
    fun receiveEvents(): ReceiveChannel<WebSocket.Event>

    @Send
    fun openConnection(openConnectionMessage: OpenConnectionMessage): Unit
}
