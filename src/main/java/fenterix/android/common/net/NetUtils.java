/*
 * Static helpers for simple HTTP use over HttpURLConnection: building Basic authorization values,
 * encoding form bodies, and fetching a URL's whole body as text into a Response. readFromURL is
 * the shared fetch path, and getMyIP builds on it. Failures become a null result or a Response
 * read from the error stream rather than thrown exceptions.
 */
package fenterix.android.common.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import fenterix.android.common.utils.IOUtils;
import fenterix.android.common.utils.Log;

public class NetUtils {
	private static final String LOGTAG = "NetUtils";
	
	// HTTP Method constants
	public static final String HTTP_METHOD_GET = "GET";
	public static final String HTTP_METHOD_DELETE = "DELETE";
	public static final String HTTP_METHOD_PUT = "PUT";
	public static final String HTTP_METHOD_POST = "POST";
	
	// HTTP Authorization header name
	public static final String HTTP_HEADER_AUTH = "Authorization";
	
	// HTTP Accept encoding header name
	public static final String HTTP_HEADER_ACCEPT_ENCODING = "Accept-Encoding";
	
	// HTTP Content Encoding header name
	public static final String HTTP_HEADER_CONTENT_ENCODING = "Content-Encoding";
	
	// HTTP Content type header name
	public static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
	
	// HTTP Content length header name
	public static final String HTTP_HEADER_CONTENT_LENGTH = "Content-Length";
	
	// HTTP Content types
	public static final String CONTENT_TYPE_APP_FORM_URL_ENC = "application/x-www-form-urlencoded";
	public static final String CONTENT_TYPE_APP_JSON = "application/json";
	
	// HTTP Content encoding
	public static final String CONTENT_TYPE_GZIP = "gzip";
	
    /**
     * getBytes uses the platform default charset, so non-ASCII names or passwords encode
     * differently across devices.
     */
    public static String createBasicAuthString(String user, String password) {
        String plainString = user+':'+password;
        // The flags add no line breaks; the standard alphabet with '+' and '/' is used.
        return Base64.encodeToString(plainString.getBytes(), Base64.NO_WRAP);
    }
    
    /**
     * For user "a" and password "b", "a:b" encodes to "YTpi", giving "Basic YTpi".
     */
    public static String createBasicAuthHeader(String user, String password) {
        String authString = createBasicAuthString(user, password);
        return "Basic "+authString;
    }
	
	public static String getMyIP(int connectTimeout, int readTimeout) {
		Response r = NetUtils.readFromURL("http://api.ipify.org", connectTimeout, readTimeout);
		// readFromURL also returns a Response for error statuses, so this may be an error body;
		// null means nothing could be read.
		if (r != null) {
			return r.responseBody;
		}
		return null;
	}
	
	/**
	 * Appends to the caller's builder and puts '&' before the first pair if it already holds text.
	 * Pairs follow the map's order, null values become "null", and one-argument URLEncoder.encode
	 * uses the default charset; {a=1, b=x y} on an empty builder gives "a=1&b=x+y".
	 */
	public static String makeFormBody(StringBuilder builder, Map<String,Object> parameters) {
		for (final String key : parameters.keySet() ) {
			if (builder.length() > 0)
				builder.append('&');
			builder.append(URLEncoder.encode(key)).append("=").append(URLEncoder.encode(String.valueOf(parameters.get(key))));
		}
		return builder.toString();
	}
	
	public static Response readFromURL(final String url) {
		// -1 leaves the connection's default timeouts in place.
		return readFromURL(url, -1, -1);
	}

	public static Response readFromURL(final String url, final int connectTimeout, final int readTimeout) {
		Response r = null;
		InputStream in = null;
		HttpURLConnection conn = null;
		final StringBuilder buf = new StringBuilder();
		try {
			conn = (HttpURLConnection)(new URL(url).openConnection());
			if (connectTimeout != -1) conn.setConnectTimeout(connectTimeout);
			if (readTimeout != -1) conn.setReadTimeout(readTimeout);
			conn.connect();
			
			in = conn.getInputStream();
			IOUtils.readFully(in, buf);
			r = new Response(conn.getResponseCode(), conn.getResponseMessage(), buf.toString());
		} catch ( IOException  e ) {
			Log.v(LOGTAG, "readFromURL: ", e);
			if ( conn != null ) {
				in = conn.getErrorStream();
				if (in != null) {
					try {
						IOUtils.readFully(in, buf);
						r = new Response(conn.getResponseCode(), conn.getResponseMessage(), buf.toString());
					} catch (IOException e1) {
						Log.v(LOGTAG, "readFromURL: error reading from errorstream", e1);
					}
				}
			}
		} finally {
			if (in != null)
				try {in.close();} catch (IOException e) {}
		}
		return r;
	}
	
	public static class Response {
		public final int responseCode;
		public final String responseMessage;
		public final String responseBody;
		
		public Response(int rCode, String rMsg, String rBody) {
			responseCode = rCode;
			responseMessage = rMsg;
			responseBody = rBody;
		}
	}
}
