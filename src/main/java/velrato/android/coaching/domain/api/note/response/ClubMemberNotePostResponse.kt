/*
 * Note POST response body; its non-null result makes parsing fail when the field is missing or
 * null.
 */
package velrato.android.coaching.domain.api.note.response

import com.squareup.moshi.JsonClass
import velrato.android.coaching.domain.api.note.jsonmodel.MemberNotePostResponseJsonModel

@JsonClass(generateAdapter = true)
data class ClubMemberNotePostResponse(
    var result: MemberNotePostResponseJsonModel
)
