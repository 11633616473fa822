package velrato.android.features.devices.domain.model.tanita.connection

import java.util.UUID

/**
 * This object stores UUIDs for the RS BLE peripheral.
 */
object RSBLEConstants {
    /**
     * The three service and characteristic UUIDs differ only in their last hex digit, so a wrong
     * suffix still parses as a valid UUID.
     */
    val primaryUuid: UUID = UUID.fromString("1EDBA8E2-0AEE-4039-8C9B-267D7EAB2FA0")
    val secondaryUuid: UUID = UUID.fromString("1EDBA8E2-0AEE-4039-8C9B-267D7EAB2FA8")
    val tertiaryUuid: UUID = UUID.fromString("1EDBA8E2-0AEE-4039-8C9B-267D7EAB2FAA")

    /** Client characteristic configuration descriptor */
    val cccdUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
}
