/*
 * Describes a PUT to plan/instance whose body is a prebuilt PlanInstanceJsonRequestBody, with the
 * path scoped to the primary club stored in preferences.
 */
package velrato.android.common.structure.domain.api.planinstance.request;

import android.net.Uri;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.planinstance.requestbody.PlanInstanceJsonRequestBody;

import org.json.JSONObject;

public class PlanInstanceApiRequestPut extends ApiRequestPut {

    private PlanInstanceJsonRequestBody mRequestBody;

    public PlanInstanceApiRequestPut(PlanInstanceJsonRequestBody requestBody) {
        mRequestBody = requestBody;
    }

    @Override
    protected JSONObject getJsonRequestBody() {
        // This is the constructor's own object, so later edits to it reach the request.
        return mRequestBody;
    }

    @Override
    protected String getPath() {
        // Club id 42 gives "plan/instance?act_as_club=42". The prefs are read on each getPath()
        // call.
        Uri uri = Uri.parse("plan/instance").buildUpon()
                .appendQueryParameter("act_as_club", String.valueOf(VelratoAppBase.prefs.getPrimaryClubId()))
                .build();

        return uri.toString();
    }
}
