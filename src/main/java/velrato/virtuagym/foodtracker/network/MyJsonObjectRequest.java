/*
 * A Volley JSON request whose one change is in getHeaders. On every call it reads the auth type
 * and credentials from the app's shared prefs object, and adds an Authorization header when the
 * type is basic auth.
 */
package velrato.virtuagym.foodtracker.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.VelratoPrefs;

import java.util.HashMap;
import java.util.Map;

import fenterix.android.common.net.NetUtils;

import org.json.JSONObject;

/**
 * A JSON request to the app's server on behalf of the user: a user who signed in with e-mail and
 * password sends them as basic authentication (a Facebook user's token travels in the URL instead).
 */
public class MyJsonObjectRequest extends JsonObjectRequest {

    public MyJsonObjectRequest(int method, String url, JSONObject jsonRequest,
                               Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The map from super is copied because Volley's default can be an immutable empty map, on
        // which put would throw.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        // The constant is on the left of equals, so a null auth type is simply a mismatch and no
        // Authorization header is added.
        if (VelratoPrefs.AUTHTYPE_BASICAUTH.equals(VelratoAppBase.prefs.getAuthType())) {
            // The credentials are read afresh for each request, so a change of sign-in applies
            // from the next request on.
            headers.put("Authorization", NetUtils.createBasicAuthHeader(VelratoAppBase.prefs.getEmail(),
                    VelratoAppBase.prefs.getPassword()));
        }
        return headers;
    }
}
