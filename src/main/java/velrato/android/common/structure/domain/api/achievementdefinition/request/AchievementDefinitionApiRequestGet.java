/*
 * Builds the relative path for fetching achievement definitions, sending the last recorded
 * definition sync time so that only newer data is requested, and asking for progress to be
 * included.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class AchievementDefinitionApiRequestGet extends ApiRequestGet {
    @Override
    protected String getPath() {
        // The tracker's value is taken in seconds, so a last sync of 1500 seconds yields
        // achievement?sync_from=1500&include_progress=1.
        long lastTimeSynced = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.ACHIEVEMENT_DEFINITION).getSeconds();
        String syncFromValue = String.valueOf(lastTimeSynced);

        Uri uri = Uri.parse("achievement").buildUpon()
            .appendQueryParameter("sync_from", syncFromValue)
            .appendQueryParameter("include_progress", "1")
            .build();

        return uri.toString();
    }
}
