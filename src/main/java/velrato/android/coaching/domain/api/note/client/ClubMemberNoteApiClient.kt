/*
 * Declares the Retrofit calls that list, create and change the notes kept on a club's members.
 */
package velrato.android.coaching.domain.api.note.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.coaching.domain.api.note.requestbody.ClubMemberNoteRequestBody
import velrato.android.coaching.domain.api.note.response.ClubMemberNoteGetResponse
import velrato.android.coaching.domain.api.note.response.ClubMemberNotePostResponse

/**
 * The notes on a club's members ("club/%s/notes", as the older requests name it); a note posted
 * gets its id back, a note put is found by the note_id of its body.
 */
interface ClubMemberNoteApiClient {

    /**
     * Lists the notes of one member only, chosen by the member_id query.
     */
    @GET("v0/club/{club_id}/notes")
    suspend fun getNotes(@Path("club_id") clubId: Long, @Query("member_id") memberId: Long): Response<ClubMemberNoteGetResponse>

    @POST("v0/club/{club_id}/notes")
    suspend fun post(@Path("club_id") clubId: Long, @Body body: ClubMemberNoteRequestBody): Response<ClubMemberNotePostResponse>

    /**
     * Returns only the status, so after a put the caller keeps its own copy of the note.
     */
    @PUT("v0/club/{club_id}/notes")
    suspend fun put(@Path("club_id") clubId: Long, @Body body: ClubMemberNoteRequestBody): Response<Void>
}
