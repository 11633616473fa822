package fenterix.android.common.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * Utility methods for dealing with streams, files, filesystem, remote
 * resources; and closing resources and handles quietly (ie: swallow
 * <code>IOException</code>.);
 * 
 */
public abstract class IOUtils {

	/**
	 * Tag passed to every Log call in this class; it differs from the class name, so filter logcat
	 * on this string.
	 */
	private static final String LOGTAG = "IOTools";
	/**
	 * Buffer size in bytes used by copy(InputStream, OutputStream) when no size is given.
	 */
	private static final int DEFAULT_BUFFER_SIZE = 4096;

	/**
	 * Private constructor plus abstract class: only the static methods are meant to be used.
	 */
	private IOUtils() {
	}

	/**
	 * Callback for copy; the value passed is the running byte total, not a fraction, so listeners
	 * must know the expected size to show a percentage.
	 */
	public static interface ProgressListener {
		/**
		 * Reports IO progress to a listener, usually a UI component (ProgressBar, TextView, etc)
		 * 
		 * @param progress
		 *            Number of bytes processed so far
		 */
		public void progress(float progress);
	}

	/**
	 * Check is external storage can be written to. This is useful because you
	 * might have write permissions, but the medium is read-only (for example).
	 * 
	 * @return <code>true</code> if external storage is present and is not in a
	 *         read-only state.
	 */
	public static boolean canWriteToExternalStorage() {
		String state = Environment.getExternalStorageState();
		Log.d(LOGTAG, "canWriteToExternalStorage: state=" + state);
		// Only MEDIA_MOUNTED counts; MEDIA_MOUNTED_READ_ONLY and every other state give false.
		return Environment.MEDIA_MOUNTED.equals(state);
	}

	/**
	 * Checks if a <code>Closeable</code> is not <code>null</code>, and
	 * closes it. Any <code>IOException</code>'s are logged and swallowed. This method
	 * must not be called with closeables in states which leave it alive
	 * (sockets), it is really only for clean and elegant closing of input
	 * streams and output streams. A warning: this method will not close IO
	 * objects that aren't closeable. This includes sockets and selectors.
	 * 
	 * <pre>
	 * Reader r = &lt;...&gt;
	 * try
	 * {
	 *     r.readLine();
	 * } catch (IOException e) {
	 *     log.warn("loadSettings - ", e);
	 * } finally {
	 *     IOUtils.closeQuietly(r);
	 * }
	 * </pre>
	 * 
	 * @param obj
	 *            A <code>Closeable</code>, can be <code>null</code>.
	 */
	public static void close(final Closeable obj) {
		if (obj != null) {
			try {
				obj.close();
			} catch (IOException ignore) {
				// The failure is logged at error level and not rethrown, so callers never see a
				// close failure.
				Log.e(LOGTAG, "closeStream: ", ignore);
			}
		}
	}

	/**
	 * Closes a <code>Closeable</code> and supresses any IOExceptions which
	 * are caused by it. Runtime exceptions are re-thrown. If
	 * <code>closeable == null</code>, nothing is attempted.
	 * 
	 * @param closeable
	 *            The closeable to close - may be <code>null</code>
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		// Unlike close, this one swallows IOException with no logging; RuntimeExceptions from
		// close still propagate.
		try {
			closeable.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Copy an <code>InputStream</code> to an <code>OutputStream</code>.
	 * Calls {@link #copy(InputStream, OutputStream, int) copy(is, os, 4096)}.
	 * 
	 * @param is
	 *            The <code>InputStream</code>
	 * @param os
	 *            The <code>OutputStream</code>
	 * @throws IOException
	 *             On problems with reading from, or writing to the stream
	 */
	public static void copy(InputStream is, OutputStream os) throws IOException {
		// Fixed to a 4096-byte buffer and no progress listener; neither stream is closed here.
		copy(is, os, DEFAULT_BUFFER_SIZE);
	}

	/**
	 * Copy one file to another.
	 * 
	 * @param in
	 *            Source file
	 * @param out
	 *            Destination file
	 * @throws IOException
	 */
	public static void copy(File in, File out) throws IOException {
		InputStream is = null;

		// Nested try blocks so the input stream is closed even when opening the output file
		// throws.
		try {
			is = new FileInputStream(in);
			OutputStream os = null;

			try {
				os = new FileOutputStream(out);
				// If the copy fails partway, the destination file is left holding whatever was
				// written so far.
				copy(is, os);
			} finally {
				close(os);
			}
		} finally {
			close(is);
		}
	}

	/**
	 * Copy an <code>InputStream</code> to an <code>OutputStream</code>
	 * 
	 * @param is
	 *            The <code>InputStream</code>
	 * @param os
	 *            The <code>OutputStream</code>
	 * @param bufferSize
	 *            Size of buffer for stream IO.
	 * @throws IOException
	 *             On problems with reading from, or writing to the stream
	 */
	public static void copy(InputStream is, OutputStream os, int bufferSize) throws IOException {
		copy(is, os, bufferSize, null);
	}

