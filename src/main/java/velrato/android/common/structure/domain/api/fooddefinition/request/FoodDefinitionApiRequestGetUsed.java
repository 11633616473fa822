/*
 * Builds the relative GET path for food definitions in use, asking only for changes since the last
 * food definition sync recorded by the timestamp tracker.
 */
package velrato.android.common.structure.domain.api.fooddefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class FoodDefinitionApiRequestGetUsed extends ApiRequestGet {
    @Override
    protected String getPath() {
        // The timestamp is read each time the path is built, not when the request is created, so
        // it reflects the latest recorded sync. Example: 1500 seconds gives
        // "food/definition/used?sync_from=1500".
        String syncTimestamp = String.valueOf(
                CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.FOOD_DEFINITION).getSeconds()
        );

        return Uri.parse("food/definition/used").buildUpon()
                .appendQueryParameter("sync_from", syncTimestamp)
                .build().toString();
    }
}
