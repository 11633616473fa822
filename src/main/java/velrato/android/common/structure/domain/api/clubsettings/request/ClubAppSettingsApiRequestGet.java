/*
 * Builds the path of a GET request for the club's mobile app settings, asking only for changes
 * since the last recorded sync of those settings. The request is sent to version V1 of the API.
 */
package velrato.android.common.structure.domain.api.clubsettings.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class ClubAppSettingsApiRequestGet extends ApiRequestGet {
    @Override
    protected String getPath() {
        // The last sync time for the club app settings option is read in whole seconds each time
        // the path is built, so a newer sync changes the next request.
        long lastTimeSynced = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.CLUB_APP_SETTINGS).getSeconds();
        String syncFromValue = String.valueOf(lastTimeSynced);
        // The query value is encoded by the Uri builder; a last sync of 1500 seconds gives
        // "club/mine/mobile_app/settings?sync_from=1500".
        Uri uri = Uri.parse("club/mine/mobile_app/settings").buildUpon().appendQueryParameter("sync_from", syncFromValue).build();
        return uri.toString();
    }

    @Override
    protected ApiRequest.Version getVersion() {
        return ApiRequest.Version.V1;
    }
}
