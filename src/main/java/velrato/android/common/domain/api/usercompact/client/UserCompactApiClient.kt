/*
 * Paged Retrofit reads of lists of compact users: the likers of a message, a social update or a
 * user, a user's followings and followers, a search by name and a group's members. Every call
 * takes max_results and page and decodes into the same UserCompactResponse, so callers can treat
 * each list the same way. Every call suspends and hands back the raw Response for the caller to
 * check.
 */
package velrato.android.common.domain.api.usercompact.client

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.common.domain.api.socialupdate.response.UserCompactResponse

/**
 * The lists of users of the community: likers, followers, followings, a search and a group's members.
 */
interface UserCompactApiClient {

    /**
     * The id fills the path segment; max_results sets the page size and page picks which page
     * comes back, as in every method below.
     */
    @GET("v0/message/{message_id}/likes")
    suspend fun getMessageLikers(
        @Path("message_id") messageId: Int,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int
    ): Response<UserCompactResponse>

    @GET("v0/socialupdate/{update_id}/likes")
    suspend fun getSocialUpdateLikers(
        @Path("update_id") updateId: Int,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int
    ): Response<UserCompactResponse>

    @GET("v0/user/{user_id}/likes")
    suspend fun getUserLikers(
        @Path("user_id") userId: Int,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int
    ): Response<UserCompactResponse>

    @GET("v0/user/{user_id}/following")
    suspend fun getFollowings(
        @Path("user_id") userId: Int,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int
    ): Response<UserCompactResponse>

    @GET("v0/user/{user_id}/followers")
    suspend fun getFollowers(
        @Path("user_id") userId: Int,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int
    ): Response<UserCompactResponse>

    /**
     * Retrofit URL-encodes the search text sent as name, so the caller needs no escaping of spaces
     * or other characters.
     */
    @GET("v0/user/search")
    suspend fun searchUsers(
        @Query("name") query: String,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int
    ): Response<UserCompactResponse>

    /**
     * Group members also need club_id, a Long, unlike the Int ids in the paths above.
     */
    @GET("v0/group/{group_id}/members")
    suspend fun getGroupMembers(
        @Path("group_id") groupId: Int,
        @Query("club_id") clubId: Long,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int
    ): Response<UserCompactResponse>
}
