/*
 * Fetches a user profile and sends follow and like requests through the user-profile client
 * obtained from the injected RetrofitApiClient. Each call is wrapped in a V0ApiRepository helper,
 * so callers receive an ApiResult. Profile fetches go through executeAndMapSingleResult, while
 * follow and like use executeApiCallVoid and yield ApiResult<Unit>. Both injected fields are
 * lateinit, so these methods may only run after injection has filled them.
 */
package velrato.android.common.domain.api.userprofile

import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.socialupdate.requestbody.LikeRequestBody
import velrato.android.common.domain.api.userprofile.jsonmodel.FollowRequestBody
import velrato.android.common.domain.api.userprofile.jsonmodel.UserProfileJsonModel
import velrato.android.common.domain.model.userprofile.UserProfile
import velrato.android.common.domain.model.userprofile.UserProfileMapper
import javax.inject.Inject

class UserProfileApiRepository
    @Inject
    constructor() : V0ApiRepository<UserProfileJsonModel, UserProfile>() {
        // Field-injected after construction. Reading it before injection throws
        // UninitializedPropertyAccessException.
        @Inject
        lateinit var retrofitApiClient: RetrofitApiClient

        @Inject
        lateinit var userProfileMapper: UserProfileMapper

        // Supplies the base class with the mapper typed to turn a UserProfileJsonModel into a
        // UserProfile.
        override fun getMapper(): Mapper.JsonModelMapper<UserProfileJsonModel, UserProfile> = userProfileMapper

        suspend fun getUserProfile(
            userId: Int,
            clubId: Long,
        ): ApiResult<UserProfile> =
            executeAndMapSingleResult {
                // The client is reached inside the lambda, so the request is only made when the
                // helper runs the block.
                retrofitApiClient
                    .getUserProfileApiClient()
                    .getUserProfile(
                        userId,
                        clubId,
                    )
            }

        suspend fun followUser(
            userId: Int,
            clubId: Long,
            followBody: FollowRequestBody,
        ): ApiResult<Unit> =
            executeApiCallVoid {
                retrofitApiClient
                    .getUserProfileApiClient()
                    .followUser(userId, clubId, followBody)
            }

        // Unlike followUser, this request carries no clubId, only the user id and the like body.
        suspend fun likeUser(
            userId: Int,
            likeBody: LikeRequestBody,
        ): ApiResult<Unit> =
            executeApiCallVoid {
                retrofitApiClient
                    .getUserProfileApiClient()
                    .likeUser(userId, likeBody)
            }
    }
