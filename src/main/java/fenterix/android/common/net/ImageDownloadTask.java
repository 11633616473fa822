/*
 * AsyncTask taking URL strings and yielding a Bitmap; its background step returns null.
 */
package fenterix.android.common.net;

import android.graphics.Bitmap;
import android.os.AsyncTask;

public class ImageDownloadTask extends AsyncTask<String, Long, Bitmap> {

	@Override
	protected Bitmap doInBackground(String... urls) {
		for (String url : urls) {
			
		}
		return null;
	}
}
