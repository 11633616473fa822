package velrato.android.common.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.facebook.AccessToken;

import velrato.android.common.R;
import velrato.android.common.structure.data.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;

import fenterix.android.common.net.JSON;
import fenterix.android.common.net.NetUtils;
import fenterix.android.common.utils.IOUtils;
import fenterix.android.common.utils.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Class used to set up requests to a Vitalence instance.
 */
public class VitalenceRequester {
    /**
     * Indicates that all operations will be done with regards to the logged in user.
     */
    public static final int ACT_AS_USER_NONE    = 0;
    /**
     * Tag used for every log line written by this class.
     */
    private static final String LOGTAG = "VitalenceRequester";

    /**
     * Response wrapper class. Contains a basic (command independent) structure of response data.
     */
    public static class APIResponse {
        private static final String STATUS_NO_MESSAGE = "No statusMessage in result";
        private static final String STATUS_INVALID_RESPONSE_NOT_JSON_OBJECT = "Server sent an invalid response (not a JSON object)";

        /**
         * HTTP 200
         */
        public static final int STATUS_OK                   = 200;
        /**
         * HTTP 401
         */
        public static final int STATUS_AUTH_FAILED          = 401;
        /**
         * HTTP 403
         */
        public static final int STATUS_FORBIDDEN            = 403;
        /**
         * HTTP 404
         */
        public static final int STATUS_NOT_FOUND            = 404;
        /**
         * HTTP 400
         */
        public static final int STATUS_BAD_REQUEST          = 400;
        /**
         * HTTP 406
         */
        public static final int STATUS_EMAIL_IN_USE         = 406;
        /**
         * HTTP 420
         */
        public static final int STATUS_INVALID_INPUT        = 420;
        /**
         * HTTP 421
         */
        public static final int STATUS_TOO_MANY_ACCESSES    = 421;
        /**
         * HTTP 450
         */
        public static final int STATUS_TOO_MANY_FAILED_LOGINS = 450;
        /**
         * HTTP 500
         */
        public static final int STATUS_SERVER_ERROR         = 500;
        /**
         * HTTP 503
         */
        public static final int STATUS_SERVER_UNAVAILABLE   = 503;

        /**
         * Non-standard codes in the 4xx range that the isAccountError and isAuthError checks treat
         * as authentication failures.
         */
        public static final int STATUS_INVALID_OAUTH_TOKEN = 427;
        public static final int STATUS_ACCESS_TOKEN_INVALID = 428;

        /**
         * Non HTTP-standard message: untranslated error message
         */
        public static final int STATUS_ERR                  = -1;
        /**
         * Non HTTP-standard message: unknown host
         */
        public static final int STATUS_ERR_HOST_NOT_FOUND   = -2;
        /**
         * Non HTTP-standard message: no response => socket timeout
         */
        public static final int STATUS_NO_RESPONSE          = -3;
        /**
         * Non HTTP-standard message: no status => Vitalence returned something unknown
         */
        public static final int STATUS_NO_STATUS            = -4;
        /**
         * Non HTTP-standard message: server sent an invalid (non JSON object) response
         */
        public static final int STATUS_INVALID_RESPONSE     = -5;
        /**
         * Non HTTP-standard message: SSL error
         */
        public static final int STATUS_SSL_ERROR            = -6;

        /**
         * HTTP 430
         */
        public static final int STATUS_EVENT_FULL = 430;
        /**
         * HTTP 431
         */
        public static final int STATUS_EVENT_TOO_LATE_TO_CANCEL = 431;
        /**
         * HTTP 432
         */
        public static final int STATUS_EVENT_NOT_ENOUGH_CREDITS = 432;

        /**
         * Status message
         */
        public String statusMessage;
        /**
         * Status code (either one of the contrants above or one of the standard HTTP messages)
         */
        public int statusCode;

        /**
         * The actual result data.
         */
        public Object result;
        /**
         * Timestamp sent by the server
         */
        public long timestamp;
        /**
         * Total number of results for this query.
         */
        public int resultCount;
        /**
         * URL for next page of results
         */
        public String nextPage;
        /**
         * How many results are left, after the current page
         */
        public int resultsRemaining;

