/*
 * Adds nothing to Volley's JsonObjectRequest. The constructor passes every argument through, so
 * the headers, body and parsing are Volley's own, and the response reaches the listener as a
 * JSONObject.
 */
package velrato.virtuagym.foodtracker.network;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A JSON request to the Bing image search, which answers with the images found for a food.
 */
public class BingImageObjectRequest extends JsonObjectRequest {

    public BingImageObjectRequest(int method, String url, JSONObject jsonRequest,
                                  Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
