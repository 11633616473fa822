/*
 * Holds the MAC address and the four UUIDs needed to reach one Bluetooth LE peripheral: its
 * service, the transfer and receive characteristics, and the receive descriptor. equals and
 * hashCode both use the same five fields, so two instances with equal fields count as the same key
 * in hash-based collections.
 */
package velrato.android.libraries.bluetooth.model

import java.util.UUID

/**
 * Helper class to store the information we need to setup connection with a bluetooth LE device.
 */
class BLEDevice(
    val macAddress: String,
    val serviceUUID: UUID,
    val transferCharacteristicUUID: UUID,
    val receiveCharacteristicUUID: UUID,
    val receiveDescriptorUUID: UUID,
) {
    /**
     * Equality compares all five properties. A property added here must also be added to hashCode
     * and toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BLEDevice) {
            return false
        }

        if (macAddress != other.macAddress) return false
        if (serviceUUID != other.serviceUUID) return false
        if (transferCharacteristicUUID != other.transferCharacteristicUUID) return false
        if (receiveCharacteristicUUID != other.receiveCharacteristicUUID) return false
        if (receiveDescriptorUUID != other.receiveDescriptorUUID) return false

        return true
    }

    /**
     * Fields are combined in declaration order, each step computing 31 * previous + next hash.
     * Swapping two UUIDs therefore usually gives a different hash.
     */
    override fun hashCode(): Int {
        var result = macAddress.hashCode()
        result = 31 * result + serviceUUID.hashCode()
        result = 31 * result + transferCharacteristicUUID.hashCode()
        result = 31 * result + receiveCharacteristicUUID.hashCode()
        result = 31 * result + receiveDescriptorUUID.hashCode()
        return result
    }

    override fun toString(): String = "BLEDevice(" +
        "macAddress=$macAddress, " +
        "serviceUUID=$serviceUUID, " +
        "transferCharacteristicUUID=$transferCharacteristicUUID, " +
        "receiveCharacteristicUUID=$receiveCharacteristicUUID, " +
        "receiveDescriptorUUID=$receiveDescriptorUUID)"
}
