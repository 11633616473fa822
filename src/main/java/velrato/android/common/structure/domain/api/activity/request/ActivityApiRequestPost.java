/*
 * Sends an activity JSON body to the "activity" path while acting as the user's primary club. It
 * supplies the body and the path through the two overridden hooks.
 */
package velrato.android.common.structure.domain.api.activity.request;

import android.net.Uri;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.activity.requestbody.ActivityJsonRequestBody;

public class ActivityApiRequestPost extends ApiRequestPut {

    protected ActivityJsonRequestBody mRequestBody;

    public ActivityApiRequestPost(ActivityJsonRequestBody requestBody) {
        mRequestBody = requestBody;
    }

    @Override
    protected ActivityJsonRequestBody getJsonRequestBody() {
        return mRequestBody;
    }

    @Override
    protected String getPath() {
        // No id segment is appended, so the path is "activity?act_as_club=<club id>", with the
        // club read from the preferences on every call.
        Uri uri = Uri.parse("activity")
                .buildUpon()
                .appendQueryParameter("act_as_club", String.valueOf(VelratoAppBase.prefs.getPrimaryClubId()))
                .build();

        return uri.toString();
    }

}
