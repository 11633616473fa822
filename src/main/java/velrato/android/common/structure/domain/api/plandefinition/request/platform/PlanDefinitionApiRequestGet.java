/*
 * Builds the GET path for platform plan definitions, limited to changes since the last recorded
 * platform sync and, unlike the club request, without a club filter.
 */
package velrato.android.common.structure.domain.api.plandefinition.request.platform;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class PlanDefinitionApiRequestGet extends ApiRequestGet {
    @Override
    protected String getPath() {
        long lastSynced = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.PLAN_DEFINITION).
                getSeconds();

        String lastSyncedString = String.valueOf(lastSynced);

        // With a last sync of 1500 seconds this yields plan/definition?sync_from=1500&fill_days=1.
        Uri uri = Uri.parse("plan/definition")
                .buildUpon().appendQueryParameter("sync_from", lastSyncedString)
                .appendQueryParameter("fill_days", "1")
                .build();

        return uri.toString();
    }
}
