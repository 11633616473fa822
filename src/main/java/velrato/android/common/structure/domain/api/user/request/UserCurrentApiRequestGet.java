/*
 * Builds the GET path for the current user, adding a sync_from parameter (the last recorded user
 * sync time in seconds) and an app_id parameter (the injected package's name). The path is rebuilt
 * on every getPath call, so it reads the tracker's time at that moment.
 */
package velrato.android.common.structure.domain.api.user.request;

import android.net.Uri;

import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.structure.data.api.request.ApiRequestGet;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

public class UserCurrentApiRequestGet extends ApiRequestGet {

    private AppPackage mAppPackage;

    public UserCurrentApiRequestGet(AppPackage appPackage) {
        mAppPackage = appPackage;
    }

    @Override
    protected String getPath() {
        long lastTimeSynced = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.USER).getSeconds();
        String syncFromValue = String.valueOf(lastTimeSynced);

        // Example: a last sync of 1500 seconds and package name p give
        // user/current?sync_from=1500&app_id=p, with query parameters in append order.
        Uri uri = Uri.parse("user").buildUpon()
            .appendPath("current")
            .appendQueryParameter("sync_from", syncFromValue)
            .appendQueryParameter("app_id", mAppPackage.getName())
            .build();
        return uri.toString();
    }
}
