/*
 * Wraps one optional GroupJsonModel as the result, and Moshi is asked to generate its JSON
 * adapter.
 */
package velrato.android.common.domain.api.group.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.group.jsonmodel.GroupJsonModel
import velrato.android.networking.api.response.GetResponseWithResult

@JsonClass(generateAdapter = true)
data class GroupDetailApiResponse(
  override var result: GroupJsonModel?
) : GetResponseWithResult<GroupJsonModel>
