/*
 * Streams the body of one HTTP URL into a local file and reports the outcome as an int: the
 * server's status code on success or HTTP failure, or a negative constant when storage is missing
 * or too small or no code could be read. Timeouts and the copy buffer size are fixed per instance,
 * so one downloader can serve many URLs. Progress goes to IOUtils.copy through the caller's
 * listener.
 */
package fenterix.android.common.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import fenterix.android.common.utils.IOUtils;
import fenterix.android.common.utils.Log;

public class HttpDownloader {
	private static final String LOGTAG = "HttpDownloader";
	
	public static final int BUFFER_SIZE = 16384; // 16K
	/**
	 * Negative so they never collide with the HTTP status codes doDownload also returns.
	 */
	public static final int INSUFFICIENT_STORAGE_SPACE = -2;
	public static final int NO_STORAGE_AVAILABLE = -3;
	public static final int NO_RESPONSE_CODE = -1;
	
	private int connectTimeout;
	private int readTimeout;
	private int bufferSize;
	
	public HttpDownloader(int connectTimeout, int readTimeout) {
		this(connectTimeout, readTimeout, BUFFER_SIZE);
	}
	
	public HttpDownloader(int connectTimeout, int readTimeout, int bufferSize) {
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
		this.bufferSize = bufferSize;
	}
	
	public int doDownload(String url, File downloadPath, IOUtils.ProgressListener progress) {
		Log.d(LOGTAG, "downloading asset from "+url+" to "+downloadPath);
		if (downloadPath == null) {
			Log.e(LOGTAG, "storage not available!");
			return NO_STORAGE_AVAILABLE;
		}
		HttpURLConnection urlConnection = null;
		FileOutputStream fos = null;
		InputStream is = null;
		int responseCode = NO_RESPONSE_CODE;
		try {
			URL remoteURL = new URL(url);
			urlConnection = (HttpURLConnection) remoteURL.openConnection();
			urlConnection.setConnectTimeout(connectTimeout);
			urlConnection.setReadTimeout(readTimeout);
			
			// getContentLength opens the connection and returns -1 when the server sends no
			// length, which lets the free-space check below always pass.
			long length = (long) urlConnection.getContentLength();
			Log.d(LOGTAG, downloadPath+": downloading "+length+" bytes");
			
			double freeSpace = IOUtils.getFreeSpaceBytes(downloadPath.getParent());
			
			// For example, 5000000 announced bytes with 4000000 free returns -2 before the target
			// file is opened.
			if (freeSpace < length) {
				return INSUFFICIENT_STORAGE_SPACE;
			}
			fos = new FileOutputStream(downloadPath);
			is = urlConnection.getInputStream();
			IOUtils.copy(is, fos, bufferSize, progress);
			responseCode = urlConnection.getResponseCode();
			is.close();
			return responseCode;
		} catch (IOException e) {
			try {
				// the connection is missing when the URL could not be opened
				responseCode = urlConnection != null ? urlConnection.getResponseCode() : NO_RESPONSE_CODE;
			} catch (IOException ie) {
				responseCode = NO_RESPONSE_CODE;
			}
			Log.e(LOGTAG, downloadPath+": error during download: "+responseCode+":"+e.getMessage());
			boolean deleted = downloadPath.delete();
			if (!deleted)
				Log.w(LOGTAG, downloadPath+" : could not delete failed download");
			return responseCode;
		} finally {
			if (is != null) {
				try {is.close();} catch (IOException io) {}
			}
			if (fos != null) {
				try {fos.close();} catch (IOException io) {}
			}
			
		}
	}
}
