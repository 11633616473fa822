/*
 * Pairs a list of food instances with the ApiResponse it came from. The list is the result, while
 * the timestamp and success flag are read straight from the wrapped response.
 */
package velrato.android.common.structure.domain.api.foodinstance.response;

import velrato.android.common.structure.data.api.response.ApiGetResponse;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;

import java.util.ArrayList;
import java.util.List;

public class FoodInstanceGetResponse implements ApiGetResponse<List<FoodInstance>> {

    /**
     * Starts as an empty list so getResult never returns null when the constructor gets null, as
     * FoodInstanceResponseMapper does for unsuccessful responses.
     */
    private List<FoodInstance> mFoodInstances = new ArrayList<>();
    private ApiResponse mApiResponse;

    public FoodInstanceGetResponse(List<FoodInstance> foodInstances, ApiResponse apiResponse) {
        if (foodInstances != null) {
            mFoodInstances = foodInstances;
        }
        this.mApiResponse = apiResponse;
    }

    @Override
    public Timestamp getTimestamp() {
        // Delegates to the wrapped response, so a null apiResponse given to the constructor makes
        // this throw NullPointerException.
        return mApiResponse.getTimestamp();
    }

    @Override
    public boolean isSuccessful() {
        return mApiResponse.isSuccessful();
    }

    @Override
    public List<FoodInstance> getResult() {
        return mFoodInstances;
    }
}
