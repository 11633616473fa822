/*
 * Wraps the raw bytes of one notified Onyx value for posting on the measurement bus.
 */
package velrato.android.features.devices.domain.model.onyx

class NeoHealthOnyxNewMeasurement(val packet: ByteArray)
