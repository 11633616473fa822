/*
 * Lays out an 8-byte profile packet: a fixed signature byte, six one-byte fields, then an XOR
 * checksum of those six fields.
 */
package velrato.android.features.devices.domain.model.onyx.request.write

class NeoHealthOnyxUserProfilePacket(
    userGroup: Int,
    gender: Int,
    fitnessLevel: Int,
    height: Int,
    age: Int,
    weightUnit: Int
) {
    val bytes = ByteArray(8)

    init {
        // Data signature
        bytes[0] = 0xfe.toByte()

        // Packet data
        bytes[1] = userGroup.toByte()
        bytes[2] = gender.toByte()
        bytes[3] = fitnessLevel.toByte()
        // Only the low 8 bits are kept, so 300 cm would be sent as 44; the other fields are
        // truncated the same way by toByte.
        bytes[4] = (height and 0xff).toByte()
        bytes[5] = age.toByte()
        bytes[6] = weightUnit.toByte()
        bytes[7] = computeChecksum(bytes)
    }

    internal companion object {
        // XOR of all bytes between the signature and the checksum byte
        private fun computeChecksum(packet: ByteArray): Byte {
            var checksum = 0
            val last = packet.size - 1
            // Sign-extended negative bytes do no harm here because the result is masked to 8 bits
            // at the end.
            for (i in 1 until last) {
                checksum = checksum xor packet[i].toInt()
            }
            return (checksum and 0xff).toByte()
        }
    }
}
