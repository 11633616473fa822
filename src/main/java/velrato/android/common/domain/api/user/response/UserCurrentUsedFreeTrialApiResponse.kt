/*
 * A response holding an optional used-free-trial model under "result", which
 * UserCurrentUsedFreeTrialApiResponseJsonAdapter reads and writes.
 */
package velrato.android.common.domain.api.user.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.user.jsonmodel.UserCurrentUsedFreeTrialJsonModel
import velrato.android.networking.api.response.GetResponseWithResult

/**
 * result is a var, so it can be replaced after parsing.
 */
@JsonClass(generateAdapter = true)
data class UserCurrentUsedFreeTrialApiResponse(
    override var result: UserCurrentUsedFreeTrialJsonModel?,
) : GetResponseWithResult<UserCurrentUsedFreeTrialJsonModel>
