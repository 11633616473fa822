/*
 * Fetches lists of compact user records from the remote API (likers of a message or social update,
 * a user's likers, followings, followers, search results and group members) and returns them as
 * ApiResult-wrapped UserCompact lists. Each method gets the user-compact client from the injected
 * RetrofitApiClient inside a lambda handed to the inherited executeAndMapList. getMapper gives the
 * base class the injected mapper. Both lateinit fields must be filled by field injection before
 * any method runs.
 */
package velrato.android.common.domain.api.usercompact

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.usercompact.jsonmodel.UserCompactJsonModel
import velrato.android.common.domain.model.usercompact.UserCompact
import velrato.android.common.domain.model.usercompact.UserCompactMapper
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UserCompactApiRepository @Inject constructor() :
    V0ApiRepository<UserCompactJsonModel, UserCompact>() {

    /**
     * Set by field injection, not by the constructor, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var retrofitApiClient: RetrofitApiClient

    @Inject
    lateinit var userCompactMapper: UserCompactMapper

    /**
     * Returns the injected mapper, so it has the same injection precondition as the fields.
     */
    public override fun getMapper(): Mapper.JsonModelMapper<UserCompactJsonModel, UserCompact> {
        return userCompactMapper
    }

    /**
     * The caller cannot page this request: it always asks for page 1 with up to 200 results.
     */
    suspend fun getMessageLikers(messageRemoteId: Int): ApiResult<List<UserCompact>> {
        return executeAndMapList {
            retrofitApiClient.getUserCompactApiClient()
                .getMessageLikers(messageRemoteId, MAX_RESULTS, FIRST_PAGE)
        }
    }

    suspend fun getUpdateLikers(updateRemoteId: Int): ApiResult<List<UserCompact>> {
        return executeAndMapList {
            retrofitApiClient.getUserCompactApiClient()
                .getSocialUpdateLikers(updateRemoteId, MAX_RESULTS, FIRST_PAGE)
        }
    }

    /**
     * The client takes pageSize before page, so the two swap places when passed on. For example,
     * page 2 with pageSize 20 is sent as (userId, 20, 2).
     */
    suspend fun getUserLikers(
        userId: Int,
        page: Int,
        pageSize: Int,
    ): ApiResult<List<UserCompact>> {
        return executeAndMapList {
            retrofitApiClient.getUserCompactApiClient().getUserLikers(
                userId,
                pageSize,
                page,
            )
        }
    }

    suspend fun getFollowings(userId: Int, page: Int, pageSize: Int): ApiResult<List<UserCompact>> {
        return executeAndMapList {
            retrofitApiClient.getUserCompactApiClient().getFollowings(
                userId,
                pageSize,
                page,
            )
        }
    }

    suspend fun getFollowers(userId: Int, page: Int, pageSize: Int): ApiResult<List<UserCompact>> {
        return executeAndMapList {
            retrofitApiClient.getUserCompactApiClient().getFollowers(
                userId,
                pageSize,
                page,
            )
        }
    }

    suspend fun searchUsers(
        query: String,
        page: Int,
        pageSize: Int,
    ): ApiResult<List<UserCompact>> {
        return executeAndMapList {
            retrofitApiClient.getUserCompactApiClient().searchUsers(
                query,
                pageSize,
                page,
            )
        }
    }

    /**
     * groupId and clubId are passed through unchanged, followed by pageSize and then page.
     */
    suspend fun getGroupMembers(
        groupId: Int,
        clubId: Long,
        page: Int,
        pageSize: Int,
    ): ApiResult<List<UserCompact>> {
        return executeAndMapList {
            retrofitApiClient.getUserCompactApiClient().getGroupMembers(
                groupId,
                clubId,
                pageSize,
                page,
            )
        }
    }

    /**
     * Fixed paging values, used only by the message-likers and update-likers requests.
     */
    companion object {
        private const val FIRST_PAGE = 1
        private const val MAX_RESULTS = 200
    }
}
