/*
 * Builds the relative path for fetching content banners. It sends the last BANNER sync time from
 * CommonSyncTimestampTracker, in seconds, as sync_from, together with the fixed club_id value
 * "mine".
 */
package velrato.android.common.structure.domain.api.banner.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class BannerApiRequestGet extends ApiRequestGet {
    @Override
    protected String getPath() {
        long lastSync = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.BANNER).getSeconds();
        String lastSyncString = String.valueOf(lastSync);

        // Example: a last sync of 42 seconds gives "content_banners?sync_from=42&club_id=mine",
        // with the parameters in the order they are appended.
        Uri uri = Uri.parse("content_banners").buildUpon()
                .appendQueryParameter("sync_from", lastSyncString)
                .appendQueryParameter("club_id", "mine")
                .build();
        return uri.toString();
    }
}
