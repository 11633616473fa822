/*
 * Describes one visit record with three ids, check-in and check-out timestamps, a required status
 * and a status_message that defaults to an empty string when the constructor is called without it.
 */
package velrato.android.common.domain.api.visits.jsonmodel

import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
class ClubMemberVisitsJsonModel(
    var id: Long,
    var club_id: Long,
    var member_id: Long,
    var check_in_timestamp: Long,
    var check_out_timestamp: Long,
    var status: String,
    var status_message: String? = ""
) : JsonModel
