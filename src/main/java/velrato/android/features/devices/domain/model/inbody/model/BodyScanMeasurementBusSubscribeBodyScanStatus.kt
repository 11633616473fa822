/*
 * Suspends, passing each scan status to the callback one at a time until the shared status channel
 * is closed.
 */
package velrato.android.features.devices.domain.model.inbody.model

suspend fun BodyScanMeasurementBus.subscribeBodyScanStatus(
    callback: suspend (status: BodyScanMeasurementBus.Companion.BodyScanStatus) -> Unit
) {
    for (status in BodyScanMeasurementBus.statuses) {
        callback(status)
    }
}
