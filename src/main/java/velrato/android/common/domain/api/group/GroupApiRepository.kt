/*
 * Each public method hands its group client call to a base class helper as a lambda and returns
 * whatever ApiResult that helper produces. getMapper gives the base class the injected GroupMapper
 * for GroupJsonModel to Group. Both collaborators are lateinit fields set by injection after the
 * constructor, so every call needs injection to have finished first.
 */
package velrato.android.common.domain.api.group

import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.group.jsonmodel.GroupJoinRequestBody
import velrato.android.common.domain.api.group.jsonmodel.GroupJsonModel
import velrato.android.common.domain.model.group.Group
import velrato.android.common.domain.model.group.GroupMapper
import javax.inject.Inject

/**
 * Repository for group API calls on the group client; results pass through the base class helpers so
 * failures come back as ApiResult values instead of exceptions.
 */
class GroupApiRepository @Inject constructor() : V0ApiRepository<GroupJsonModel, Group>() {
    /**
     * Reading this before injection throws UninitializedPropertyAccessException. That includes
     * calls through getMapper.
     */
    @Inject
    lateinit var groupMapper: GroupMapper

    @Inject
    lateinit var retrofitApiClient: RetrofitApiClient

    /**
     * The ids are forwarded in the order groupId, then clubId.
     */
    suspend fun getGroupDetail(groupId: Long, clubId: Long): ApiResult<Group> = executeAndMapSingleResult {
        retrofitApiClient.groupApiClient().getGroupDetail(groupId, clubId)
    }

    override fun getMapper(): Mapper.JsonModelMapper<GroupJsonModel, Group> = groupMapper

    /**
     * Goes through executeApiCallVoid, so the success value is Unit.
     */
    suspend fun joinGroup(groupId: Long, actAsClub: Long, requestBody: GroupJoinRequestBody): ApiResult<Unit> = executeApiCallVoid {
        retrofitApiClient.groupApiClient().joinGroup(groupId, actAsClub, requestBody)
    }

    /**
     * query may be null and is passed through unchanged, like the paging values.
     */
    suspend fun searchGroup(
        query: String?,
        maxResults: Int,
        page: Int,
        clubId: Long,
        actAsClub: Long
    ): ApiResult<List<Group>> = executeAndMapList {
        retrofitApiClient.groupApiClient().searchGroup(query, maxResults, page, clubId, actAsClub)
    }

    suspend fun getGroupJoined(clubId: Long): ApiResult<List<Group>> = executeAndMapList {
        retrofitApiClient.groupApiClient().getGroupJoined(clubId)
    }

}
