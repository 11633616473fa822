package fenterix.android.common.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

import fenterix.android.common.net.HttpClient;
import fenterix.android.common.utils.IOUtils;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;

/**
 * This class implements a static image cache, to avoid re-loading from the
 * network if the image is still soft-referenced by the program (i.e., as long
 * as the reference is used somewhere AND the garbage collector didn't run).
 */
public class BitmapCache {
	/**
	 * Tag used for android.util.Log output.
	 */
	private static final String LOGTAG = "BitmapCache";

	/**
	 * While this is null, new File(null, loc) treats bitmapLoc as a path on its own.
	 */
	private static String cacheDirectory;

	public static class CacheEntry {
		public Bitmap bitmap;
		public Calendar lastModified;
	}

	/**
	 * Marks a location whose file could not be decoded, so repeat misses are not re-read from disk
	 * while the soft reference lives. It is compared by identity.
	 */
	private static final FastBitmapDrawable NULL_DRAWABLE = new FastBitmapDrawable(null);
	
	/**
	 * Not synchronized. Keys stay after their drawables are collected; only delete() removes them.
	 */
	private static final HashMap<String, SoftReference<FastBitmapDrawable>> bitmapCache = new HashMap<String, SoftReference<FastBitmapDrawable>>();

	/**
	 * Removes both the file and the memory entry, so a later get() finds no file and returns the
	 * default.
	 */
	public static void delete(String bitmapLoc) {
		File file = new File(cacheDirectory, bitmapLoc);
		file.delete();
	    
		bitmapCache.remove(bitmapLoc);
	}

    /**
     * Get the Drawable designated by the given string from cache or from file
     * 
     * @param bitmapLoc Instance variable pointing to the file location for this bitmap
     * @param defaultCover FastBitmapDrawable Default cover if requested cover is not available
     * @return A Drawable (or this.defaultCover) associated with the given string
     */
	public static FastBitmapDrawable get(String bitmapLoc, FastBitmapDrawable defaultCover) {
		FastBitmapDrawable currentBitmap = null;
		
		SoftReference<FastBitmapDrawable> bitmapRef = bitmapCache.get(bitmapLoc);
		if (bitmapRef != null) {
			currentBitmap = bitmapRef.get();
		}
		// This covers both a location never cached and one whose drawable was collected.
		if(currentBitmap == null) {
			Bitmap bitmap = loadFromFile(bitmapLoc);
			if(bitmap != null) {
				currentBitmap = new FastBitmapDrawable(bitmap);
			}
			else {
				currentBitmap = NULL_DRAWABLE;
			}
			// Failures are cached too, as NULL_DRAWABLE.
			bitmapCache.put(bitmapLoc, new SoftReference<FastBitmapDrawable>(currentBitmap));
		}
        
        return (currentBitmap != NULL_DRAWABLE ? currentBitmap : defaultCover);
    }
		
	/**
	 * Detaches callbacks from drawables still alive. The entries stay in the map.
	 */
	public static void cleanupCache() {
		Collection<SoftReference<FastBitmapDrawable>> bitmaps = bitmapCache.values();
		for(SoftReference<FastBitmapDrawable> ref : bitmaps) {
			FastBitmapDrawable bmp = ref.get();
			if (bmp != null) {
				bmp.setCallback(null);	// To avoid invalidateDrawable on a destroyed App.
			}
		}
	}

	public static CacheEntry load(HttpClient client, String url) {
		return load(client, url, null);	// Non-authenticated image - normal case
	}

	/**
	 * Always returns an entry. bitmap stays null on a non-200 status, an IO error or a failed
	 * decode. lastModified stays null if the header is absent or cannot be parsed.
	 */
	public static CacheEntry load(HttpClient client, String url, String cookie) {
		CacheEntry bEntry = new CacheEntry();
		HttpEntity entity = null;
		HttpGet get = new HttpGet(url);
		if (cookie != null) {
			get.setHeader("cookie", cookie);
		}

		try {
			HttpResponse response = client.execute(get);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// Read from the headers before the body, so a body failure still keeps the date.
				setLastModified(bEntry, response);
				entity = response.getEntity();
				InputStream in = null;

				OutputStream out = null;
				try {
					in = entity.getContent();
					final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
					out = new BufferedOutputStream(dataStream, IO_BUFFER_SIZE);
					IOUtils.copy(in, out);
					// Without this flush, up to IO_BUFFER_SIZE trailing bytes would still sit in
					// the buffer and be missing from toByteArray().
					out.flush();

					final byte[] data = dataStream.toByteArray();
					final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
					
					bEntry.bitmap = bitmap;
				} catch (IOException e) {
					Log.e(LOGTAG, "load: Could not load image from " + url, e);
				} finally {
					IOUtils.close(in);
					IOUtils.close(out);
				}
			}
		} catch (IOException e) {
			Log.e(LOGTAG, "Could not load image from " + url, e);
		} finally {
			// Consumes any remaining content so the stream is closed even after a failed read.
			// entity is only set on a 200 response.
			if (entity != null) {
				try {
					entity.consumeContent();
				} catch (IOException e) {
					Log.e(LOGTAG, "Could not load image from " + url, e);
				}
			}
		}
		return bEntry;
	}

	private static SimpleDateFormat sLastModifiedFormat;
	
	private static void setLastModified(CacheEntry bEntry, HttpResponse response) {
		bEntry.lastModified = null;
		Header header = response.getFirstHeader("Last-Modified");
		if (header != null) {
			if (sLastModifiedFormat == null) {
				// Wed, 12 Jan 2000 18:31:00 GMT
				sLastModifiedFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
			}
			Calendar c = GregorianCalendar.getInstance();
			try {
				c.setTime(sLastModifiedFormat.parse(header.getValue()));
				bEntry.lastModified = c;
			} catch (ParseException e) {
			}
		}
	}

	private static Bitmap loadFromFile(String location) {
		Bitmap bitmap = null;
		File file = new File(cacheDirectory, location);
		if(file.exists()) {	// be careful not to try & decode a null inputStream!!
			InputStream in = null;
			try {
				in = new FileInputStream(file);
				bitmap = BitmapFactory.decodeStream(in, null, null);
			} catch (FileNotFoundException e) {
				// Missing file: no bitmap
			} finally {
				IOUtils.close(in);
			}
		}
		return bitmap;
	}

	private static final int IO_BUFFER_SIZE = 4096;

	
	/**
	 * Only static members; not instantiable.
	 */
	private BitmapCache() {
	}
}
