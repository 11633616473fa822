/*
 * Fetches one club member's permissions through the coach API client and turns the response into
 * domain permissions with the injected mapper. Both collaborators are field-injected, so they must
 * be set before the call. Every failure leads to an empty list rather than an exception.
 */
package velrato.android.coaching.domain.api.clubmember.permission.requester

import velrato.android.coaching.domain.api.CoachApiClient
import velrato.android.coaching.domain.model.clubmember.permission.MemberPermissionsMapper
import velrato.android.common.domain.model.memberpermission.MemberPermission
import velrato.android.logging.Logger
import javax.inject.Inject

class MemberPermissionsRequester @Inject constructor() {

    @Inject lateinit var mapper: MemberPermissionsMapper
    @Inject lateinit var apiClient: CoachApiClient

    suspend fun getForMemberInClub(clubId: Long, clubMemberId: Long): List<MemberPermission> {
        val response = try {
            apiClient.clubMemberApiClient.getPermissions(clubId, clubMemberId)
        } catch (ex: Throwable) {
            Logger.logException(ex)
            return listOf()
        }

        try {
            // A successful response with a null body or a null `result` falls through to the empty
            // list.
            if (response.isSuccessful && response.body()?.result != null) {
                // If the mapper returns null or throws, the exception is logged and the method
                // also returns an empty list.
                mapper.mapPermissions(clubId, clubMemberId, response.body()!!.result!!)?.let { return it }
            }
        } catch (ex: Throwable) {
            Logger.logException(ex)
        }
        return listOf()
    }
}
