/*
 * Result of a body metric fetch that fulfils the ApiGetResponse contract. The success flag and the
 * timestamp are delegated to the wrapped ApiResponse, while getResult returns the mapped list. A
 * null list becomes an empty list, so callers can iterate the result without a null check, even
 * after a failed response.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.api.response.ApiGetResponse;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.ArrayList;
import java.util.List;

public class BodyMetricGetResponse implements ApiGetResponse<List<BodyMetric>> {

    @NonNull
    private List<BodyMetric> mBodyMetrics = new ArrayList<>();
    private ApiResponse mApiResponse;

    public BodyMetricGetResponse(@Nullable List<BodyMetric> bodyMetrics, @Nullable ApiResponse apiResponse) {
        if (bodyMetrics != null) {
            mBodyMetrics = bodyMetrics;
        }

        mApiResponse = apiResponse;
    }

    @Override
    public Timestamp getTimestamp() {
        // Both delegating methods throw a NullPointerException if the object was built with a null
        // apiResponse; the mapper always passes a response.
        return mApiResponse.getTimestamp();
    }

    @Override
    public boolean isSuccessful() {
        return mApiResponse.isSuccessful();
    }

    @Override
    @NonNull
    public List<BodyMetric> getResult() {
        return mBodyMetrics;
    }

}
