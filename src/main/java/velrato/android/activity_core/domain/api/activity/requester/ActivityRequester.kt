/*
 * Turns domain activities into request bodies and calls the batch endpoints, always acting as the
 * user's primary club. The three dependencies are lateinit fields set by member injection after
 * construction. Calling either method before injection throws
 * UninitializedPropertyAccessException.
 */
package velrato.android.activity_core.domain.api.activity.requester

import retrofit2.Response
import velrato.android.activity_core.domain.api.ActivityCoreApiClient
import velrato.android.activity_core.domain.api.activity.requestbody.ActivityJsonBatchDeleteActivity
import velrato.android.activity_core.domain.api.activity.requestbody.ActivityJsonBatchDeleteRequestBody
import velrato.android.activity_core.domain.api.activity.requestbody.ActivityJsonBatchRequestBody
import velrato.android.activity_core.domain.api.activity.response.ActivityDeleteBatchResponse
import velrato.android.activity_core.domain.api.activity.response.ActivityPutBatchResponse
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.ActivityMapper
import velrato.android.common.data.api.requester.ApiRequester
import velrato.android.common.structure.domain.UserDetails
import javax.inject.Inject

/**
 * Sends the user's activities to the server in batches. Each activity goes with its client id, by
 * which the server's answer names it.
 */
class ActivityRequester @Inject constructor() : ApiRequester() {

    @Inject
    lateinit var activityMapper: ActivityMapper

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var activityCoreApiClient: ActivityCoreApiClient

    suspend fun putBatch(activities: List<Activity>): Response<ActivityPutBatchResponse> {
        // ActivityMapper converts the activities in list order; an empty list still sends a
        // request with an empty batch.
        val body = ActivityJsonBatchRequestBody(activities.map { activityMapper.toJsonRequestBody(it) })
        return activityCoreApiClient.getActivityApiClient().putBatch(userDetails.getPrimaryClubId(), body)
    }

    /**
     * An activity the server never had (no activity instance id) is sent with id 0, which the
     * server answers as nothing to remove.
     */
    suspend fun deleteBatch(activities: List<Activity>): Response<ActivityDeleteBatchResponse> {
        val body = ActivityJsonBatchDeleteRequestBody(activities.map {
            // An activity with no user id is deleted on behalf of the current user, whose id is
            // converted with toLong.
            ActivityJsonBatchDeleteActivity(it.activityInstanceId ?: 0, it.clientId, it.userId ?: userDetails.getUserId().toLong())
        })
        // The HTTP status is not checked here; the caller reads it from the returned Response.
        return activityCoreApiClient.getActivityApiClient().deleteBatch(userDetails.getPrimaryClubId(), body)
    }
}
