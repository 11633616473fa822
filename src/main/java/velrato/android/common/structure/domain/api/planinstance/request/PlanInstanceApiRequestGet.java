/*
 * Builds the GET path for plan instances, adding the last recorded plan-instance sync time, in
 * seconds, as the sync_from query parameter.
 */
package velrato.android.common.structure.domain.api.planinstance.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class PlanInstanceApiRequestGet extends ApiRequestGet {

    @Override
    protected String getPath() {
        String syncFrom = String.valueOf(getSyncFromInSeconds());

        // With a last sync of 1500 seconds this yields "plan/instance?sync_from=1500". The tracker
        // is read again on every getPath() call.
        Uri uri = Uri.parse("plan/instance").buildUpon()
                .appendQueryParameter("sync_from", syncFrom)
                .build();

        return uri.toString();
    }

    protected long getSyncFromInSeconds() {
        return CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.PLAN_INSTANCE).getSeconds();
    }
}
