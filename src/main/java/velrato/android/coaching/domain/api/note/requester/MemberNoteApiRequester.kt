/*
 * Wraps the club member note endpoints of the coach API client. Each call runs on the IO
 * dispatcher and uses the injected mapper, either to build the request body from a note or to turn
 * the response into note models.
 */
package velrato.android.coaching.domain.api.note.requester

import velrato.android.coaching.domain.api.CoachApiClient
import velrato.android.coaching.domain.api.note.response.ClubMemberNotePostResponse
import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.coaching.domain.model.note.MemberNote
import velrato.android.coaching.domain.model.note.MemberNoteMapper
import velrato.android.common.extensions.mapToModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

class MemberNoteApiRequester @Inject constructor() {

    /**
     * Both fields are set by field injection after construction, so calling any method before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mapper: MemberNoteMapper

    @Inject
    lateinit var apiClient: CoachApiClient

    /**
     * The client must have a remote member id, or the !! throws before any request is sent.
     */
    suspend fun get(client: CoachClient): List<MemberNote> = withContext(Dispatchers.IO) {
        apiClient.clubMemberNoteApiClient.getNotes(
            client.clubId,
            client.remoteMemberId!!
        ).mapToModels(mapper)
    }

    suspend fun post(note: MemberNote): Response<ClubMemberNotePostResponse> = withContext(Dispatchers.IO) {
        apiClient.clubMemberNoteApiClient.post(note.clubId, mapper.toJsonRequestBody(note))
    }

    suspend fun put(note: MemberNote): Response<Void> = withContext(Dispatchers.IO) {
        apiClient.clubMemberNoteApiClient.put(note.clubId, mapper.toJsonRequestBody(note))
    }
}
