/*
 * DEBUG is a public static that is read on every call, so changing it affects the next message.
 * Each method passes tag, message and throwable unchanged to android.util.Log.
 */
package fenterix.android.common.utils;

/**
 * Wrapper around android.util.Log. Debug, verbose and info output is written only while DEBUG is set;
 * warnings and errors always.
 */
public final class Log {
	/**
	 * Starts true, so debug, verbose and info output is on until something clears it.
	 */
	public static boolean DEBUG = true;

	public static void v(String tag, String msg) {
		if (DEBUG)
			android.util.Log.v(tag, msg);
	}

	public static void v(String tag, String msg, Throwable tr) {
		if (DEBUG)
			android.util.Log.v(tag, msg, tr);
	}

	public static void d(String tag, String msg) {
		if (DEBUG)
			android.util.Log.d(tag, msg);
	}

	public static void i(String tag, String msg) {
		if (DEBUG)
			android.util.Log.i(tag, msg);
	}

	public static void w(String tag, String msg) {
		android.util.Log.w(tag, msg);
	}

	public static void w(String tag, String msg, Throwable tr) {
		android.util.Log.w(tag, msg, tr);
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}

	public static void e(String tag, String msg, Throwable tr) {
		android.util.Log.e(tag, msg, tr);
	}

	private Log() {
	}
}
