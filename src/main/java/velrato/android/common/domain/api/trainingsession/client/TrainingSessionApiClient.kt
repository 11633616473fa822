/*
 * Declares the v2 Retrofit calls that read a user's training sessions in pages and store one. Both
 * name the club and the user in the path, and both return the raw Response for the caller to
 * check.
 */
package velrato.android.common.domain.api.trainingsession.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.common.domain.api.trainingsession.jsonmodel.TrainingSessionJsonModel
import velrato.android.common.domain.api.trainingsession.response.TrainingSessionGetResponse
import velrato.android.common.domain.api.trainingsession.response.TrainingSessionPutResponse

/**
 * The training sessions of a user in a club: a page of those changed since sync_from, and a session stored by
 * its guid (the answer's data is the guid).
 */
interface TrainingSessionApiClient {

    /**
     * syncFrom, page and perPage all go in the query string, and paging is by page number with
     * perPage entries per page.
     */
    @GET("v2/club/{club_id}/user/{user_id}/training_session")
    suspend fun getTrainingSessionsAsync(
        @Path("club_id") clubId: Long,
        @Path("user_id") userId: Int,
        @Query("sync_from") syncFrom: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<TrainingSessionGetResponse>

    /**
     * Uses the same path as the read. The session goes as the JSON body, and the answer is parsed
     * into TrainingSessionPutResponse rather than being left as Void.
     */
    @PUT("v2/club/{club_id}/user/{user_id}/training_session")
    suspend fun putTrainingSessionAsync(
        @Path("club_id") clubId: Long,
        @Path("user_id") userId: Int,
        @Body body: TrainingSessionJsonModel
    ): Response<TrainingSessionPutResponse>
}
