/*
 * Builds the relative GET path for club data, with the last club sync time in seconds as the
 * sync_from query parameter.
 */
package velrato.android.common.structure.domain.api.club.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class ClubApiRequestGet extends ApiRequestGet {

    @Override
    protected String getPath() {
        // Example: a stored sync time of 1500 seconds gives the path club?sync_from=1500.
        String syncFromValue = String.valueOf(CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.CLUB).getSeconds());

        Uri uri = Uri.parse("club").buildUpon()
                .appendQueryParameter("sync_from", syncFromValue)
                .build();

        return uri.toString();
    }
}
