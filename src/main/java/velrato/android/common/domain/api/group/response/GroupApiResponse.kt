/*
 * Wraps a list of GroupJsonModel as a group list answer; Moshi leaves result null when the key is
 * absent.
 */
package velrato.android.common.domain.api.group.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.group.jsonmodel.GroupJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
data class GroupApiResponse(
  override var result: List<GroupJsonModel>?
) : GetResponseWithListResult<GroupJsonModel>
