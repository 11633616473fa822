/*
 * Describes a DELETE call for one activity, with the path built from the activity's remote id and
 * the user's primary club. For example, remote id 42 and club 7 give "activity/42?act_as_club=7".
 */
package velrato.android.common.structure.domain.api.activity.request;

import android.net.Uri;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.api.request.ApiRequestDelete;
import velrato.android.common.structure.domain.model.activity.Activity;

public class ActivityApiRequestDelete extends ApiRequestDelete {

    private Activity mActivity;

    public ActivityApiRequestDelete(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected String getPath() {
        // The path is computed on each getPath call, so the club id comes from the preferences at
        // that moment, not at construction.
        Uri uri = Uri.parse("activity")
                .buildUpon()
                .appendPath(String.valueOf(mActivity.getRemoteId()))
                .appendQueryParameter("act_as_club", String.valueOf(VelratoAppBase.prefs.getPrimaryClubId()))
                .build();

        return uri.toString();
    }

}
