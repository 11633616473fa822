package fenterix.android.common.net;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * The HTTP client that the image loaders fetch with (Apache HttpClient, org.apache.http.legacy on Android).
 */
public class HttpClient extends DefaultHttpClient {
}
