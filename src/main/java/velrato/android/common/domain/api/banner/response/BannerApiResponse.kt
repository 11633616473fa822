/*
 * Moshi envelope for a list of banners. result overrides the list property of
 * GetResponseWithListResult and is null when the key is absent.
 */
package velrato.android.common.domain.api.banner.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.banner.jsonmodel.BannerJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
data class BannerApiResponse(
    override var result: List<BannerJsonModel>? = null
) : GetResponseWithListResult<BannerJsonModel>
