/*
 * Fetches the goals of the current user's club from the API, off the main thread on the IO
 * dispatcher. get reads the club id from userDetails, looks up the last club goal sync time for
 * that club, and passes both as strings to the Retrofit client inside executeApiCall. The
 * ApiResult that executeApiCall produces is returned to the suspending caller.
 */
package velrato.android.common.domain.api.clubgoal.repository

import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.clubgoal.jsonmodel.ClubGoalJsonModel
import velrato.android.common.domain.api.clubgoal.response.ClubGoalApiResponse
import velrato.android.common.domain.model.clubgoal.ClubGoal
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ClubGoalApiRepository @Inject constructor() : V0ApiRepository<ClubGoalJsonModel, ClubGoal>() {

    /**
     * These dependencies are field-injected, so get must not run before injection has filled them;
     * reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var clubGoalMapper: ClubGoalMapper

    @Inject
    lateinit var retrofitApiClient: RetrofitApiClient

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Suspends the caller while withContext switches to Dispatchers.IO, so the lookup of club id,
     * timestamp and network call all run there.
     */
    suspend fun get(): ApiResult<Response<ClubGoalApiResponse>> {
        return withContext(Dispatchers.IO) {
            val clubId = userDetails.getClubId()
            // Only goals changed since the last club goal sync are requested
            val timeStamp = CommonSyncTimestampTracker.getLastSyncFor(
                CommonSyncTimestampTracker.Options.CLUB_GOALS,
                clubId
            ).getSeconds().toString()
            // The last expression of the withContext block, so its ApiResult becomes the return
            // value of get.
            executeApiCall { retrofitApiClient.clubGoalApiClient().getClubGoals(clubId, timeStamp) }
        }
    }
}
