/*
 * Holds what a request for a user's followings needs: the API client from ApiRequester, the
 * compact-user parser, the mapper and the user details. All of these are set by field injection
 * after the empty constructor runs.
 */
package velrato.android.common.domain.api.userfollowings.requester

import velrato.android.common.data.api.requester.ApiRequester
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.usercompact.response.UserCompactApiResponseParser
import velrato.android.common.domain.model.usercompact.UserCompactMapper
import javax.inject.Inject

/**
 * Requester of the users a user follows, as compact users.
 */
class UserFollowingsRequester @Inject constructor() : ApiRequester() {

    /**
     * lateinit: reading any of these three fields before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var userCompactApiResponseParser: UserCompactApiResponseParser
    @Inject lateinit var userCompactMapper: UserCompactMapper
    @Inject lateinit var userDetails: UserDetails
}
