/*
 * Sends a user's poll votes to the server through the poll API client. putVotes runs the call
 * inside executeApiCallVoid and returns its ApiResult<Unit>. The call sends the vote list in a
 * request body, together with the poll guid and the current user's id. Both lateinit fields are
 * filled by field injection, and reading either one before injection throws.
 */
package velrato.android.common.domain.api.media.client

import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.media.requestbody.PollPutRequestBody
import javax.inject.Inject

class PollApiRepository @Inject constructor() : V0ApiRepository<JsonModel, Void>() {

    @Inject
    lateinit var retrofitApiClient: RetrofitApiClient

    @Inject
    lateinit var userDetails: UserDetails

    suspend fun putVotes(votes: List<String>, guid: String): ApiResult<Unit> {
        return executeApiCallVoid {
            retrofitApiClient.getPollApiClient().putVotes(PollPutRequestBody(votes), guid, userDetails.getUserId())
        }
    }
}
