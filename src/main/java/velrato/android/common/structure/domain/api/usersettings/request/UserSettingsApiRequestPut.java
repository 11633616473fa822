/*
 * Describes the PUT that uploads user settings: the body passed in is returned as the JSON
 * payload, and the path is user/settings with an optional club_id query, under API version V1.
 */
package velrato.android.common.structure.domain.api.usersettings.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.usersettings.requestbody.UserSettingsRequestBody;

public class UserSettingsApiRequestPut extends ApiRequestPut {

    private UserSettingsRequestBody mRequestBody;
    /**
     * Stored as given; its sign is checked only when the path is built.
     */
    private long mClubId;

    public UserSettingsApiRequestPut(UserSettingsRequestBody requestBody, long clubId) {
        mRequestBody = requestBody;
        this.mClubId = clubId;
    }

    @Override
    protected UserSettingsRequestBody getJsonRequestBody() {
        return mRequestBody;
    }

    @Override
    protected String getPath() {

        // Unlike the GET request, no sync_from parameter is added here.
        Uri uri = Uri.parse("user/settings").buildUpon()
                .build();

        // Only a positive clubId adds club_id, e.g. 7 gives user/settings?club_id=7, while 0 gives
        // plain user/settings.
        if (mClubId > 0) {
            uri = uri.buildUpon()
                    .appendQueryParameter("club_id", "" + mClubId)
                    .build();
        }

        return uri.toString();
    }

    @Override
    protected ApiRequest.Version getVersion() {
        return Version.V1;
    }

}
