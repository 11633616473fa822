/*
 * Holds the fields of HabitPostRequestBody except habit_type, plus timestamp_edit; Moshi converts
 * it to and from JSON.
 */
package velrato.android.common.domain.api.habit.requestbody

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HabitPutRequestBody(
  val enabled: Int,
  val reminder_enabled: Int,
  val timestamp_start: Long,
  val timestamp_edit: Long,
  val timestamp_end: Long,
  val preferred_days: String,
  val daily_goal: Float,
)
