/*
 * Sends the request as GET, with the path and version taken from its subclass.
 */
package velrato.android.common.structure.data.api.request;

public abstract class ApiRequestGet extends ApiRequest {

    @Override
    protected void setMethod() {
        get();
    }
}
