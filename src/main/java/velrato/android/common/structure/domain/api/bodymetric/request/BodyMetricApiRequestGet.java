/*
 * Describes the GET request for body metrics changed since the last sync. getPath sends the last
 * BODYMETRIC sync time, in seconds, as sync_from, giving for example "bodymetric?sync_from=1500".
 */
package velrato.android.common.structure.domain.api.bodymetric.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class BodyMetricApiRequestGet extends ApiRequestGet {
    @Override
    protected String getPath() {
        String syncFrom = String.valueOf(getSyncFromInSeconds());

        Uri uri = Uri.parse("bodymetric").buildUpon()
                .appendQueryParameter("sync_from", syncFrom).build();

        return uri.toString();
    }

    /**
     * This is protected, so a subclass can supply a different start time without rebuilding the
     * path.
     */
    protected long getSyncFromInSeconds() {
        return CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.BODYMETRIC).getSeconds();
    }
}
