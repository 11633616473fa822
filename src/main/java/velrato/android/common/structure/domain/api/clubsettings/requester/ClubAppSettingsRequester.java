/*
 * Fetches the club app settings by running the sync-aware GET request, then turns the response
 * into JSON models with the injected parser and those models into ClubAppSettings entities with
 * the injected mapper. Both fields are filled by injection after construction.
 */
package velrato.android.common.structure.domain.api.clubsettings.requester;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.clubsettings.request.ClubAppSettingsApiRequestGet;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubAppSettingsApiResponseParser;
import velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettings;
import velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettingsMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class ClubAppSettingsRequester extends ApiRequester {
    @Inject ClubAppSettingsMapper mMapper;
    @Inject ClubAppSettingsApiResponseParser mApiResponseParser;

    @Inject
    public ClubAppSettingsRequester() {
    }

    /**
     * The result is a Single, so nothing is sent until it is subscribed. Both injected fields are
     * read when the chain is assembled, so get() must be called after injection, and each call
     * builds a fresh request with the current sync time.
     */
    @Nullable
    public Single<List<ClubAppSettings>> get() {
        return executeApiRequest(new ClubAppSettingsApiRequestGet())
                .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                .map(new MapJsonModelsToEntities<>(mMapper));
    }
}
