/*
 * Describes the GET call that lists food instances. It is always filtered by sync_from, which
 * holds the last food-instance sync time in seconds. Paging parameters are added only when the
 * two-argument constructor was used.
 */
package velrato.android.common.structure.domain.api.foodinstance.request;

import android.net.Uri;
import android.support.annotation.IntRange;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class FoodInstanceApiRequestGet extends ApiRequestGet {

    private Integer mPage = null;
    private Integer mMax = null;

    /**
     * Leaves page and max null, so getPath omits the paging parameters.
     */
    public FoodInstanceApiRequestGet() {}

    public FoodInstanceApiRequestGet(@IntRange(from = 1) int page, @IntRange(from = 1) int max) {
        // Values below 1 are raised to 1; for example, page 0 and max 50 become page 1 and max 50.
        if (max < 1) max = 1;
        if (page < 1) page = 1;

        mPage = page;
        mMax = max;
    }

    @Override
    protected String getPath() {
        long timestampSec = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.FOOD_INSTANCE).getSeconds();
        String lastSyncFrom = String.valueOf(timestampSec);
        Uri uri = Uri.parse("food").buildUpon()
                .appendQueryParameter("sync_from", lastSyncFrom)
                .build();

        if (paginationEnabled()) {
            // Example: a last sync of 1000, max 200 and page 3 give
            // "food?sync_from=1000&max_results=200&page=3".
            uri = uri.buildUpon()
                    .appendQueryParameter("max_results", String.valueOf(mMax))
                    .appendQueryParameter("page", String.valueOf(mPage))
                    .build();
        }

        return uri.toString();
    }

    private boolean paginationEnabled() {
        return mPage != null && mMax != null;
    }
}
