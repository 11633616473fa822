package velrato.android.libraries.bluetooth.model

/**
 * Helper class to store a packet we received from BT LE.
 */
class Packet(val bytes: ByteArray) {

    /**
     * This throws on an empty packet, since it reads index 0 unchecked.
     */
    fun getFirstByte(): Byte {
        return bytes[0]
    }

    /**
     * Each byte is printed as unsigned 0..255, each with a leading space: bytes [-1, 2] give " 255
     * 2".
     */
    override fun toString(): String {
        return bytes.fold("", { str, byte ->
            "$str ${byte.toInt() and 0xff}"
        })
    }
}
