/*
 * Suspends indefinitely, handing each measurement list from the shared channel to the callback in
 * arrival order; the next list is taken only after the callback returns.
 */
package velrato.android.features.devices.domain.model.inbody.model

import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricValue

suspend fun BodyScanMeasurementBus.subscribeBodyScanMeasurement(
    callback: suspend (measurement: List<BodyMetricValue>) -> Unit
) {
    for (measurement in BodyScanMeasurementBus.measurements) {
        callback(measurement)
    }
}
