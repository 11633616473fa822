/*
 * Carries a list-of-messages response: the adapter rejects any of the four status fields that is
 * absent or null, and the list of MessageJsonModel items is optional.
 */
package velrato.android.common.domain.api.group.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.message.jsonmodel.MessageJsonModel
import velrato.android.networking.api.response.BaseApiGetResponseV0

@JsonClass(generateAdapter = true)
data class GroupMessageListGetResponse(
  override var statuscode: Int,
  override var statusmessage: String,
  override var result_count: Long,
  override var timestamp: Long,
  override var result: List<MessageJsonModel>?
) : BaseApiGetResponseV0<MessageJsonModel>
