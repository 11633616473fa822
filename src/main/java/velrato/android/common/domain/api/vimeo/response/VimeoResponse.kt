/*
 * Holds the optional thumbnail URL and title read from a Vimeo JSON response.
 */
package velrato.android.common.domain.api.vimeo.response

import com.squareup.moshi.Json

data class VimeoResponse(
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String? = null,

    @Json(name = "title")
    val title: String? = null
)
