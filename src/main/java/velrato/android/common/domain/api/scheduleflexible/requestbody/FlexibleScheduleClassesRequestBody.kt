/*
 * Carries five required fields: the event_type, date_start and date_end strings and the incomplete
 * and booking_rules flags, under those JSON names.
 */
package velrato.android.common.domain.api.scheduleflexible.requestbody

import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class FlexibleScheduleClassesRequestBody(
        val event_type: String,
        val date_start: String,
        val date_end : String,
        val incomplete: Boolean,
        val booking_rules: Boolean
) : JsonModel
