/*
 * Builds the GET path for the user settings endpoint, asking only for changes since the last
 * recorded USER_SETTINGS sync and optionally scoping the request to one club; the API version is
 * fixed at V1.
 */
package velrato.android.common.structure.domain.api.usersettings.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class UserSettingsApiRequestGet extends ApiRequestGet {

    private long mClubId;

    public UserSettingsApiRequestGet(long clubId) {
        this.mClubId = clubId;
    }

    @Override
    protected String getPath() {

        // Read on every getPath call, so sync_from reflects the tracker when the path is built,
        // not when the request object was constructed.
        long lastTimeSynced = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.USER_SETTINGS).getMillis();

        Uri uri = Uri.parse("user/settings").buildUpon()
                .appendQueryParameter("sync_from", "" + lastTimeSynced)
                .build();

        // Zero or negative ids leave out club_id; e.g. clubId 42 yields
        // user/settings?sync_from=<millis>&club_id=42.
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
