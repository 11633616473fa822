/*
 * Sends an activity JSON body to that activity's own path. The club to act as and the user's
 * length and weight unit choices are added as query parameters.
 */
package velrato.android.common.structure.domain.api.activity.request;

import android.net.Uri;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.activity.requestbody.ActivityJsonRequestBody;

public class ActivityApiRequestPut extends ApiRequestPut {

    protected ActivityJsonRequestBody mRequestBody;

    public ActivityApiRequestPut(ActivityJsonRequestBody requestBody) {
        mRequestBody = requestBody;
    }

    @Override
    protected ActivityJsonRequestBody getJsonRequestBody() {
        return mRequestBody;
    }

    @Override
    protected String getPath() {
        // The id is read from the body. For example, id 42, club 7, metric length and imperial
        // weight give "activity/42?act_as_club=7&distance_unit_type=km&weight_unit_type=lbs".
        Uri uri = Uri.parse("activity")
                .buildUpon()
                .appendPath(String.valueOf(mRequestBody.getId()))
                .appendQueryParameter("act_as_club", String.valueOf(VelratoAppBase.prefs.getPrimaryClubId()))
                .appendQueryParameter("distance_unit_type", VelratoAppBase.prefs.usesMetricForLength() ? "km" : "mi")
                .appendQueryParameter("weight_unit_type", VelratoAppBase.prefs.usesMetricForWeight() ? "kg" : "lbs")
                .build();

        return uri.toString();
    }

}
