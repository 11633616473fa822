/*
 * Holds one page of club member devices from a paginated GET call: the pagination status is
 * required, while the device list may be null.
 */
package velrato.android.coaching.domain.api.clubmemberdevice.response

import com.squareup.moshi.JsonClass

import velrato.android.coaching.domain.api.clubmemberdevice.jsonmodel.ClubMemberDeviceJsonModel
import velrato.android.networking.api.response.BaseApiGetResponseV1
import velrato.android.networking.api.response.PaginationStatusJsonModel

@JsonClass(generateAdapter = true)
data class ClubMemberDeviceGetResponse(
        override var status: PaginationStatusJsonModel,
        override var result: List<ClubMemberDeviceJsonModel>?
) : BaseApiGetResponseV1<ClubMemberDeviceJsonModel>
