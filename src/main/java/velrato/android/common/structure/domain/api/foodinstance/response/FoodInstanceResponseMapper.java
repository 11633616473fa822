/*
 * Turns an ApiResponse into a Single of FoodInstanceGetResponse through the function returned by
 * toGetResponse(). A successful response is parsed into JSON models by the injected parser, then
 * mapped to FoodInstance entities by the injected mapper, then wrapped with the original response.
 * An unsuccessful response is wrapped with an empty list and is never parsed. Both injected fields
 * must be set before the function runs.
 */
package velrato.android.common.structure.domain.api.foodinstance.response;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class FoodInstanceResponseMapper {

    @Inject FoodInstanceApiResponseParser mApiResponseParser;
    @Inject FoodInstanceMapper mFoodInstanceMapper;

    @Inject
    public FoodInstanceResponseMapper() {
    }

    public MapFoodInstanceGetResponse toGetResponse() {
        return new MapFoodInstanceGetResponse();
    }

    /**
     * A non-static inner class, so call() reads the injected fields of the
     * FoodInstanceResponseMapper that created it.
     */
    public class MapFoodInstanceGetResponse implements Func1<ApiResponse, Single<FoodInstanceGetResponse>> {

        MapFoodInstanceGetResponse() {
        }

        @Override
        public Single<FoodInstanceGetResponse> call(final ApiResponse apiResponse) {
            // A failed response skips parsing entirely; passing null below yields an empty result
            // list.
            if (apiResponse.isSuccessful()) {
                return Single.just(apiResponse)
                        .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                        .map(new MapJsonModelsToEntities<>(mFoodInstanceMapper))
                        .map(new Func1<List<FoodInstance>, FoodInstanceGetResponse>() {
                            @Override
                            public FoodInstanceGetResponse call(List<FoodInstance> foodInstances) {
                                // The captured apiResponse gives the result the same timestamp and
                                // success flag as the response that was parsed.
                                return new FoodInstanceGetResponse(foodInstances, apiResponse);
                            }
                        });
            } else {
                return Single.just(new FoodInstanceGetResponse(null, apiResponse));
            }
        }
    }
}
