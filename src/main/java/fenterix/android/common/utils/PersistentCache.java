package fenterix.android.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.FileObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A {@link LRUCache} with an additional filesystem cache tier to provide
 * storage that survives power cycles.
 * 
 */
public class PersistentCache<K, V> implements Cache<K, V> {
	private static final String LOGTAG = "PersistentCache";
	private final File cacheRoot;
	private LRUCache<K, V> lruCache;
	private Persister<K, V> persister;
	private FileObserver dirMonitor;

	/**
	 * @param memCacheInitialSize
	 *            Initial size of the memory cache
	 * @param memcacheMaxSize
	 *            Max size of the memory cache
	 * @param cacheRoot
	 *            Root of filesystem cache
	 * @param fsCacheMaxSizeMB
	 *            Max size in MB of filesystem cache (currently unused).
	 * @param persister
	 *            Persister implementation
	 */
	public PersistentCache(int memCacheInitialSize, int memcacheMaxSize, File cacheRoot, int fsCacheMaxSizeMB, Persister<K, V> persister) {
		this.cacheRoot = cacheRoot;
		this.persister = persister;
		// The memory tier always exists; the file tier works only when cacheRoot is non-null.
		lruCache = new LRUCache<K, V>(memCacheInitialSize, memcacheMaxSize);
	}

	/**
	 * This implementation checks {@link LRUCache#containsKey(Object)} and the
	 * filesystem cache.
	 */
	@Override
	public boolean contains(K cacheId) {
		// Memory is checked first; the file check lists the directory, which is slower.
		return lruCache.contains(cacheId) || filesystemContains(cacheId);
	}

	@Override
	public void clear() {
		lruCache.clear();

		if (cacheRoot != null) {
			// Files are deleted on a background thread, so contains may still see them right after
			// clear returns; the root directory is removed and then created again.
			new Thread() {
				public void run() {
					IOUtils.deleteDir(cacheRoot);
					cacheRoot.mkdirs();
				};
			}.start();
		}
	}

	/**
	 * Clears only the memory cache, leaving the filesystem cache intact.
	 */
	public void clearMemoryCache() {
		lruCache.clear();
	}

	@Override
	public V get(K cacheId) {
		// contains is used instead of a null get so that a stored null value is still returned
		// from memory.
		if (lruCache.contains(cacheId)) {
			return lruCache.get(cacheId);
		}

		// A file hit is returned but not copied back into memory.
		return cacheRoot == null ? null : persister.get(cacheRoot, cacheId);
	}

	@Override
	public V put(K cacheId, V item) {
		// Written to disk before memory, so a disk failure still leaves the item in memory.
		if (cacheRoot != null)
			persister.put(cacheRoot, cacheId, item);
		return lruCache.put(cacheId, item);
	}

	@Override
	public void put(K cacheId, InputStream is) {
		// Unlike the other put, this does not check cacheRoot for null and does not touch memory.
		persister.put(cacheRoot, cacheId, is);
	}

	private boolean filesystemContains(K cacheId) {
		boolean contains = false;
		if (cacheRoot != null) {
			final String filename = persister.keyToFilename(cacheId);
			// list returns null if cacheRoot is not a directory, which counts as a miss.
			String[] hits = cacheRoot.list(new FilenameFilter() {
				@Override
				public boolean accept(File dir, String name) {
					return name.equals(filename);
				}
			});

			contains = hits != null && hits.length > 0;
		}

		return contains;
	}

	public static interface Persister<K, V> {
		/**
		 * Get the filename to cache the stream to <code>cacheId</code>. Not
		 * including path, but filename only.
		 * 
		 * @param cacheId
		 *            The cache identifier
		 * @return The filename
		 */
		public String keyToFilename(K cacheId);

		/**
		 * Saves an item to the filesystem.
		 * 
		 * @param cacheRoot
		 *            Root of the filesystem cache
		 * @param cacheId
		 *            The cache identifier
		 * @param item
		 *            The item to save
		 */
		public void put(File cacheRoot, K cacheId, V item);

		/**
		 * Saves an item to the filesystem.
		 * 
		 * @param cacheRoot
		 *            Root of the filesystem cache
		 * @param cacheId
		 *            The cache identifier
		 * @param is
		 *            Stream with the item's data
		 */
		public void put(File cacheRoot, K cacheId, InputStream is);

		/**
		 * Loads an item from the filesystem.
		 * 
		 * @param cacheRoot
		 *            Root of the filesystem cache
		 * @param cacheId
		 *            The cache identifier
		 * @return The loaded item
		 */
		public V get(File cacheRoot, K cacheId);
	}

	/**
	 * Stores bitmaps as PNG files in the cache root, named after their cache
	 * key.
	 * 
	 */
	public static class BitmapPersister implements PersistentCache.Persister<String, Bitmap> {
		private static final String LOGTAG = "BitmapPersister";

		@Override
		public String keyToFilename(String cacheId) {
			// Slashes become underscores so keys that look like paths stay inside cacheRoot;
			// different keys can map to one name, e.g. "a/b" and "a_b".
			String fn = cacheId.replaceAll("/", "_") + ".png";
			Log.d(LOGTAG, "keyToFilename: key=" + cacheId + ", filename=" + fn);
			return fn;
		}

		@Override
		public Bitmap get(File cacheRoot, final String cacheId) {
			final String filename = keyToFilename(cacheId);
			File[] hits = cacheRoot.listFiles(new FilenameFilter() {

				@Override
				public boolean accept(File dir, String name) {
					// The filename is compared literally, so at most one file matches.
					return name.equals(filename);
				}
			});

			Bitmap b = null;
			if (hits != null && hits.length != 0) {
				if (hits.length > 1) {
					android.util.Log.w(LOGTAG, "get: expected 1 result, but got " + hits.length);
				}
				// Only the first match is decoded; decodeFile returns null if the file is not a
				// readable image.
				b = BitmapFactory.decodeFile(hits[0].getAbsolutePath());
			}
			return b;
		}

		@Override
		public void put(File cacheRoot, String cacheId, Bitmap item) {
			String cacheFileName = keyToFilename(cacheId);
			File cachePath = new File(cacheRoot, cacheFileName);
			Log.d(LOGTAG, "put: saving to " + cachePath);
			OutputStream os = null;
			try {
				os = new FileOutputStream(cachePath);
				// PNG is lossless, so the quality value 100 has no effect.
				item.compress(Bitmap.CompressFormat.PNG, 100, os);
			} catch (IOException e) {
				Log.w(LOGTAG, "put: ", e);
			} finally {
				if (os != null) {
					IOUtils.close(os);
				}
			}
		}

		@Override
		public void put(File cacheRoot, String cacheId, InputStream is) {
			String cacheFileName = keyToFilename(cacheId);
			File cachePath = new File(cacheRoot, cacheFileName);
			Log.d(LOGTAG,"put: saving to "+cachePath);
			OutputStream os = null;
			byte[] buf = new byte[4096];
			try {
				os = new FileOutputStream(cachePath);
				int read;
				// Stops on 0 as well as -1; the input stream is not closed here.
				while ((read = is.read(buf)) > 0) {
					os.write(buf, 0, read);
				}
			} catch (IOException e) {
				Log.w(LOGTAG, "put: ", e);
				cachePath.delete();
			} finally {
				if (os != null) {
					IOUtils.close(os);
				}
			}
		}
	}
}
