/*
 * Wraps a response from the app's server and reads the server time from its JSON body.
 */
package velrato.android.common.structure.data.api.response;

import velrato.android.common.structure.data.http.HttpResponse;
import velrato.android.common.structure.data.unit.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A response of the app's own server; its JSON envelope carries the server's timestamp.
 */
public class ApiResponse extends HttpResponse {

    public ApiResponse(int statusCode, String statusMessage, String responseBody, String requestMethod, String requestUrl) {
        super(statusCode, statusMessage, responseBody, requestMethod, requestUrl);
    }

    public ApiResponse(HttpResponse response) {
        // Copies the status, body, method and URL from any HttpResponse, so it can be read as an
        // ApiResponse.
        this(response.getStatusCode(), response.getStatusMessage(), response.getResponseBody(),
                response.getRequestMethod(), response.getRequestUrl());
    }

    public Timestamp getTimestamp() {
        try {
            // Parses the body on every call and reads the value as milliseconds; a missing
            // timestamp gives 0, and {"timestamp":1500} gives 1500 ms.
            return Timestamp.fromMillis(new JSONObject(getResponseBody()).optLong("timestamp"));
        } catch (JSONException e) {
            // A body that is not a JSON object also gives time 0.
            return Timestamp.fromMillis(0);
        }
    }
}
