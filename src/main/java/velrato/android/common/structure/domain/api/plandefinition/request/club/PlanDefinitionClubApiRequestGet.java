/*
 * Builds the GET path for club plan definitions, asking only for changes since the last recorded
 * club sync.
 */
package velrato.android.common.structure.domain.api.plandefinition.request.club;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class PlanDefinitionClubApiRequestGet extends ApiRequestGet {
    @Override
    protected String getPath() {
        // The timestamp is read each time the path is built, not when the request object is made.
        long lastSynced = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.PLAN_DEFINITION_CLUB).
                getSeconds();

        String lastSyncedString = String.valueOf(lastSynced);

        // With a last sync of 1500 seconds the result is
        // plan/definition?sync_from=1500&fill_days=1&club_id=mine.
        Uri uri = Uri.parse("plan/definition")
                .buildUpon().appendQueryParameter("sync_from", lastSyncedString)
                .appendQueryParameter("fill_days", "1")
                .appendQueryParameter("club_id", "mine")
                .build();

        return uri.toString();
    }
}
