package velrato.android.features.devices.domain.model.jstyle.common.protocol

/**
 * Provides UUIDs and constants to communicate with the JStyle 1304 BLE device.
 */
open class JP1304 : JStyleProtocol() {

    /**
     * Left empty; the UUIDs and helpers all come from the companion of JStyleProtocol.
     */
    companion object
}
