/*
 * Sends a caller-built current-user body as a PUT to user/current; unlike the GET, its path
 * carries no sync time or app id.
 */
package velrato.android.common.structure.domain.api.user.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.user.requestbody.UserCurrentJsonRequestBody;

public class UserCurrentApiRequestPut extends ApiRequestPut {

    private UserCurrentJsonRequestBody mRequestBody;

    public UserCurrentApiRequestPut(UserCurrentJsonRequestBody requestBody) {
        mRequestBody = requestBody;
    }

    @Override
    protected UserCurrentJsonRequestBody getJsonRequestBody() {
        return mRequestBody;
    }

    @Override
    protected String getPath() {
        // appendPath adds one segment, turning user into user/current.
        Uri uri = Uri.parse("user").buildUpon().appendPath("current").build();
        return uri.toString();
    }
}
