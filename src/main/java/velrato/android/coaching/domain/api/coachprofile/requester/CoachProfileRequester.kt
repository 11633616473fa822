/*
 * Runs each coach-profile API call on the IO dispatcher through withContext, so callers can
 * suspend on it from any thread. The fetch-one, create and update calls hand back the raw Retrofit
 * Response, and callers must check its status and body. The list call instead passes the client's
 * result through mapToList with the injected mapper and returns domain CoachProfile objects. Both
 * dependencies are injected as fields, so they must be set before any method runs.
 */
package velrato.android.coaching.domain.api.coachprofile.requester

import velrato.android.coaching.domain.api.CoachApiClient
import velrato.android.coaching.domain.api.coachprofile.requestbody.CoachProfileRequestBody
import velrato.android.coaching.domain.api.coachprofile.response.CoachProfileDetailGetResponse
import velrato.android.coaching.domain.model.coachprofile.CoachProfile
import velrato.android.coaching.domain.model.coachprofile.CoachProfileMapper
import velrato.android.common.extensions.mapToList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class CoachProfileRequester @Inject constructor() {

    /**
     * Field injection, not constructor injection: touching this before the injector fills it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiClient: CoachApiClient

    @Inject
    lateinit var mapper: CoachProfileMapper

    suspend fun getProfileDetails(clubId: Long, profileId: Long, deepDetails: Boolean): Response<CoachProfileDetailGetResponse> =
        withContext(Dispatchers.IO) {
            apiClient.coachProfileApiClient.getCoachProfile(clubId, profileId, deepDetails)
        }

    /**
     * Unlike the other calls, no Response wrapper is returned, so HTTP status is not visible to
     * the caller.
     */
    suspend fun getProfiles(clubId: Long): List<CoachProfile> =
        withContext(Dispatchers.IO) {
            apiClient.coachProfileApiClient.getCoachProfiles(clubId).mapToList(mapper)
        }

    suspend fun post(clubId: Long, coachProfileRequestBody: CoachProfileRequestBody): Response<Void> =
        withContext(Dispatchers.IO) {
            apiClient.coachProfileApiClient.post(clubId, coachProfileRequestBody)
        }

    suspend fun put(clubId: Long, coachProfileRequestBody: CoachProfileRequestBody): Response<Void> =
        withContext(Dispatchers.IO) {
            apiClient.coachProfileApiClient.put(clubId, coachProfileRequestBody)
        }
}
