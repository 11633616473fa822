/*
 * Implements each abstract operation of Base64 by passing the same arguments straight to
 * android.util.Base64, so flags, offsets, lengths and errors follow that class's rules.
 */
package fenterix.android.common.net;

import android.annotation.SuppressLint;

/**
 * The lint suppression is needed because android.util.Base64 exists only from SDK 8; Base64
 * creates this class only on those levels, so these calls never run on older ones.
 */
@SuppressLint("NewApi")
public class Base64Froyo extends Base64 {

	public Base64Froyo() {
		super();
	}

	@Override
	protected byte[] implDecode(String str, int flags) {
		return android.util.Base64.decode(str, flags);
	}

	@Override
	protected byte[] implDecode(byte[] input, int flags) {
		return android.util.Base64.decode(input, flags);
	}

	@Override
	protected byte[] implDecode(byte[] input, int offset, int len, int flags) {
		return android.util.Base64.decode(input, offset, len, flags);
	}

	@Override
	protected byte[] implEncode(byte[] input, int flags) {
		return android.util.Base64.encode(input, flags);
	}

	@Override
	protected byte[] implEncode(byte[] input, int offset, int len, int flags) {
		return android.util.Base64.encode(input, offset, len, flags);
	}

	@Override
	protected String implEncodeToString(byte[] input, int flags) {
		return android.util.Base64.encodeToString(input, flags);
	}

	@Override
	protected String implEncodeToString(byte[] input, int offset, int len,
			int flags) {
		return android.util.Base64.encodeToString(input, offset, len, flags);
	}

}
