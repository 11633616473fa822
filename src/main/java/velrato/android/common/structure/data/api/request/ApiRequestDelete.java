/*
 * Sends the request as DELETE, with the path and version taken from its subclass.
 */
package velrato.android.common.structure.data.api.request;

public abstract class ApiRequestDelete extends ApiRequest {

    @Override
    protected void setMethod() {
        delete();
    }
}
