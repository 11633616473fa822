/*
 * Both calls use the same path, one as PUT and one as DELETE, with the club id in act_as_club and
 * a JSON batch as body. They return the raw Response, so an HTTP error code does not throw and
 * callers check the status themselves.
 */
package velrato.android.activity_core.domain.api.activity.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Query
import velrato.android.activity_core.domain.api.activity.requestbody.ActivityJsonBatchDeleteRequestBody
import velrato.android.activity_core.domain.api.activity.requestbody.ActivityJsonBatchRequestBody
import velrato.android.activity_core.domain.api.activity.response.ActivityDeleteBatchResponse
import velrato.android.activity_core.domain.api.activity.response.ActivityPutBatchResponse

/**
 * The server's activity endpoints, acting as the user's club.
 */
interface ActivityApiClient {

    @PUT("v1/activity/batch")
    suspend fun putBatch(
        @Query("act_as_club") club: Long,
        @Body body: ActivityJsonBatchRequestBody
    ): Response<ActivityPutBatchResponse>

    @HTTP(method = "DELETE", path = "v1/activity/batch", hasBody = true)
    suspend fun deleteBatch(
        @Query("act_as_club") club: Long,
        @Body body: ActivityJsonBatchDeleteRequestBody
    ): Response<ActivityDeleteBatchResponse>
}
