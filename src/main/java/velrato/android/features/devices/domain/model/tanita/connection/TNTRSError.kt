package velrato.android.features.devices.domain.model.tanita.connection

import java.nio.charset.StandardCharsets

/**
 * Error messages
 */
internal object TNTRSError {
    /**
     * Parses error message.
     *
     * @param message byte array including error message. e.g. msg = {0x45, 0x30}
     * @return String including error message. e.g. "E0".
     * Returns empty string ("") if no error found.
     */
    fun parse(message: ByteArray): String {
        // Only an exact two-character match counts as an error; "E10" or "E0" followed by a space
        // returns an empty string.
        val errorList = arrayOf(
            "E0", "E1", "E2", "E3", "E4", "E5", "E6", "E7", "E8", "E9",
        )
        val strMsg = String(message, 0, message.size, StandardCharsets.US_ASCII)
        for (item in errorList) {
            if (item == strMsg) {
                return item
            }
        }
        return ""
    }
}
