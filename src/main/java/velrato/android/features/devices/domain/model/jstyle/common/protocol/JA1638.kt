package velrato.android.features.devices.domain.model.jstyle.common.protocol

/**
 * Provides UUIDs and constants to communicate with the JStyle 1638 BLE device.
 */
object JA1638 : JP1304()
