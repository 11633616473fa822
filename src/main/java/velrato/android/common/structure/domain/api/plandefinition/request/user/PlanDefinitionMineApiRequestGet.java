/*
 * Builds the GET path for the current user's own plan definitions, using the sync time kept for
 * that list.
 */
package velrato.android.common.structure.domain.api.plandefinition.request.user;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class PlanDefinitionMineApiRequestGet extends ApiRequestGet {
    @Override
    protected String getPath() {
        long lastSynced = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.PLAN_DEFINITION_MINE).
                getSeconds();

        String lastSyncedString = String.valueOf(lastSynced);

        // Same query as the platform request but on the mine sub-path; a last sync of 1500 gives
        // plan/definition/mine?sync_from=1500&fill_days=1.
        Uri uri = Uri.parse("plan/definition/mine")
                .buildUpon().appendQueryParameter("sync_from", lastSyncedString)
                .appendQueryParameter("fill_days", "1")
                .build();

        return uri.toString();
    }
}
