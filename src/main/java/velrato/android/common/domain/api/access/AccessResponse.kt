/*
 * Wraps the result of an access call, pairing an optional user and optional limited-device data
 * with the raw API response. Each status property asks the wrapped response again on every read
 * and stores nothing.
 */
package velrato.android.common.domain.api.access

import velrato.android.common.structure.data.api.response.ApiResponse
import velrato.android.common.domain.api.access.limiteddevice.LimitedDeviceResultJsonModel
import velrato.android.common.domain.model.user.User

class AccessResponse(val user: User?, private val apiResponse: ApiResponse, val devicesToSwap: LimitedDeviceResultJsonModel?) {

    val isUnauthorized: Boolean
        get() = apiResponse.isAuthenticationError()

    val isServerError: Boolean
        get() = apiResponse.isServerError()

    val isSuccessful: Boolean
        get() = apiResponse.isSuccessful()

    val isEmailInUse: Boolean
        get() = apiResponse.isEmailInUse()

    val statusMessage: String
        get() = apiResponse.getStatusMessage()

    val statusCode: Int
        get() = apiResponse.getStatusCode()

    val hasTooManyFailedLoginAttempts: Boolean
       get() = apiResponse.hasTooManyFailedLoginAttempts()

    /**
     * Returns true whenever the swap list is present, even if it is empty, because a size of 0
     * still passes >= 0. A null anywhere in the chain yields -1, which gives false.
     */
    fun hasLimitedDeviceResolution(): Boolean =
        (devicesToSwap?.result?.installs_available_for_swap?.size ?: -1) >= 0
}
