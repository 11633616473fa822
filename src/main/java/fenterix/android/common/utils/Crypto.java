/*
 * Derives the AES key by hashing the passphrase with SHA-256 on each call, so one passphrase
 * always yields the same 256-bit key. encrypt puts a fresh random IV in front of the GCM output,
 * and decrypt splits the array at that same offset. decryptOld takes the ECB format, which has no
 * IV.
 */
package fenterix.android.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts values with AES under a key derived from a passphrase (SHA-256). The current scheme is AES/GCM with a
 * random 12-byte IV in front of the cipher text; the old scheme is AES/ECB with PKCS5 padding.
 */
public final class Crypto {
	private static final int IV_LENGTH = 12;
	/**
	 * The 16-byte tag follows the cipher text, so a 5-byte UTF-8 value encrypts to 12 + 5 + 16 =
	 * 33 bytes.
	 */
	private static final int TAG_BITS = 128;

	public static byte[] encrypt(String key, String value) throws GeneralSecurityException {
		byte[] iv = new byte[IV_LENGTH];
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, iv));
		byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
		// copyOf zero-fills to the full length, leaving room after the IV for the cipher text
		// copied in next.
		byte[] result = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
		System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
		return result;
	}

	public static byte[] decrypt(String key, byte[] data) throws GeneralSecurityException {
		if (data.length <= IV_LENGTH)
			throw new GeneralSecurityException("Cipher text too short");
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
		// A wrong key or altered bytes make doFinal throw AEADBadTagException.
		return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
	}

	public static byte[] decryptOld(String key, byte[] data) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, secretKey(key));
		return cipher.doFinal(data);
	}

	private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(hash, "AES");
	}

	private Crypto() {
	}
}
