/*
 * Wraps the social-update endpoints of the Retrofit client in suspend calls that return ApiResult
 * values. Each method hands the base class a lambda that calls one endpoint, and getMapper gives
 * the base class the SocialUpdateMapper that converts SocialUpdateJsonModel into SocialUpdate.
 * Both injected fields must be set before any call.
 */
package velrato.android.common.domain.api.socialupdate

import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel
import velrato.android.common.domain.api.socialupdate.requestbody.LikeRequestBody
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper
import javax.inject.Inject

class SocialUpdateApiRepository @Inject constructor(): V0ApiRepository<SocialUpdateJsonModel, SocialUpdate>() {

    /**
     * Field injection fills these after construction; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var retrofitApiClient: RetrofitApiClient
    @Inject lateinit var socialUpdateMapper: SocialUpdateMapper

    override fun getMapper(): Mapper.JsonModelMapper<SocialUpdateJsonModel, SocialUpdate> {
        return socialUpdateMapper
    }

    /**
     * The result type is nullable, so a call can succeed yet carry no update.
     */
    suspend fun getSocialUpdate(id: Long): ApiResult<SocialUpdate?> {
        return executeAndMapListToSingleResult {
            retrofitApiClient.socialUpdateApiClient().getSocialUpdate(id)
        }
    }

    /**
     * All filter and paging arguments are forwarded unchanged, in the same order, to the endpoint.
     */
    suspend fun getUserSocialUpdates(
        userId: Int,
        clubId: Long,
        contentTypeId: String,
        maxResults: Int,
        page: Int
    ): ApiResult<List<SocialUpdate>> {
        return executeAndMapList {
            retrofitApiClient.socialUpdateApiClient()
                .getUserSocialUpdates(userId, clubId, contentTypeId, maxResults, page)
        }
    }

    suspend fun getChallengeSocialUpdates(
        challengeId: Long,
        maxResults: Int,
        page: Int
    ): ApiResult<List<SocialUpdate>> {
        return executeAndMapList {
            retrofitApiClient.socialUpdateApiClient().getChallengeSocialUpdates(challengeId, maxResults, page)
        }
    }

    suspend fun getCoachSocialUpdates(
        clubId: Long,
        coachMemberId: Long,
        maxResults: Int,
        page: Int
    ): ApiResult<List<SocialUpdate>> {
        return executeAndMapList {
            retrofitApiClient.socialUpdateApiClient().getCoachSocialUpdates(clubId, coachMemberId, maxResults, page)
        }
    }

    /**
     * The value is wrapped in a LikeRequestBody and sent as the request body. The result carries
     * only Unit, so no response data is mapped.
     */
    suspend fun likeMessage(
        id: Int,
        value: Int
    ): ApiResult<Unit> {
        return executeApiCallVoid {
            retrofitApiClient.socialUpdateApiClient().likeMessage(id, LikeRequestBody(value))
        }
    }

    /**
     * This method differs from likeMessage only in the endpoint it calls.
     */
    suspend fun likeSocialUpdate(
        id: Int,
        value: Int
    ): ApiResult<Unit> {
        return executeApiCallVoid {
            retrofitApiClient.socialUpdateApiClient().likeSocialUpdate(id, LikeRequestBody(value))
        }
    }
}
