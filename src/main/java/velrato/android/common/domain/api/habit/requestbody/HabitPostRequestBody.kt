/*
 * Holds the habit type, preferred days, daily goal, integer enabled and reminder flags, and start
 * and end timestamps; HabitPostRequestBodyJsonAdapter converts it to and from JSON.
 */
package velrato.android.common.domain.api.habit.requestbody

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HabitPostRequestBody(
  val habit_type: String,
  val preferred_days: String,
  val daily_goal: Float,
  val enabled: Int,
  val reminder_enabled: Int,
  val timestamp_start: Long,
  val timestamp_end: Long,
)
