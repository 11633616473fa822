/*
 * Describes a DELETE request for one body metric. getPath appends the metric's remote id to the
 * relative path and adds the primary club id from preferences as act_as_club. For remote id 42 and
 * club 7 it yields "bodymetric/42?act_as_club=7".
 */
package velrato.android.common.structure.domain.api.bodymetric.request;

import android.net.Uri;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.api.request.ApiRequestDelete;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

public class BodyMetricApiRequestDelete extends ApiRequestDelete {

    private BodyMetric mBodyMetric;

    public BodyMetricApiRequestDelete(BodyMetric bodyMetric) {
        mBodyMetric = bodyMetric;
    }

    @Override
    protected String getPath() {
        Uri uri = Uri.parse("bodymetric").buildUpon()
                .appendPath(String.valueOf(mBodyMetric.getRemoteId())).appendQueryParameter("act_as_club", String.valueOf(VelratoAppBase.prefs
                        .getPrimaryClubId())).build();

        return uri.toString();
    }
}