        /**
         * Returns true if the account used is blocked, either by time out or not enough privileges
         * @param statusCode    Error returned from a Vitalence call
         * @return              True if the account is used is blocked
         */
        public static boolean isAccountError(int statusCode) {
            // Codes that need the user to log in again or act on the account; 404 and 420 are not
            // included here.
            return statusCode == STATUS_AUTH_FAILED || statusCode == STATUS_FORBIDDEN || statusCode == STATUS_TOO_MANY_FAILED_LOGINS || statusCode == STATUS_INVALID_OAUTH_TOKEN || statusCode == STATUS_ACCESS_TOKEN_INVALID;
        }

        /**
         * Returns true if the error code returned relates to a server error
         * @param statusCode error code
         * @return true if server error, else false
         */
        public static boolean isServerError(int statusCode) {
            // Any code of 500 or more counts, including unknown higher codes, but not the negative
            // network codes.
            return statusCode >= STATUS_SERVER_ERROR;
        }

        /**
         * Returns true if the result can be casted to a JSONObject
         */
        public boolean resultIsJSONObject() {
            return result instanceof JSONObject;
        }

        /**
         * Returns true if the result can be casted to a JSONArray
         */
        public boolean resultIsJSONArray() {
            return result instanceof JSONArray;
        }

        /**
         * Constructor that will set a proper status and a proper error.
         *
         * @param exception             Exception occurred during this response.
         */
        protected APIResponse(Throwable exception) {
            // Turns a failure before any usable response into a negative status code, which
            // isIOError() reports and execute() retries.
            if (exception instanceof UnknownHostException) {
                statusCode = STATUS_ERR_HOST_NOT_FOUND;
                statusMessage = "Unknown host";
            } else if (exception instanceof SocketTimeoutException) {
                statusCode = STATUS_NO_RESPONSE;
                statusMessage = "Timeout";
            } else {
                statusCode = STATUS_ERR;
                statusMessage = (exception != null) ? exception.getMessage() : "no message";
            }
        }

        /**
         * Constructor
         *
         * @param   inputBuffer         Buffer containing the unparsed JSON response.
         * @param   httpStatusCode      HTTP status code
         */
        public APIResponse(@NonNull StringBuilder inputBuffer, final int httpStatusCode, final String httpStatusMessage, final int apiVersion) {
            // 401, 503 and empty responses are not parsed as JSON
            if ((httpStatusCode == STATUS_AUTH_FAILED) || (httpStatusCode == STATUS_SERVER_UNAVAILABLE) || (inputBuffer.length() <= 0)) {
                // No body parsing in this case, so result stays null and timestamp and counts stay
                // 0.
                statusCode = httpStatusCode;
                statusMessage = httpStatusMessage;
            } else {
                try {
                    JSONTokener tok = new JSONTokener(inputBuffer.toString());
                    // A body whose top-level value is not an object, such as an array or a bare
                    // number, fails this cast and is reported as STATUS_INVALID_RESPONSE.
                    @Nullable JSONObject root = (JSONObject)tok.nextValue();
                    result = JSON.get(root, "result");
                    // Version 0 keeps the status fields on the root object, while later versions
                    // nest them under "status"; missing fields fall back to STATUS_NO_STATUS and
                    // "No statusMessage in result".
                    if (apiVersion == 0) {
                        // old api
                        statusCode = JSON.getInt(root, "statuscode", STATUS_NO_STATUS);
                        statusMessage = JSON.getString(root, "statusmessage", STATUS_NO_MESSAGE);
                        timestamp = JSON.getLong(root, "timestamp", 0);
                        resultCount = JSON.getInt(root, "result_count", 0);
                    } else {
                        JSONObject statusObject = JSON.getJSONObject(root, "status");
                        statusCode = JSON.getInt(statusObject, "statuscode", STATUS_NO_STATUS);
                        statusMessage = JSON.getString(statusObject, "statusmessage", STATUS_NO_MESSAGE);
                        timestamp = JSON.getLong(statusObject, "timestamp", 0);
                        resultCount = JSON.getInt(statusObject, "result_count", 0);
                        nextPage = statusObject.optString("next_page", "");
                        resultsRemaining = JSON.getInt(statusObject, "results_remaining", 0);
                    }
                } catch (ClassCastException ex) {
                    statusCode = STATUS_INVALID_RESPONSE;
                    statusMessage = STATUS_INVALID_RESPONSE_NOT_JSON_OBJECT;
                } catch (JSONException e) {
                    statusCode = STATUS_INVALID_RESPONSE;
                    statusMessage = "Server sent an invalid response (invalid JSON)";
                }
            }
        }