	/**
	 * Copy an <code>InputStream</code> to an <code>OutputStream</code> while
	 * reporting progress to a {@link ProgressListener}.
	 * 
	 * @param is
	 *            The <code>InputStream</code>
	 * @param os
	 *            The <code>OutputStream</code>
	 * @param bufferSize
	 *            Size of buffer for stream IO.
	 * @param progressListener
	 *            Reports progress to this listener (may be <code>null</code>).
	 * @throws IOException
	 *             On problems with reading from, or writing to the stream
	 */
	public static void copy(InputStream is, OutputStream os, int bufferSize, ProgressListener progressListener) throws IOException {
		// bufferSize must be positive: zero makes read return 0 forever, and a negative size
		// throws NegativeArraySizeException.
		byte[] b = new byte[bufferSize];
		int read;
		long total = 0L;

		// Loops until end of stream; the caller owns both streams and must flush and close them.
		while ((read = is.read(b)) != -1) {
			os.write(b, 0, read);
			if (progressListener != null) {
				// The total is only counted when a listener exists; it is a long, so it does not
				// overflow for large copies, then widened to float for the callback.
				total += read;
				progressListener.progress(total);
			}
		}
	}

	/**
	 * Create an empty file called <code>.nomedia</code> in the folder
	 * <code>folder</code>, causing Android to not include the contents in
	 * various APIs and in the MediaScanner.
	 * 
	 * @param folder
	 *            Folder to make .nomedia marker in
	 * @return <code>true</code> if the file already exists or is created
	 *         successfully.
	 */
	public static boolean createNoMediaMarker(String folder) {
		boolean ok = false;

		try {
			File noMedia = new File(folder, ".nomedia");
			// exists() is checked first so an existing marker counts as success without touching
			// the file; a directory named .nomedia also counts.
			ok = noMedia.exists() || noMedia.createNewFile();
		} catch (IOException ignore) {
		}

		return ok;
	}

	/**
	 * Create an empty file called <code>.nomedia</code> in the folder
	 * <code>folder</code>, causing Android to not include the contents in
	 * various APIs and in the MediaScanner.
	 * 
	 * @param folder
	 *            Folder to make .nomedia marker in
	 * @return <code>true</code> if the file already exists or is created
	 *         successfully.
	 */
	public static boolean createNoMediaMarker(File folder) {
		boolean ok = false;

		try {
			File noMedia = new File(folder, ".nomedia");
			// Same logic as the String overload; a missing folder makes createNewFile throw, which
			// yields false.
			ok = noMedia.exists() || noMedia.createNewFile();
		} catch (IOException ignore) {
		}

		return ok;
	}

	/**
	 * Recursively delete all files and directories in a directory. After all
	 * child directories are deleted, the top-level directory is also deleted.
	 * 
	 * @param dir
	 *            Directory to traverse recursively deleting files and
	 *            directories
	 * @return <code>true</code> if deletion was complete and successful
	 */
	public static boolean deleteDir(File dir) {
		// Null or a plain file returns false without deleting anything.
		if (dir == null || !dir.isDirectory()) {
			return false;
		}

		boolean ok = false;

		// listFiles can return null on an I/O error, which would throw NullPointerException here.
		for (File f : dir.listFiles()) {
			if (f.isDirectory()) {
				ok = deleteDir(f);
			} else {
				ok = f.delete();
			}

			// Stops at the first failure, leaving the rest of the tree in place and returning
			// false.
			if (!ok) {
				return false;
			}
		}

		// The directory itself is deleted only after all its children were removed; an empty
		// directory goes straight here.
		ok = dir.delete();

		return ok;
	}

	/**
	 * Calls {@link HttpURLConnection#disconnect() disconnect} if the specified
	 * <code>connection</code> is non-null. No exceptions will be thrown.
	 * 
	 * @param connection
	 *            The connection to disconnect (may be null)
	 */
	public static void disconnectQuietly(HttpURLConnection connection) {
		if (connection != null) {
			connection.disconnect();
		}
	}

	/**
	 * Calls {@link HttpURLConnection#disconnect() disconnect} if the specified
	 * <code>connection</code> is a <code>HttpURLConnection</code> non-null.
	 * No exceptions will be thrown.
	 * 
	 * @param connection
	 *            The connection to disconnect (may be null)
	 */
	public static void disconnectQuietly(URLConnection connection) {
		// instanceof is false for null, so null and non-HTTP connections are ignored.
		if (connection instanceof HttpURLConnection) {
			((HttpURLConnection) connection).disconnect();
		}
	}

	/**
	 * Get the external app cache directory.
	 * <p>
	 * Android suggests:
	 * </p>
	 * <p>
	 * Android stores these files in the cache
	 * directory maintained by your app as a {@link Context#getExternalCacheDir()}. For
	 * storing reusable assets such as OpenGL textures, bitmaps, sounds, or
	 * similar use {@link #getExternalFilesDir(Context, String)
	 * getExternalFilesDir(context, null)}, which creates a non-temporary
	 * directory. For external storage that's shared among multiple apps, use
	 * {@link Environment#getExternalStoragePublicDirectory(String)
	 * getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}
	 * instead.
	 * </p>
	 * 
	 * @param context
	 *            Current context.
	 * @return The path to the directory, or <code>null</code> if the directory
	 *         is not available or if it cannot be created.
	 */
	public static File getExternalCacheDir(Context context) {
		// Resolves to <external storage>/Android/data/<package>/cache, created if missing.
		return getExternalAppDir(context, "cache");
	}

