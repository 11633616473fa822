package velrato.android.libraries.bluetooth.request

/**
 * Request packets are always 16 bytes: command at index 0, parameters from index 1 and the
 * checksum in index 15.
 */
abstract class RequestPacket {

    protected fun buildPacket(cmdByte: Byte): ByteArray {
        val packet = ByteArray(16)
        packet[0] = cmdByte

        writeChecksum(packet)

        return packet
    }

    /**
     * Parameters land from index 1 on, and the checksum is written again afterwards. A 15th
     * parameter is overwritten by the checksum, and more than 15 throw.
     */
    protected fun buildPacketWithParams(cmdByte: Byte, vararg params: Byte): ByteArray {
        val packet = buildPacket(cmdByte)
        packet[0] = cmdByte
        System.arraycopy(params, 0, packet, 1, params.size)

        writeChecksum(packet)

        return packet
    }

    companion object {

        /**
         * This sums signed bytes 0..14 and leaves out the checksum slot itself, so it stays
         * correct when rewritten over an existing checksum.
         */
        private fun computeChecksum(datapacket: ByteArray): Int {
            var checksum = 0

            for (i in 0 until datapacket.size - 1)
                checksum += datapacket[i]

            return checksum
        }

        private fun writeChecksum(packet: ByteArray) {
            val checksum = computeChecksum(packet)
            // Only the low 8 bits are kept: a sum of 300 stores 44.
            packet[15] = (checksum and 0xFF).toByte()
        }

        /**
         * Creates a byte that contains the BCD representation of the given integer value.
         *
         * @return A single byte with the BCD representation of this integer.
         */
        @Suppress("MagicNumber")
        @JvmStatic
        protected fun Int.toBcd(): Byte {
            val decimal = this
            // Example: 42 gives a tens digit of 4, placed in the high nibble, and a ones digit of
            // 2, so the result is 0x42. Values meant for this fit in 0..99.
            val tensDigit = (decimal / 10.0).toInt() // this is in the largest 4 bits
            val onesDigit = decimal % 10

            return (((tensDigit shl 4) + onesDigit) and 0xFF).toByte()
        }

        /**
         * Creates a byte array that represents the UTF-8 values of
         * the characters in the given string.
         */
        @JvmStatic
        protected fun String.toUtf8Bytes(): ByteArray {
            return toByteArray(Charsets.UTF_8)
        }
    }

}
