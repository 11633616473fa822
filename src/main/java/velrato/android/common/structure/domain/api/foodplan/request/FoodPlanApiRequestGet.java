/*
 * Builds the GET path for food plans and asks only for changes since the last recorded food plan
 * sync.
 */
package velrato.android.common.structure.domain.api.foodplan.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class FoodPlanApiRequestGet extends ApiRequestGet {

    @Override
    protected String getPath() {
        // The sync time is read on every getPath call, so the query uses the tracker's value at
        // request time; for example, a last sync at 1500 seconds gives food/plan?sync_from=1500.
        long lastTimeSynced = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.FOOD_PLAN).getSeconds();
        String syncFromValue = String.valueOf(lastTimeSynced);

        Uri uri = Uri.parse("food/plan").buildUpon()
                .appendQueryParameter("sync_from", syncFromValue)
                .build();
        return uri.toString();
    }
}
