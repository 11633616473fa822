/*
 * Wraps one static Volley RequestQueue and sends JSON requests through it. init must run before
 * any request helper, because getRequestQueue throws until then. doJSONPut sends a PUT with a
 * body. doAuthorisedRequest sends body-less requests and, under Facebook auth, appends the current
 * access token to the URL, refreshing the token first when none is held. doAuthorisedBingRequest
 * queues a BingImageObjectRequest without any token handling. Overloads without an error listener
 * fall back to one that only logs.
 */
package velrato.virtuagym.foodtracker.network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.FacebookException;

import velrato.android.common.VelratoAppBase;
import velrato.virtuagym.foodtracker.MyVelratoApp;

import java.net.URLEncoder;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class MyVolley {

    private static String LOGTAG = "MyVolley";
    /**
     * Initial timeout in milliseconds for each request built here, unless doAuthorisedRequest is
     * given its own value.
     */
    public static final int TIMEOUT_MS = 10000;

    /**
     * Stack passed to Volley in init. Construction rejects a null DefaultHttpClient with a
     * NullPointerException, and the no-argument constructor creates a fresh client.
     */
    public static class ApacheStack extends HurlStack {
        private final DefaultHttpClient client;

        public ApacheStack() {
            this(new DefaultHttpClient());
        }

        public ApacheStack(DefaultHttpClient client) {
            if (client == null) {
                throw new NullPointerException("Client must not be null.");
            }
            this.client = client;
        }
    }

    /**
     * Shared by every request helper; it stays null until init assigns it.
     */
    private static RequestQueue mRequestQueue;

    // no need to instantiate
    private MyVolley() {
    }

    // initializes the Volley RequestQueue
    public static void init(Context context) {
        // Each call replaces the stored queue, and requests already added to an earlier queue
        // remain on that one.
        mRequestQueue = Volley.newRequestQueue(context, new ApacheStack());
    }

    /**
     * Fails fast instead of returning null, so a missing init shows up as an IllegalStateException
     * at the first request.
     */
    public static RequestQueue getRequestQueue() {
        if (mRequestQueue != null) {
            return mRequestQueue;
        } else {
            throw new IllegalStateException("RequestQueue not initialized");
        }
    }

    public static void doJSONPut(String url, JSONObject object_to_send, Response.Listener<JSONObject> OnSuccessListener) {
        // Failures reach only the log through the default listener, so the caller learns of
        // nothing but success.
        doJSONPut(url, object_to_send, OnSuccessListener, createMyReqErrorListener());
    }

    public static void doJSONPut(String url, JSONObject object_to_send, Response.Listener<JSONObject> OnSuccessListener,
                                 Response.ErrorListener OnErrorListener) {
        RequestQueue queue = getRequestQueue();
        MyJsonObjectRequest myReq = new MyJsonObjectRequest(Request.Method.PUT, url, object_to_send,
                OnSuccessListener, OnErrorListener);
        // A 10-second first timeout with at most one retry, so a PUT is sent at most twice.
        myReq.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(myReq);
    }

    /**
     * Returns true when activity is null, so callers without an activity proceed as if online.
     * Otherwise it returns true only if an active network exists and reports itself connected.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        boolean result = true;
        if (activity != null) {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            result = activeNetwork != null && activeNetwork.isConnected();
        }
        return result;
    }

    public static void doAuthorisedRequest(final String url, final int requestMethod,
                                           final Response.Listener<JSONObject> OnSuccessListener,
                                           final Response.ErrorListener OnErrorListener) {
        doAuthorisedRequest(url, requestMethod, OnSuccessListener, OnErrorListener, TIMEOUT_MS);
    }

    /**
     * Under Facebook auth the URL must carry the token and MyVelratoApp.vitalence must exist and
     * have its credentials set before the request is queued. Without Facebook auth, the caller's
     * url is queued as given.
     */
    public static void doAuthorisedRequest(final String url, final int requestMethod,
                                           final Response.Listener<JSONObject> OnSuccessListener,
                                           final Response.ErrorListener OnErrorListener, final int requestTimeoutMs) {
        RequestQueue queue = MyVolley.getRequestQueue();
        String requestUrl = url;

        if (VelratoAppBase.usingFacebookAuth()) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            // With no current token the request is deferred. A successful async refresh re-enters
            // this method with the same arguments, while a failed refresh only logs the exception
            // to Crashlytics, so neither listener is called.
            if (accessToken == null) {
                AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
                    @Override
                    public void OnTokenRefreshed(AccessToken accessToken) {
                        MyVolley.doAuthorisedRequest(url, requestMethod, OnSuccessListener, OnErrorListener, requestTimeoutMs);
                    }

                    @Override
                    public void OnTokenRefreshFailed(FacebookException exception) {
                        Crashlytics.logException(exception);
                    }
                });
                return;
            }

            // Encoded here because appendParameters adds its parameters without any encoding.
            String facebookAccessToken = URLEncoder.encode(accessToken.getToken());

            requestUrl = appendParameters(url, "auth_type=facebook", "fb_access_token=" + facebookAccessToken);
            // When vitalence is missing, updateURLs(false) is tried once. If vitalence is still
            // null, the method returns without queueing, and again no listener is called.
            if (MyVelratoApp.vitalence == null) {
                MyVelratoApp.updateURLs(false);
                if (MyVelratoApp.vitalence == null) {
                    return;
                }
            }
            MyVelratoApp.vitalence.setCredentials();
        }

        // The body is null, so only the method and the query string carry data.
        MyJsonObjectRequest myReq = new MyJsonObjectRequest(requestMethod, requestUrl, null,
                OnSuccessListener, OnErrorListener);
        // Up to three retries, giving at most four attempts, with requestTimeoutMs as the first
        // attempt's timeout.
        myReq.setRetryPolicy(new DefaultRetryPolicy(requestTimeoutMs,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(myReq);
    }

    /**
     * Uses the same queue and three-retry policy with TIMEOUT_MS, but builds a
     * BingImageObjectRequest and adds no Facebook token or credentials.
     */
    public static void doAuthorisedBingRequest(final String url, final int requestMethod,
                                               final Response.Listener<JSONObject> OnSuccessListener,
                                               final Response.ErrorListener OnErrorListener) {
        RequestQueue queue = MyVolley.getRequestQueue();
        BingImageObjectRequest myReq = new BingImageObjectRequest(requestMethod, url, null,
                OnSuccessListener, OnErrorListener);
        myReq.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS,
                3,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(myReq);
    }

    public static void doAuthorisedRequest(final String url, final int requestMethod,
                                           final Response.Listener<JSONObject> OnSuccessListener) {
        doAuthorisedRequest(url, requestMethod, OnSuccessListener, createMyReqErrorListener());
    }

    /**
     * Default error listener for overloads that take none. It writes the error message under
     * LOGTAG and prints the stack trace, with no retry and no callback to the caller.
     */
    private static Response.ErrorListener createMyReqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(LOGTAG, "error: " + error.getMessage());
                error.printStackTrace();
            }
        };
    }

    /**
     * Joins each parameter with "?" for the first one and "&" after that. For example, "/food"
     * with "a=1" and "b=2" gives "/food?a=1&b=2", and "/food?day=1" gives "/food?day=1&a=1&b=2". A
     * null or empty varargs array returns url unchanged.
     */
    private static String appendParameters(String url, String... urlParams) {
        if (urlParams != null) {
            boolean firstParam = true;
            // A "?" already present in url means the query has started, so even the first new
            // parameter is joined with "&".
            if (url.contains("?")) {
                firstParam = false;
            }
            for (String urlParam : urlParams) {
                if (firstParam) {
                    url += "?";
                    firstParam = false;
                } else {
                    url += "&";
                }
                url += urlParam;
            }
        }

        return url;
    }
}
