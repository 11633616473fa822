/*
 * Sends a subclass's JSON body with PUT, as UTF-8 JSON.
 */
package velrato.android.common.structure.data.api.request;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends its JSON body with PUT, which the server uses both to create and to update.
 */
public abstract class ApiRequestPut extends ApiRequest {

    /**
     * The body; the newer requests name it buildBody.
     */
    protected JSONObject getJsonRequestBody() {
        // Delegates to buildBody, so a subclass can override either method.
        return buildBody();
    }

    protected JSONObject buildBody() {
        // With no override, the body is an empty object, {}.
        return new JSONObject();
    }

    @Override
    protected void setMethod() {
        put(RequestBody.create(getJsonRequestBody().toString(), MediaType.get("application/json; charset=utf-8")));
    }
}
