/*
 * Describes the request that uploads one body metric. It is built on ApiRequestPut and returns the
 * body given at construction from getJsonRequestBody. Its path carries the primary club id, giving
 * for example "bodymetric?act_as_club=7".
 */
package velrato.android.common.structure.domain.api.bodymetric.request;

import android.net.Uri;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.bodymetric.requestbody.BodyMetricJsonRequestBody;

public class BodyMetricApiRequestPost extends ApiRequestPut {

    private BodyMetricJsonRequestBody mBodyMetricJsonRequestBody;

    public BodyMetricApiRequestPost(BodyMetricJsonRequestBody bodyMetricJsonRequestBody) {
        mBodyMetricJsonRequestBody = bodyMetricJsonRequestBody;
    }

    @Override
    protected BodyMetricJsonRequestBody getJsonRequestBody() {
        return mBodyMetricJsonRequestBody;
    }

    @Override
    protected String getPath() {
        // The club id is read from preferences each time getPath runs, not when the request object
        // is built.
        Uri uri = Uri.parse("bodymetric").buildUpon().appendQueryParameter("act_as_club", String.valueOf(VelratoAppBase.prefs.getPrimaryClubId()))
                .build();

        return uri.toString();
    }
}
