/*
 * Carries body-scan results and scan statuses from publishers to suspended subscribers through two
 * channels in the companion object, so every instance shares them. Publishing never suspends, and
 * each value sent reaches only one receiver.
 */
package velrato.android.features.devices.domain.model.inbody.model

import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricValue
import kotlinx.coroutines.channels.Channel
import javax.inject.Inject

class BodyScanMeasurementBus @Inject constructor() {

    fun publishMeasurement(measurement: List<BodyMetricValue>) {
        // The channel is unbounded, so the value is kept until a subscriber receives it.
        measurements.trySend(measurement)
    }

    fun publishStatus(status: BodyScanStatus) {
        statuses.trySend(status)
    }

    companion object {
        internal val measurements = Channel<List<BodyMetricValue>>(Channel.UNLIMITED)

        /**
         * Rendezvous capacity: trySend succeeds only while a subscriber is suspended receiving,
         * otherwise the status is dropped.
         */
        internal val statuses = Channel<BodyScanStatus>()

        enum class BodyScanStatus {
            READY_FOR_MEASUREMENT,
            MEASURING,
            MEASUREMENT_COMPLETED,
            ERROR
        }
    }
}
