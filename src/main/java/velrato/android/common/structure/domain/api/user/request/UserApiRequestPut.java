/*
 * Wraps a caller-built user JSON body in a PUT to the relative path user; parsing and re-stringing
 * the literal gives back the same string.
 */
package velrato.android.common.structure.domain.api.user.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.user.requestbody.UserJsonRequestBody;

public class UserApiRequestPut extends ApiRequestPut {

    /**
     * Held exactly as passed to the constructor, with no copy or check, and handed out unchanged
     * by getJsonRequestBody.
     */
    private UserJsonRequestBody mRequestBody;

    public UserApiRequestPut(UserJsonRequestBody requestBody) {
        mRequestBody = requestBody;
    }

    @Override
    protected UserJsonRequestBody getJsonRequestBody() {
        return mRequestBody;
    }

    @Override
    protected String getPath() {
        return Uri.parse("user").toString();
    }
}
