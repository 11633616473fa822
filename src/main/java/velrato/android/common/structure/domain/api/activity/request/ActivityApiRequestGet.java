/*
 * Builds the GET path for fetching activities changed since the last activity sync, optionally
 * split into pages. The no-argument constructor leaves page and size null, so the path carries
 * only sync_from. The two-argument constructor adds max_results and page.
 */
package velrato.android.common.structure.domain.api.activity.request;

import android.net.Uri;
import android.support.annotation.IntRange;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class ActivityApiRequestGet extends ApiRequestGet {

    private Integer mPage = null;
    private Integer mMax = null;

    public ActivityApiRequestGet() {
        super();
    }

    public ActivityApiRequestGet(@IntRange(from = 1) int page, @IntRange(from = 1) int max) {
        super();

        // Out-of-range values are clamped rather than rejected. For example, page 0 and max 50
        // become page 1 and max 50.
        if (max < 1) {
            max = 1;
        }
        if (page < 1) {
            page = 1;
        }

        mPage = page;
        mMax = max;
    }

    @Override
    protected String getPath() {
        long lastTimeSynced = getSyncFromInSeconds();
        String syncFromValue = String.valueOf(lastTimeSynced);
        Uri uri = Uri.parse("activity")
                .buildUpon()
                .appendQueryParameter("sync_from", syncFromValue)
                .build();

        // For example, page 2, max 100 and a last sync at 1500 seconds give
        // "activity?sync_from=1500&max_results=100&page=2".
        if (paginationEnabled()) {
            uri = uri.buildUpon()
                    .appendQueryParameter("max_results", String.valueOf(mMax))
                    .appendQueryParameter("page", String.valueOf(mPage))
                    .build();
        }

        return uri.toString();
    }

    /**
     * This method is protected so a subclass can choose a different sync start.
     */
    protected long getSyncFromInSeconds() {
        return CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.ACTIVITY).getSeconds();
    }

    private boolean paginationEnabled() {
        return mPage != null && mMax != null;
    }

}
