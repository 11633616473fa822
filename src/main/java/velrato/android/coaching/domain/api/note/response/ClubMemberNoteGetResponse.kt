/*
 * Moshi-serialized body of the notes GET response; result is nullable, so a missing or null field
 * still yields a response.
 */
package velrato.android.coaching.domain.api.note.response

import com.squareup.moshi.JsonClass
import velrato.android.coaching.domain.api.note.jsonmodel.MemberNoteJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
data class ClubMemberNoteGetResponse(
    override var result: List<MemberNoteJsonModel>?
) : GetResponseWithListResult<MemberNoteJsonModel>