        public APIResponse(@NonNull StringBuilder inputBuffer, final int httpStatusCode, final String httpStatusMessage) {
            // Parses the body with the old api, version 0, layout.
            this(inputBuffer, httpStatusCode, httpStatusMessage, 0);
        }

        /**
         * Returns true if the request was handled successfully by the server
         *
         * @return true if successful, else false
         */
        public boolean isOk() {
            return statusCode == STATUS_OK;
        }


        public boolean isFatalError() {
            // Errors that will not go away if the request is repeated unchanged.
            return (statusCode == STATUS_NOT_FOUND) || (statusCode == STATUS_INVALID_INPUT);
        }

        /**
         * Returns true if the error is a authentication error
         *
         * @return true if authentication error, else false
         */
        public boolean isAuthError() {
            return (statusCode == STATUS_AUTH_FAILED) || (statusCode == STATUS_INVALID_OAUTH_TOKEN) || (statusCode == STATUS_ACCESS_TOKEN_INVALID);
        }

        /**
         * Returns true if a (non-HTTP standard) network problem occurred
         *
         * @return              True if a network problem occurred
         */
        public boolean isIOError() {
            // Only the negative codes set by the exception constructor, so every HTTP status, even
            // 500, counts as no IO error.
            return (statusCode < 0);
        }

        /**
         * Returns a nicely formatted class-independent status message
         *
         * @return              Status message
         */
        public String statusString() {
            return statusMessage + " (" + statusCode + ")";
        }
    }

    /**
     * Shared between calls and cleared at the start of every doExecute(), so a response must be
     * parsed before the next request. The public request methods are synchronized for this.
     */
    private StringBuilder mInputBuffer = new StringBuilder();

    private final Context mContext;
    private final String mHostname;

    private String mAuthType;
    private String mAuthHeader;
    private int mVitalenceUrlResourceId;
    private final String mApiKey;

    private int mUserId;
    private int mActAsUserId;
    private long mExpires;
    /**
     * Number of attempts in total, not retries after the first; a value of 0 or less still makes
     * one attempt. mRetryDelay is only logged and no wait happens between attempts.
     */
    private int mMaxRetry = 3;
    private int mRetryDelay = 1000;
    private boolean mUseGZIP;

    public VitalenceRequester(Context context, int vitalenceUrlResourceId, String hostname, String apiKey) {
        mContext = context;
        mHostname = hostname;
        mVitalenceUrlResourceId = vitalenceUrlResourceId;
        mApiKey = apiKey;
        mUseGZIP = context.getResources().getBoolean(R.bool.vitalence_http_use_gzip);
    }

    public VitalenceRequester(Context context, int vitalenceUrlResourceId, String hostname, @StringRes int apiKey) {
        this(context, vitalenceUrlResourceId, hostname, context.getString(apiKey));
    }

    public String getAuthType () {
        return mAuthType;
    }

    public void setMaxRetry(int maxRetry) {
        mMaxRetry = maxRetry;
    }

    /**
     * Sets the user ID for which the credentials belong.
     */
    public void setUserId(int userId) {
        mUserId = userId;
    }

    /**
     * Sets the user on which the connection works.
     *
     * @param userId    User for whom the connection will change its behavior.
     */
    public void setActAsUserId(int userId) {
        mActAsUserId = userId;
    }

    /**
     * Does a HTTP DELETE of the given URL.
     * This method is synchronized because doExecute() uses and rewrites the shared mInputBuffer
     * @param url           URL to DELETE
     * @return              Parsed response
     */
    public synchronized APIResponse delete(String url) {
        Log.d(LOGTAG, "delete: " + url);
        APIResponse response = execute(url, "DELETE", null, mUseGZIP);
        Log.d(LOGTAG, "delete: statuscode=" + response.statusCode + ", statusmessage=" + response.statusMessage);
        return response;
    }

    /**
     * Does a HTTP GET of the given URL.
     * This method is synchronized because doExecute() uses and rewrites the shared mInputBuffer
     * @param url           URL to GET
     * @return              Parsed response
     */
    public synchronized APIResponse get(String url) {
        Log.d(LOGTAG, "get: " + url);
        APIResponse response = execute(url, "GET", null, mUseGZIP);
        Log.d(LOGTAG, "get: statuscode=" + response.statusCode + ", statusmessage=" + response.statusMessage);
        return response;
    }

