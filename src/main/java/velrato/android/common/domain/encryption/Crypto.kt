/*
 * Hashes the string's UTF-8 bytes with SHA-256 and prints each of the 32 bytes as two lowercase
 * hex digits.
 */
package velrato.android.common.domain.encryption

import java.security.MessageDigest

/**
 * Obfuscates an id before it leaves the app (the store's purchase flow takes it as the account
 * id): the same id always gives the same 64 hex digits, and the id can't be read back from them.
 */
object Crypto {

    /**
     * %02x pads each byte and treats it as unsigned, so 10 prints 0a and -1 prints ff.
     */
    fun encrypt(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
}
