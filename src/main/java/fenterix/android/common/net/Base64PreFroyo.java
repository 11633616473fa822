/*
 * Maps the flag bits from Base64 onto java.util.Base64: URL_SAFE picks the URL alphabet,
 * NO_PADDING drops the '=' padding, and wrapping follows NO_WRAP and CRLF. Every overload funnels
 * into the offset/length form, which copies that slice of the array first. The byte[] encoder only
 * turns the text from implEncodeToString into ASCII bytes.
 */
package fenterix.android.common.net;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Base64 for SDKs without android.util.Base64, on java.util.Base64; the flags mean what they mean there.
 */
public class Base64PreFroyo extends Base64 {

	@Override
	protected byte[] implDecode(String str, int flags) {
		return implDecode(str.getBytes(StandardCharsets.US_ASCII), flags);
	}

	@Override
	protected byte[] implDecode(byte[] input, int flags) {
		return implDecode(input, 0, input.length, flags);
	}

	@Override
	protected byte[] implDecode(byte[] input, int offset, int len, int flags) {
		byte[] data = Arrays.copyOfRange(input, offset, offset + len);
		// The URL decoder rejects line breaks, so they are stripped first; the MIME decoder used
		// otherwise skips them itself.
		if ((flags & URL_SAFE) != 0)
			data = new String(data, StandardCharsets.US_ASCII).replaceAll("[\\r\\n]", "").getBytes(StandardCharsets.US_ASCII);
		return ((flags & URL_SAFE) != 0 ? java.util.Base64.getUrlDecoder() : java.util.Base64.getMimeDecoder()).decode(data);
	}

	@Override
	protected byte[] implEncode(byte[] input, int flags) {
		return implEncode(input, 0, input.length, flags);
	}

	@Override
	protected byte[] implEncode(byte[] input, int offset, int len, int flags) {
		return implEncodeToString(input, offset, len, flags).getBytes(StandardCharsets.US_ASCII);
	}

	@Override
	protected String implEncodeToString(byte[] input, int flags) {
		return implEncodeToString(input, 0, input.length, flags);
	}

	@Override
	protected String implEncodeToString(byte[] input, int offset, int len, int flags) {
		java.util.Base64.Encoder encoder = (flags & URL_SAFE) != 0 ? java.util.Base64.getUrlEncoder() : java.util.Base64.getEncoder();
		if ((flags & NO_PADDING) != 0)
			encoder = encoder.withoutPadding();
		String encoded = encoder.encodeToString(Arrays.copyOfRange(input, offset, offset + len));
		if ((flags & NO_WRAP) != 0)
			return encoded;
		// android.util.Base64 breaks lines after 76 characters and ends the output with a line break
		String lineEnd = (flags & CRLF) != 0 ? "\r\n" : "\n";
		StringBuilder wrapped = new StringBuilder();
		// Example: 100 bytes encode to 136 characters, written as lines of 76 and 60, each
		// followed by the line end; empty input gives an empty string with no line end.
		for (int i = 0; i < encoded.length(); i += 76)
			wrapped.append(encoded, i, Math.min(encoded.length(), i + 76)).append(lineEnd);
		return wrapped.toString();
	}
}
