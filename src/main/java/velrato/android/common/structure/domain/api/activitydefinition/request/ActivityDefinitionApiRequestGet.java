/*
 * Builds the relative path for fetching all activity definitions. It asks
 * CommonSyncTimestampTracker for the last ACTIVITY_DEFINITION sync and sends it in seconds as
 * sync_from.
 */
package velrato.android.common.structure.domain.api.activitydefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class ActivityDefinitionApiRequestGet extends ApiRequestGet {

    @Override
    protected String getPath() {
        long lastSync = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.ACTIVITY_DEFINITION).getSeconds();
        String lastSyncString = String.valueOf(lastSync);
        // Example: a last sync of 1500 seconds gives "activity/definition?sync_from=1500".
        Uri uri = Uri.parse("activity/definition").buildUpon()
                .appendQueryParameter("sync_from", lastSyncString).build();
        return uri.toString();
    }

}
