/*
 * Base class for decoders: decode returns null unless a subclass overrides it, and the helpers
 * read BCD and big-endian unsigned values from raw bytes.
 */
package velrato.android.features.devices.domain.model.jstyle.common.response.decoder

/**
 * Decodes generic packets.
 */
abstract class DataPacketDecoder<out T> {

    companion object {
        /**
         * Decodes BCD byte.
         */
        @JvmStatic
        protected fun bcdToInt(bytevalue: Byte): Int {
            // The high nibble gives the tens and the low nibble the units: 0x25 → 2*10+5 = 25.
            return (bytevalue.toInt().and(0xF0).shr(4)) * 10 + bytevalue.toInt().and(0x0F)
        }
    }

    open fun decode(vararg packets: ByteArray): T? = null

    protected fun readUInt16(packet: ByteArray, startIndex: Int) : Int {
        // Reads big-endian: the bytes 0x01, 0x2C give 256 + 44 = 300. startIndex+1 must lie inside
        // the array.
        return ((unsignedByte(packet[startIndex].toInt()) shl 8) + (unsignedByte(packet[startIndex+1].toInt())))
    }

    protected fun unsignedByte(byteValue: Int) : Int = byteValue.and(0xFF)

    protected fun readUInt24(packet: ByteArray, startIndex: Int) : Int {
        return ((unsignedByte(packet[startIndex].toInt()) shl 16) + (unsignedByte(packet[startIndex+1].toInt()) shl 8) + (unsignedByte(packet[startIndex+2].toInt())))
    }
}
