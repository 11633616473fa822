/*
 * Moshi-deserialized shape of one page of coach clients: a pagination status, which must be
 * present, and a result list that may be null or absent.
 */
package velrato.android.coaching.domain.api.client.response

import com.squareup.moshi.JsonClass
import velrato.android.coaching.domain.api.client.jsonmodel.CoachClientJsonModel
import velrato.android.networking.api.response.BaseApiGetResponseV1
import velrato.android.networking.api.response.PaginationStatusJsonModel

@JsonClass(generateAdapter = true)
data class CoachClientGetResponse(
    override var status: PaginationStatusJsonModel,
    override var result: List<CoachClientJsonModel>?,
) : BaseApiGetResponseV1<CoachClientJsonModel>
