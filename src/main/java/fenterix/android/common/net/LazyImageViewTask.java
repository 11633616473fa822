/*
 * Downloads an image in the background, hands the response stream to a shared cache under a key,
 * then on the UI thread shows the cached bitmap in an ImageView if that view still wants it. The
 * view is held weakly, so a pending task does not keep it alive. The view's tag acts as the claim:
 * the caller must set it to the same key before starting the task.
 */
package fenterix.android.common.net;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import fenterix.android.common.utils.Cache;
import fenterix.android.common.utils.Log;

public class LazyImageViewTask extends AsyncTask<String, Void, Void> {

	private static final String LOGTAG = "LazyImageViewTask";
	
	private final WeakReference<ImageView> imageViewReference;
	private Cache<String, Bitmap> imageCache;
	private String cacheId;

	public LazyImageViewTask(ImageView imageView, Cache<String, Bitmap> cache, String cacheKey) {
		imageViewReference = new WeakReference<ImageView>(imageView);
		this.imageCache = cache;
		this.cacheId = cacheKey;
	}
	
	@Override
	protected void onPostExecute(Void dummy) {
		if (isCancelled()) return;
        if (imageViewReference != null) {
            ImageView imageView = imageViewReference.get();
            if (imageView != null) {
            	// A view reused for another key since the task started carries a different tag, so
            	// an outdated image is not drawn over the new one.
            	if (cacheId.equals(imageView.getTag())) {
	            	if (imageCache != null)
	            		imageView.setImageBitmap(imageCache.get(cacheId));
            	}
            }
        }        
	}
	
	
	@Override
	protected Void doInBackground(final String... params) {
		URL url = null;
    	InputStream is = null;
    	HttpURLConnection conn = null;
		try {
			url = new URL(params[0]); // only use the first parameter
			
			Log.d(LOGTAG, "downloadBitmap: downloading from "+url);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setUseCaches(false);
			conn.setRequestProperty("Connection", "Keep-Alive");
			int rCode = conn.getResponseCode();
			// Any status other than 200 leaves the cache untouched, and exceptions are only
			// logged, so a failure simply shows nothing.
			if (rCode != 200) {
				Log.w(LOGTAG, "downloadBitmap: Error "+rCode+" while retrieving bitmap from "+url);
				return null;
			}
			is = conn.getInputStream();
			imageCache.put(cacheId, is);
		} catch (Exception e) {
			Log.w(LOGTAG, "Error while retrieving bitmap from " + params[0], e);
		} finally {
			if (is != null)
				try {is.close();} catch (IOException e) {}
			if (conn != null)
				conn.disconnect();
		}
		return null;
	}

}
