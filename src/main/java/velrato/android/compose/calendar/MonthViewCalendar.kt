/*
 * Draws a paged month calendar. Each pager page shows a fixed-height block: first a two-letter
 * weekday header taken from the page's first seven days, then one WeekRow for every seven days.
 * Optional per-page week states replace a row's days and are matched to the page's last rows.
 * Every row receives the page's representative day, the row color and the click callback.
 */
package velrato.android.compose.calendar

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography
import java.util.Calendar

/**
 * dayWidth is in dp and sets the width of each header cell. rowColor and onDayClick go unchanged
 * to every WeekRow. weeks and weekStates are indexed by page, so weeks needs an entry for every
 * page the pager can show, while weekStates may be shorter.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MonthViewCalendar(
    pagerState: PagerState,
    weeks: List<List<Timestamp>>,
    weekStates: List<List<CalendarWeekState>>,
    dayWidth: Int,
    rowColor: Color,
    onDayClick: (Timestamp) -> Unit,
) {
    // Each pager page index selects one entry of weeks and of weekStates.
    ComposeCalendar(pagerState = pagerState) { monthRowIndex ->
        FlowRow(
            modifier = Modifier
                .height(365.dp)
        ) {
            // Splits the page's days into rows of seven, so a 42-day page gives six rows.
            val monthRowSize = weeks[monthRowIndex].chunked(7)
            // The index is half the size of this page (42 days gives 21), so the page needs
            // at least one day.
            val representativeDay = weeks[monthRowIndex][
                    weeks[monthRowIndex].size / 2].toReferenceDay()
            // A page without a state entry falls back to plain Timestamps below.
            val monthRowState = weekStates.getOrNull(monthRowIndex)
            // The header row comes first, then the week rows stack below it, all inside the fixed
            // 365 dp height.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Day-of-week header taken from the first week of the page
                    monthRowSize.first().forEach {
                        // Only each day's day of week is read. Calendar.getInstance uses the
                        // default time zone, and DAY_OF_WEEK runs from 1 for Sunday to 7 for
                        // Saturday, the numbering DateUtils expects.
                        val currentIndexDate = it.getMillis()
                        val dayShortRepresentation =
                            DateUtils.getDayOfWeekString(
                                Calendar.getInstance().apply { timeInMillis = currentIndexDate }.get(Calendar.DAY_OF_WEEK),
                                DateUtils.LENGTH_LONG,
                            )
                        // Shows the first two characters of the long day name, so substring needs
                        // a name of at least two characters.
                        Text(
                            text = dayShortRepresentation.substring(
                                0, 2,
                            ),
                            modifier = Modifier
                                .width(dayWidth.dp),
                            color = colorResource(id = R.color.q),
                            fontSize = virtuagymTypography().bodyMedium.fontSize,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // Week states line up with the last weeks of the page
                val emptyWeeks = monthRowSize.size - (monthRowState?.size ?: 0)
                // With 6 rows and 4 states, emptyWeeks is 2. Rows 0 and 1 get negative indexes, so
                // getOrNull yields null and they show plain days, and row 2 takes state 0.
                for ((monthWeekIndex, week) in monthRowSize.withIndex()) {
                    // A state's own weekDays take the place of the page's days for that row. Rows
                    // without a state show the plain chunk from weeks.
                    val weekStateForRow = monthRowState?.getOrNull(monthWeekIndex - emptyWeeks)
                        ?.weekDays ?: week
                    // The state argument repeats the same lookup, so days and state always come
                    // from the same entry.
                    WeekRow(
                        days = weekStateForRow,
                        selectedMonth = representativeDay,
                        state = monthRowState?.getOrNull(monthWeekIndex - emptyWeeks),
                        color = rowColor,
                        onDayClicked = onDayClick,
                    )
                }
            }
        }
    }
}

/** The day that stands for its page's month (only its month is read), at the start of that day. */
private fun Timestamp.toReferenceDay(): Timestamp = getStartOfDay()
