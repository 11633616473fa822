/*
 * Performs the activity API calls and turns list responses into Activity entities. Reads go
 * through executeGet, which sends the request, parses the response into JSON models with the
 * injected parser and maps those to entities with the injected mapper. Writes build a JSON body
 * through the same mapper and return the raw ApiResponse. getAllByPagination fetches in pages of
 * 100 through an inner helper that calls back into getPage. Both injected fields must be set
 * before any call.
 */
package velrato.android.common.structure.domain.api.activity.requester;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.structure.data.api.pagination.GetAllByPaginationV0;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.activity.request.ActivityApiRequestDelete;
import velrato.android.common.structure.domain.api.activity.request.ActivityApiRequestGet;
import velrato.android.common.structure.domain.api.activity.request.ActivityApiRequestPost;
import velrato.android.common.structure.domain.api.activity.request.ActivityApiRequestPut;
import velrato.android.common.structure.domain.api.activity.requestbody.ActivityJsonRequestBody;
import velrato.android.common.structure.domain.api.activity.response.ActivityApiResponseParser;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class ActivityRequester extends ApiRequester {

    /**
     * These fields are package-visible so the members injector can assign them, and they stay null
     * until injection.
     */
    @Inject ActivityApiResponseParser mApiResponseParser;
    @Inject ActivityMapper mActivityMapper;

    @Inject
    public ActivityRequester() { }

    /**
     * This uses the request without paging, so no page or max_results parameters are sent.
     */
    public Single<List<Activity>> get() {
        return executeGet(new ActivityApiRequestGet());
    }

    /**
     * It is protected and accepts any ApiRequest, so the paged and unpaged reads share one
     * parse-and-map chain.
     */
    @NonNull
    protected Single<List<Activity>> executeGet(ApiRequest request) {
        return executeApiRequest(request)
                .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                .map(new MapJsonModelsToEntities<>(mActivityMapper));
    }

    public Single<ApiResponse> post(Activity activity) {
        return executeApiRequest(new ActivityApiRequestPost(getRequestBody(activity)));
    }

    public Single<ApiResponse> put(Activity activity) {
        return executeApiRequest(new ActivityApiRequestPut(getRequestBody(activity)));
    }

    public Single<ApiResponse> delete(Activity activity) {
        return executeApiRequest(new ActivityApiRequestDelete(activity));
    }

    /**
     * The mapper that turns responses into entities also builds the outgoing body, so both
     * directions stay in one place.
     */
    private ActivityJsonRequestBody getRequestBody(Activity activity) {
        return mActivityMapper.toJsonRequestBody(activity);
    }

    /**
     * Single.create runs its argument only when the Single is subscribed, so nothing is fetched
     * until then.
     */
    public Single<List<Activity>> getAllByPagination() {
        return Single.create(new GetAllActivitiesByPagination());
    }

    protected Single<List<Activity>> getPage(@IntRange(from = 1) int page, @IntRange(from = 1) int max) {
        return executeGet(new ActivityApiRequestGet(page, max));
    }

    /**
     * This is an inner, non-static class, so it can reach the outer requester's getPage and,
     * through it, the injected parser and mapper.
     */
    private class GetAllActivitiesByPagination extends GetAllByPaginationV0<Activity> {

        /**
         * This is the page size passed to the base for every request.
         */
        private static final int MAX_RESULTS = 100;

        public GetAllActivitiesByPagination() {
            super(MAX_RESULTS);
        }

        @Override
        protected Single<List<Activity>> getPage(int page, int maxResults) {
            // The outer method must be called through its qualified name, because an unqualified
            // getPage here would resolve to this override and recurse.
            return ActivityRequester.this.getPage(page, maxResults);
        }

    }

}
