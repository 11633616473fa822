/*
 * Builds the relative GET path for body metric definitions. It passes the time of the last
 * recorded definition sync, in seconds, as the sync_from query parameter.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class BodyMetricDefinitionApiRequestGet extends ApiRequestGet {

    @Override
    protected String getPath() {
        // The tracker is read on every getPath call. For example, a stored value of 1500 seconds
        // gives "bodymetric/definition?sync_from=1500".
        long lastTimeSynced = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.BODYMETRIC_DEFINITION).getSeconds();
        String syncFromValue = String.valueOf(lastTimeSynced);
        // Uri.Builder handles the query encoding and the "?" separator.
        Uri uri = Uri.parse("bodymetric/definition").buildUpon().appendQueryParameter("sync_from", syncFromValue).build();
        return uri.toString();
    }
}
