/*
 * Decodes a bitmap from the app's assets with density options suited to the running Android
 * version, and stores it in a caller-supplied LRU cache under a separate key. newInstance picks
 * the subclass whose getFactoryOptions builds those options; load opens the asset, decodes it,
 * caches and returns it.
 */
package fenterix.android.common.ui;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;

import fenterix.android.common.utils.LRUCache;

public abstract class BitmapLoader {
	private static final String LOGTAG = "BitmapLoader";
	
	/**
	 * Subclasses read these each time they build options, so a change affects later loads only;
	 * both start at 160.
	 */
	public static int DENSITY_IN = 160;
	public static int DENSITY_OUT = 160;
	
	public static BitmapLoader newInstance() {
		if (Integer.parseInt(Build.VERSION.SDK) < 4) {
			return new BitmapLoaderCupcake();
		} else {
			return new BitmapLoaderDonut();
		}
	}
	
	public Bitmap load(final AssetManager assetMgr, String bmpName, LRUCache<String, Bitmap> cache, String bmpFileName) {
		InputStream is = null;
		Bitmap result = null;
		
		try {
			is = assetMgr.open(bmpFileName);
			BitmapFactory.Options options = getFactoryOptions();
			result =  BitmapFactory.decodeStream(is, null, options);
			cache.put(bmpName, result);
		} catch (IOException e) {
            // A missing or unreadable asset yields null and leaves the cache unchanged.
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
	}
	
    protected abstract BitmapFactory.Options getFactoryOptions();
}