    /**
     * Does a HTTP PUT of the given content to the given URL.
     * This method is synchronized because doExecute() uses and rewrites the shared mInputBuffer
     * @param url           URL to PUT at
     * @return              Parsed response
     */
    public synchronized APIResponse doPut(String url, String content) {
        Log.d(LOGTAG, "doPut: " + url);
        APIResponse response;
        // Skips execute(), so a PUT is never retried and uses a 15 s timeout instead of 5 s.
        response = doExecute(url, "PUT", content, mUseGZIP, 15000);
        Log.d(LOGTAG, "doPut: statuscode=" + response.statusCode + ", statusmessage=" + response.statusMessage);
        return response;
    }

    /**
     * Appends query parameters to the given URL.
     */
    private String appendParameters(@NonNull String url, @Nullable String ... parameters) {
        String urlWithParameters = url;
        if (parameters != null) {
            // Starts with "&" when the URL already has a query. For example "a?x=1" with "b=2"
            // becomes "a?x=1&b=2".
            boolean first = !url.contains("?");
            for (String s : parameters) {
                if (first) {
                    urlWithParameters += "?";
                    first = false;
                } else {
                    urlWithParameters += "&";
                }
                urlWithParameters += s;
            }
        }
        return urlWithParameters;
    }

    /**
     * Does a basic request.
     *
     * @param   url                 URL to request
     * @param   method              HTTP method, e.g. GET, DELETE or PUT
     * @param   content             String representation of the content
     * @param   useGZIPCompression  Whether GZIP compression should be done on this request.
     * @param   timeoutMS           Connect and read timeout in milliseconds
     * @return                      Parsed response
     */
    private APIResponse doExecute(@NonNull String url, @NonNull String method, @Nullable String content, boolean useGZIPCompression, int timeoutMS) {
        InputStream is = null;
        // Clears what the last request left in the buffer so that responses do not mix.
        mInputBuffer.setLength(0);

        String responseMessage;
        int responseCode;

        // Do the request
        try {
            HttpURLConnection con;
            try {
                URL ourl = new URL(url);

                con = (HttpURLConnection)ourl.openConnection();
                con.setUseCaches(false);
                // Set the authentication header
                if (mAuthHeader != null) {
                    con.setRequestProperty("Authorization", mAuthHeader);
                }
                Log.d(LOGTAG, "setupConnection: GZIP compression " + (useGZIPCompression ? "ENABLED" : "DISABLED"));
                if (useGZIPCompression) {
                    con.setRequestProperty("Accept-Encoding", "gzip");
                }

                con.setConnectTimeout(timeoutMS);
                con.setReadTimeout(timeoutMS);

                boolean putting = "PUT".equals(method);

                // If there is content, prepare to sent it.
                if (putting && (content != null)) {
                    con.setDoOutput(true);
                    con.setRequestProperty("Content-Type", "application/json");
                    // Stream the request body in chunks (default chunk size) instead of buffering it first.
                    con.setChunkedStreamingMode(0);
                }

                // Content is only written for PUT; for other methods the content argument is not
                // sent.
                con.setRequestMethod(method);

                // If there is content, do the sending.
                if (putting && (content != null)) {
                    Log.v(LOGTAG, "TX: " + content);
                    OutputStreamWriter out = new OutputStreamWriter(con.getOutputStream());
                    out.write(content);
                    out.close();
                }

                // Handle the response
                try {
                    // Status 400 and above make getInputStream throw, so the body comes from the
                    // error stream instead, which can be null.
                    responseCode = con.getResponseCode();
                    responseMessage = con.getResponseMessage();
                    is = con.getInputStream();
                } catch (IOException ex) {
                    // Take the error stream as the input stream
                    responseCode = con.getResponseCode();
                    responseMessage = con.getResponseMessage();
                    is = con.getErrorStream();
                }

                // Unpacks the body only when the server says it is gzip-encoded, whatever was
                // asked for in Accept-Encoding.
                boolean isGZIPped = "gzip".equalsIgnoreCase(con.getHeaderField("Content-Encoding"));
                if (is != null) {
                    Log.d(LOGTAG, "readResponse: stream is " + (isGZIPped ? "GZIP" : "not") + " compressed");
                    if (isGZIPped) {
                        is = new GZIPInputStream(is);
                    }
                    IOUtils.readFully(is, mInputBuffer);
                }
            } catch (Throwable ex) {
                // Every failure, including errors raised by the GZIP stream, becomes an exception
                // response with a negative code, so execute() will retry it.
                return new APIResponse(ex);
            }
        } finally {
            // Runs also on the early return above, so the stream is closed on every path.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {

                }
            }
        }

        Log.v(LOGTAG, "RX: " + responseCode + "(" + responseMessage +") " + mInputBuffer.toString());
        // Only URLs that contain "api/v1/" are parsed with the nested status layout.
        if (url.contains("api/v1/")) {
            return new APIResponse(mInputBuffer, responseCode, responseMessage, 1);
        } else {
            return new APIResponse(mInputBuffer, responseCode, responseMessage);
        }
    }

    private APIResponse doExecute(@NonNull String url, @NonNull String method, @Nullable String content, boolean useGZIPCompression) {
        return doExecute(url, method, content, useGZIPCompression, 5000);
    }

    /**
     * Execute the given operation, retrying it on network errors up to mMaxRetry times.
     *
     * @param operation         The URL to request
     * @param httpMethod        The HTTP method to use
     * @param parameters        Content to send, if any
     * @return                  The result, consisting of a JSON document and the status of the operation.
     */
    private APIResponse execute(@NonNull String operation, @NonNull String httpMethod, @Nullable String parameters, boolean useGZIPCompression) {
        int retryCount = 0;
        APIResponse lastResult = null;

        // Tries again only for negative network codes; any HTTP answer, even an error, ends the
        // loop at once.
        do {
            retryCount++;

            // Now do the operation!
            lastResult = doExecute(operation, httpMethod, parameters, useGZIPCompression);
            if (!lastResult.isIOError()) {
                break;
            }
            Log.w(LOGTAG, "executeDatabaseOperation: " + httpMethod + " " + operation + " attempt #" + retryCount + " failed, retry after " + mRetryDelay +"ms");
        } while (retryCount < mMaxRetry);

        return lastResult;
    }

    public String getApiURL(@NonNull String api, String... parameters) {
        return getApiURL(api, 0, parameters);
    }

    /**
     * Build a Vitalence URL.
     *
     * @param api           Vitalence API to build for.
     * @param parameters    Additional parameters to add, like
     *                      getApiURL("api.location", "myparam=true").
     * @return              URL to send to the Vitalence instance.
     */
    public String getApiURL(@NonNull String api, int api_version, String... parameters) {
        // The URL resource is a format string filled, in order, with host, API key, API name and
        // version.
        String url = mContext.getString(mVitalenceUrlResourceId, mHostname, mApiKey, api, "" + api_version);
        // In Facebook mode the token goes into the query string, since setCredentials() cleared
        // the Authorization header.
        if ("authtype.facebook".equals(mAuthType)) {
            // Use the current Facebook access token. It can be null, e.g. when the user
            // has revoked the app's permission on the Facebook account.
            AccessToken currentToken = AccessToken.getCurrentAccessToken();
            if (currentToken == null) {
                Logger.logInfo("Facebook", "AccessToken.getCurrentAccessToken() returned null. User probably revoked permission to the Virtuagym app.");
                // Returns without userid, act_as_user or the caller's parameters.
                return url;
            }
            String accessToken = currentToken.getToken();
            long expires = currentToken.getExpires().getTime();

            url = appendParameters(url, "auth_type=facebook", "fb_access_token=" + accessToken ,"expires=" + expires);
        }

        // Always added, even when no user ID has been set, in which case it is 0.
        url = appendParameters(url, "userid=" + mUserId);
        if (mActAsUserId != ACT_AS_USER_NONE) {
            url = appendParameters(url, "act_as_user=" + mActAsUserId);
        }

        url = appendParameters(url, parameters);

        return url;
    }

    /**
     * Sets Facebook access token authentication.
     */
    public void setCredentials() {
        Log.d(LOGTAG, "setCredentials: using facebook accesstoken");
        mAuthHeader = null;
        mAuthType = "authtype.facebook";
        // Changing credentials ends any act-as-user mode.
        mActAsUserId = ACT_AS_USER_NONE;
    }

    /**
     * Sets basic authentication credentials for a user.
     *
     * @param userName          The username of the user.
     * @param password          The password for that user.
     */
    public void setCredentials(String userName, String password) {
        Log.d(LOGTAG, "setCredentials: " + userName);
        mAuthHeader = NetUtils.createBasicAuthHeader(userName, password);
        mAuthType = "authtype.basicauth";
        mActAsUserId = ACT_AS_USER_NONE;
    }
}
