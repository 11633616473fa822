/*
 * Issues the food-instance API calls and turns their responses into results. get, put and delete
 * each build one request object and run it through executeApiRequest from ApiRequester. get also
 * maps the response with FoodInstanceResponseMapper. getAllByPagination hands a paging helper to
 * Single.create, and that helper fetches pages of 200 through getPage. getPage parses each
 * response into JSON models and maps them to FoodInstance entities. When a listener is set, each
 * page is passed to it before being returned. The injected fields must be filled before any call.
 */
package velrato.android.common.structure.domain.api.foodinstance.requester;

import android.support.annotation.IntRange;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.structure.data.api.pagination.GetAllByPaginationV0;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.foodinstance.request.FoodInstanceApiRequestDelete;
import velrato.android.common.structure.domain.api.foodinstance.request.FoodInstanceApiRequestGet;
import velrato.android.common.structure.domain.api.foodinstance.request.FoodInstanceApiRequestPut;
import velrato.android.common.structure.domain.api.foodinstance.requestbody.FoodInstanceJsonRequestBody;
import velrato.android.common.structure.domain.api.foodinstance.response.FoodInstanceApiResponseParser;
import velrato.android.common.structure.domain.api.foodinstance.response.FoodInstanceGetResponse;
import velrato.android.common.structure.domain.api.foodinstance.response.FoodInstanceResponseMapper;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class FoodInstanceRequester extends ApiRequester {

    @Inject
    FoodInstanceApiResponseParser mFoodInstanceApiResponseParser;
    @Inject
    FoodInstanceMapper mFoodInstanceMapper;
    @Inject
    FoodInstanceResponseMapper mFoodInstanceResponseMapper;

    /**
     * Holds the latest page between the listener step and the final map in getPage. Every page
     * request of this requester shares this field.
     */
    private List<FoodInstance> mFoodInstances;
    private OnPageLoadedListener mListener;

    /**
     * Supplies a function that runs on each loaded page; its Integer result is only awaited, then
     * ignored.
     */
    public interface OnPageLoadedListener {
        Func1<List<FoodInstance>, Single<Integer>> onPageLoaded();
    }

    @Inject
    public FoodInstanceRequester() {
    }

    /**
     * Uses the request without paging, so only the sync_from filter applies.
     */
    public Single<FoodInstanceGetResponse> get() {
        return executeApiRequest(new FoodInstanceApiRequestGet())
                .flatMap(mFoodInstanceResponseMapper.toGetResponse());
    }

    /**
     * The mapper turns the entity into the JSON body, and that body's remote id selects the PUT
     * path.
     */
    public Single<ApiResponse> put(FoodInstance foodInstance) {
        FoodInstanceJsonRequestBody requestBodyJson = mFoodInstanceMapper.toJsonRequestBody(foodInstance);
        return executeApiRequest(new FoodInstanceApiRequestPut(requestBodyJson));
    }

    public Single<ApiResponse> delete(FoodInstance foodInstance) {
        return executeApiRequest(new FoodInstanceApiRequestDelete(foodInstance));
    }

    private class GetAllFoodInstancesByPagination extends GetAllByPaginationV0<FoodInstance> {

        /**
         * Page size passed to the base paging class.
         */
        private static final int MAX_RESULTS = 200;

        public GetAllFoodInstancesByPagination() {
            super(MAX_RESULTS);
        }

        @Override
        protected Single<List<FoodInstance>> getPage(int page, int maxResults) {
            return FoodInstanceRequester.this.getPage(page, maxResults);
        }
    }

    /**
     * The paging work starts when the returned Single is subscribed.
     */
    public Single<List<FoodInstance>> getAllByPagination() {
        return Single.create(new GetAllFoodInstancesByPagination());
    }

    private Single<List<FoodInstance>> getPage(@IntRange(from = 1) int page, @IntRange(from = 1) int max) {
        // The listener is read when this chain is built, so setting it later affects only pages
        // requested afterwards. onPageLoaded() is also called at this point, not per emission.
        return mListener == null ? executeApiRequest(new FoodInstanceApiRequestGet(page, max))
                .map(new ParseApiResponseToJsonModels<>(mFoodInstanceApiResponseParser))
                .map(new MapJsonModelsToEntities<>(mFoodInstanceMapper)) :

                executeApiRequest(new FoodInstanceApiRequestGet(page, max))
                        .map(new ParseApiResponseToJsonModels<>(mFoodInstanceApiResponseParser))
                        .map(new MapJsonModelsToEntities<>(mFoodInstanceMapper))
                        .map(new Func1<List<FoodInstance>, List<FoodInstance>>() {
                            @Override
                            public List<FoodInstance> call(List<FoodInstance> foodInstances) {
                                // Stores the page so the last map can return it after the
                                // listener's Single emits its Integer.
                                mFoodInstances = foodInstances;
                                return foodInstances;
                            }
                        })
                        .flatMap(mListener.onPageLoaded())
                        .map(new Func1<Integer, List<FoodInstance>>() {
                            @Override
                            public List<FoodInstance> call(Integer integer) {
                                // Discards the listener's Integer and returns the stored page.
                                return mFoodInstances;
                            }
                        });
    }

    public void setListener(OnPageLoadedListener listener) {
        mListener = listener;
    }
}
