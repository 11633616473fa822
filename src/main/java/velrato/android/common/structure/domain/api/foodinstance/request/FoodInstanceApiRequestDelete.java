/*
 * Describes a DELETE call for one food instance. The path is built from the instance's remote id
 * plus a sync_from query parameter, which holds the last food-instance sync time in seconds.
 * CommonSyncTimestampTracker is read each time getPath runs.
 */
package velrato.android.common.structure.domain.api.foodinstance.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestDelete;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class FoodInstanceApiRequestDelete extends ApiRequestDelete {

    private FoodInstance mFoodInstance;

    public FoodInstanceApiRequestDelete(FoodInstance instance) {
        mFoodInstance = instance;
    }

    @Override
    protected String getPath() {
        // Example: a remote id of 42 and a last sync of 1000 seconds give
        // "food/42?sync_from=1000".
        long timestampSec = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.FOOD_INSTANCE).getSeconds();
        String lastSyncFrom = String.valueOf(timestampSec);
        Uri uri = Uri.parse("food").buildUpon()
                .appendPath(String.valueOf(mFoodInstance.getRemoteId()))
                .appendQueryParameter("sync_from", lastSyncFrom)
                .build();
        return uri.toString();
    }
}
