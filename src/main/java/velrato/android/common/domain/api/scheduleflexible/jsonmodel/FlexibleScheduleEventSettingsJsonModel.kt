/*
 * Holds four Long range settings for flexible schedule events; each is 0 when its JSON key is
 * absent.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleEventSettingsJsonModel(
    val free_cancellation_range: Long = 0L,
    val bookable_till_range: Long = 0L,
    val booking_closes_range: Long = 0L,
    val min_time_between_bookings_range: Long = 0L
)
