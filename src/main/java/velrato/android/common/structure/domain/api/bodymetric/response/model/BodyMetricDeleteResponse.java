/*
 * Holds the body metrics and the ApiResponse returned by a delete call. A null list is replaced by
 * an empty list, so getBodyMetrics never returns null, and success is read from the wrapped
 * response.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.Collections;
import java.util.List;

public class BodyMetricDeleteResponse {

    @NonNull
    private List<BodyMetric> mBodyMetrics = Collections.emptyList();
    private ApiResponse mApiResponse;

    public BodyMetricDeleteResponse(@Nullable List<BodyMetric> bodyMetrics, @Nullable ApiResponse apiResponse) {
        if (bodyMetrics != null) {
            mBodyMetrics = bodyMetrics;
        }

        mApiResponse = apiResponse;
    }

    public boolean isOk() {
        // If the object was built with a null apiResponse, this throws a NullPointerException.
        return mApiResponse.isSuccessful();
    }

    @NonNull
    public List<BodyMetric> getBodyMetrics() {
        return mBodyMetrics;
    }
}
