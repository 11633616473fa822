/*
 * Holds two club ids that Moshi serializes under the keys club_id and from_club_id.
 */
package velrato.android.common.domain.api.club.response

import com.squareup.moshi.Json

data class AddClubBodyClass(@Json(name = "club_id") val clubId: Long,
                            @Json(name = "from_club_id") val fromClubId: Long)
