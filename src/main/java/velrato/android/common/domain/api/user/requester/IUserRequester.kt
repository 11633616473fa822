/*
 * Contract for reading and writing the signed-in user: getCurrent may give null, and putCurrent
 * wraps its outcome in an ApiResult.
 */
package velrato.android.common.domain.api.user.requester

import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.model.user.User

/**
 * Fetches and updates the signed-in user against the API.
 */
interface IUserRequester {

    suspend fun getCurrent(): User?

    suspend fun putCurrent(user: User): ApiResult<Unit>
}
