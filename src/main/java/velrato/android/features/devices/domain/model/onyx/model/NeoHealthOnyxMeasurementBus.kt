/*
 * Hands scale measurements and connection signals from producers to coroutine subscribers over
 * three rendezvous channels, one per kind of event. Posting never suspends. A post succeeds only
 * when a subscriber is already waiting on that channel; otherwise the value is dropped.
 */
package velrato.android.features.devices.domain.model.onyx.model

import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxNewMeasurement
import velrato.android.features.devices.domain.model.onyx.response.NeoHealthOnyxMeasurement
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A simple bus for passing scale data to subscribers through channels.
 */
class NeoHealthOnyxMeasurementBus @Inject constructor() {

    /**
     * Held in the companion, so every injected instance posts to and reads from the same channels.
     */
    companion object {
        private var newMeasurementChannel = Channel<NeoHealthOnyxNewMeasurement>(Channel.RENDEZVOUS)
        private var measurementChannel = Channel<NeoHealthOnyxMeasurement>(Channel.RENDEZVOUS)
        private var connectedChannel = Channel<Unit>(Channel.RENDEZVOUS)
    }

    /**
     * Replaces the channels without closing the old ones. Subscriptions started before a reset
     * keep reading the channel they began on, so subscribe again after calling this.
     */
    fun reset() {
        newMeasurementChannel = Channel(Channel.RENDEZVOUS)
        measurementChannel = Channel(Channel.RENDEZVOUS)
        connectedChannel = Channel(Channel.RENDEZVOUS)
    }

    /**
     * The trySend result is ignored, so the caller is not told whether any subscriber received the
     * measurement.
     */
    fun postNewMeasurement(measurement: NeoHealthOnyxNewMeasurement) {
        newMeasurementChannel.trySend(measurement)
    }

    fun postMeasurement(measurement: NeoHealthOnyxMeasurement) {
        measurementChannel.trySend(measurement)
    }

    fun postConnected() {
        connectedChannel.trySend(Unit)
    }

    /**
     * The loop runs until the scope is cancelled or the channel closes. With several subscribers
     * on one channel, each value reaches only one of them.
     */
    fun subscribeNeoHealthOnyxMeasurement(scope: CoroutineScope, action: suspend (measurement: NeoHealthOnyxNewMeasurement) -> Unit) {
        scope.launch {
            for (measurement in newMeasurementChannel) {
                action(measurement)
            }
        }
    }

    fun subscribeNeoHealthOnyxSeMeasurement(scope: CoroutineScope, action: suspend (measurement: NeoHealthOnyxMeasurement) -> Unit) {
        scope.launch {
            for (measurement in measurementChannel) {
                action(measurement)
            }
        }
    }

    fun subscribeToOnyxConnected(scope: CoroutineScope, action: suspend () -> Unit) {
        scope.launch {
            for (signal in connectedChannel) {
                action()
            }
        }
    }
}
