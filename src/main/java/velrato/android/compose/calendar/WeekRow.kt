/*
 * Draws one calendar row of day cells. Each cell is a circular, clickable box one seventh of the
 * screen wide, showing the day number and, when a week state supplies progress, a circular ring
 * behind it. The state's progress maps are keyed by day timestamp, while its overlay and
 * ring-background lists are indexed by the day's position in the row, so they need an entry for
 * each position in days.
 */
package velrato.android.compose.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.extensions.toProgress
import velrato.android.compose.R
import velrato.android.compose.extensions.clickableWithRipple
import velrato.android.compose.extensions.conditional
import velrato.android.compose.extensions.progressSpacing
import velrato.android.compose.extensions.progressStrokeWidth
import velrato.android.compose.progressbar.RoundedCircularProgressBar
import velrato.android.compose.theme.appTypography

import java.util.Calendar

@Composable
fun WeekRow(
    days: List<Timestamp>,
    selectedMonth: Timestamp,
    state: CalendarWeekState?,
    color: Color,
    onDayClicked: (Timestamp) -> Unit
) {
    // Despite the name, this is a dp size: for example, 392 / 7 = 56dp, and integer division drops
    // any remainder.
    val deviceWidthInPx = (LocalConfiguration.current.screenWidthDp / 7).dp

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A day counts as in the selected month when it falls between the month's start and end,
        // inclusive at both ends.
        days.forEachIndexed { index, day ->
            val inSelectedMonth =
                day.toMillis() <= selectedMonth.endOfMonth().toMillis() && day.toMillis() >= selectedMonth.startOfMonth().toMillis()
            // This is null only when state or its map is null; a day missing from the map counts
            // as 0.
            val progressValue = state?.progressValue?.let { it[day] ?: 0f }
            val secondaryProgressValue = state?.secondaryProgressValue?.let { it[day] ?: 0f }

            // The overlay defaults to shown when there is no state or no list.
            val showBackgroundOverlay =
                state.takeIf { it != null }?.showBackgroundOverlay?.let { it[index] } ?: true
            // Matching is by Calendar.DAY_OF_WEEK (Sunday = 1 through Saturday = 7), so the same
            // weekday is highlighted in every week.
            val isDaySelected =
                state.takeIf { it != null }?.daysToHighlight?.contains(day.toCalendar()[Calendar.DAY_OF_WEEK])
                    ?: false

            // The !! is reached only when isDaySelected is true, which requires a non-null state.
            val isShowCircleProgressBackground =
                isDaySelected && state!!.showCircleProgressBackground[index]

            Box(
                modifier = Modifier
                    .size(deviceWidthInPx)
                    .clip(CircleShape)
                    .clickableWithRipple { onDayClicked(day) },
                contentAlignment = Alignment.Center
            ) {
                // With progress 0, no secondary map and no highlight, no ring is drawn.
                if (state != null && progressValue != null && (isShowCircleProgressBackground || progressValue > 0f || secondaryProgressValue != null)) {
                    RoundedCircularProgressBar(
                        modifier = Modifier
                            .size(deviceWidthInPx - progressSpacing())
                            .clip(CircleShape)
                            .conditional(showBackgroundOverlay) {
                                // The overlay is the row color at 30% alpha.
                                background(color.copy(alpha = .3f))
                            },
                        progress = progressValue.toProgress(100f),
                        steps = secondaryProgressValue?.toProgress(100f),
                        progressColor = color,
                        trackColor = colorResource(R.color.progress_bar_background),
                        strokeWidth = progressStrokeWidth(),
                        visible = isShowCircleProgressBackground
                    )
                }

                // Days outside the selected month are drawn at 30% opacity, and today uses the row
                // color.
                Text(
                    text = "${day.dayOfMonth}",
                    modifier = Modifier.alpha(if (inSelectedMonth) 1f else .3f),
                    color = if (day.isToday()) color else colorResource(R.color.day_text),
                    fontSize = appTypography().bodyMedium.fontSize,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
