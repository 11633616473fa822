/*
 * Builds the path for fetching the current user's achievements with progress included.
 */
package velrato.android.common.structure.domain.api.achievementinstance.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;

public class AchievementInstanceApiRequestGet extends ApiRequestGet {

    @Override
    protected String getPath() {

        // The sync point is fixed at zero, so unlike the definition request this one never reads a
        // stored sync time.
        String syncFromValue = "0";
        Uri uri = Uri.parse("user/current/achievements").buildUpon()
                .appendQueryParameter("sync_from", syncFromValue)
                .appendQueryParameter("include_progress", "1")
                .build();

        return uri.toString();
    }

}