	/**
	 * Get the external app storage directory.
	 * <p>
	 * Android suggests:
	 * </p>
	 * <p>
	 * If you need to store non-temporary
	 * files, however, such as OpenGL textures, bitmaps, sounds, or similar,
	 * then you should instead call the
	 * {@link #getExternalFilesDir(Context, String) getExternalFilesDir()}
	 * method and pass it the {@code null} argument. This directs your app to
	 * the directory where your app should save non-temporary files so the media
	 * scanner doesn't catalog them.
	 * </p>
	 * 
	 * @param context
	 *            Current context.
	 * @return The path to the directory, or <code>null</code> if the directory
	 *         is not available or if it cannot be created.
	 */
	public static File getExternalFilesDir(Context context) {
		return getExternalAppDir(context, "files");
	}

	/**
	 * Get the external app storage directory.
	 * <p>
	 * Android suggests:
	 * </p>
	 * <p>
	 * For example, you should use this method to retrieve a directory where
	 * your app's video files belong by passing {@link Environment#DIRECTORY_MOVIES}
	 * in the type parameter. These are not temporary files, but are in fact
	 * still your files, so the media scanner won't include them, and the system
	 * deletes them if the user uninstalls your app.
	 * </p>
	 * 
	 * @param context
	 *            Current context.
	 * @param type
	 *            Directory subtype to create, usually
	 *            {@link Environment#DIRECTORY_MOVIES},
	 *            {@link Environment#DIRECTORY_PICTURES}, or {@code null} for
	 *            the root of your app's storage
	 * @return The path to the directory, or <code>null</code> if the directory
	 *         is not available or if it cannot be created.
	 */
	public static File getExternalFilesDir(Context context, String type) {
		return getExternalAppDir(context, type);
	}

	/**
	 * Get the available free space on the storage medium specified by
	 * <code>path</code> in bytes. A wrapper around
	 * {@link StatFs#getAvailableBlocks()} and {@link StatFs#getBlockSize()}.
	 * 
	 * @param path
	 *            The path to query the amount of free space
	 * @return The amount of free space on the storage medium in bytes
	 */
	public static double getFreeSpaceBytes(String path) {
		StatFs stat = new StatFs(path);
		// Both factors are widened to double before multiplying so the int product cannot overflow
		// on large volumes; e.g. 1,000,000 blocks of 4096 bytes gives 4,096,000,000.
		return (double) stat.getAvailableBlocks() * (double) stat.getBlockSize();
	}

	/**
	 * Get the available free space on the storage medium specified by
	 * <code>path</code> in gigabytes (1,073,741,824 bytes ==> 1 gigabyte).
	 * Calls {@link #getFreeSpaceBytes(String)}.
	 * 
	 * @param path
	 *            The path to query the amount of free space
	 * @return Free space in gigabytes
	 */
	public static double getFreeSpaceGB(String path) {
		double free = getFreeSpaceBytes(path);
		// Divides by 2^30; 4,294,967,296 free bytes gives 4.0.
		return free / 1073741824;
	}

	/**
	 * Reads all lines from <code>in</code> and appends each of them, followed
	 * by <code>\r\n</code>, to <code>buf</code>.
	 */
	public static void readFully(InputStream in, StringBuilder buf) throws IOException {
		// Uses the platform default charset; the reader is not closed, so the caller still owns
		// in.
		BufferedReader r = new BufferedReader(new InputStreamReader(in));

		String s;

		while ((s = r.readLine()) != null) {
			// Every line, including the last, gets \r\n, whatever terminator the input used.
			buf.append(s).append("\r\n");
		}
	}

	/**
	 * Get the external app directory under path
	 * <code>/Android/data/<package_name>/<type></code>.
	 * 
	 * @param context
	 *            Current context.
	 * @param type
	 *            Type of directory, usually <code>files</code> or
	 *            <code>cache</code>.
	 * @return The path to the directory, or <code>null</code> if the directory
	 *         is not available or if it cannot be created.
	 */
	private static File getExternalAppDir(Context context, String type) {
		String state = Environment.getExternalStorageState();
		// Read-only media is accepted here, so a non-null directory does not mean it is writable.
		if (!Environment.MEDIA_MOUNTED.equals(state) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			return null;
		}

		String packageName = context.getPackageName();
		// A null type gives a trailing slash and resolves to the package root directory.
		String path = "/Android/data/" + packageName + "/" + (type == null ? "" : type);
		File extAppDir = new File(Environment.getExternalStorageDirectory(), path);
		// exists() is true even if the path is a file, which would then be returned as the
		// directory.
		if (extAppDir.exists() || extAppDir.mkdirs()) {
			return extAppDir;
		}

		Log.w(LOGTAG, "getExternalAppDir: could not create " + extAppDir);
		return null;
	}
}
