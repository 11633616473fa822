/*
 * Builds the service, write, notify and descriptor UUIDs once, as static fields, from 8-digit
 * short forms.
 */
package velrato.android.features.devices.domain.model.jstyle.common.protocol

import java.util.UUID

/**
 * Contains UUIDs used in JStyle protocol devices.
 */
open class JStyleProtocol {

    companion object {
        /**
         * Appends the fixed Bluetooth base UUID tail, so "0000fff0" becomes
         * 0000fff0-0000-1000-8000-00805f9b34fb.
         */
        private fun uuidFromShort(uuid: String): UUID {
            return UUID.fromString("$uuid-0000-1000-8000-00805f9b34fb")
        }

        @JvmField
        val serviceUuid = uuidFromShort("0000fff0")

        @JvmField
        val writeUuid = uuidFromShort("0000fff6")
        @JvmField
        val notifyUuid = uuidFromShort("0000fff7")
        @JvmField
        val descriptorUuid = uuidFromShort("00002902")
    }
}
