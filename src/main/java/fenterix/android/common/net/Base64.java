/*
 * Chooses a Base64 implementation once, when the class loads, and routes the static decode and
 * encodeToString calls to it. The SDK level read from the platform decides the subclass:
 * Base64PreFroyo below 8, Base64Froyo from 8 on. Subclasses must supply every abstract impl
 * method, though the public statics reach only the String decode and the whole-array
 * encodeToString.
 */
package fenterix.android.common.net;

import android.os.Build;

/**
 * This class acts as an adapter for base64 API (which on SDKs prior to Froyo
 * is not present)
 * 
 */
public abstract class Base64 {
	/**
	 * Flags are bit masks that callers may OR together; Base64Froyo hands them unchanged to
	 * android.util.Base64, so they must keep that class's values.
	 */
	public static final int DEFAULT = 0x00000000;
	  public static final int NO_PADDING = 0x00000001;
	  public static final int NO_WRAP = 0x00000002;
	  public static final int CRLF = 0x00000004;
	  public static final int URL_SAFE = 0x00000008;

	  protected static Base64 instance;
	  static {
		  if (Integer.parseInt(Build.VERSION.SDK) < 8)
			  instance = new Base64PreFroyo();
		  else
			  instance = new Base64Froyo();
	  }
	  
	  public static byte[] decode(String str, int flags) {
		  return instance.implDecode(str, flags);
	  }
	  
	  public static String encodeToString(final byte[] input, final int flags) {
			return instance.implEncodeToString(input, flags);
	  }
	  
	  protected abstract byte[] implDecode(String str, int flags);
	  protected abstract byte[] implDecode(byte[] input, int flags);
	  protected abstract byte[] implDecode(byte[] input, int offset, int len, int flags);
	  
	  protected abstract byte[] implEncode(byte[] input, int flags);
	  protected abstract byte[] implEncode(byte[] input, int offset, int len, int flags);
	  
	  protected abstract String implEncodeToString(byte[] input, int flags);
	  protected abstract String implEncodeToString(byte[] input, int offset, int len, int flags);
}
