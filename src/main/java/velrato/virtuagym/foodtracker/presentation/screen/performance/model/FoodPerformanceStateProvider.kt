/*
 * Builds the state for a paged weekly food performance screen, where page 0 is the current week
 * and each higher page goes one more week back. retrieveWeekStateForPage walks the seven days from
 * the start of the target week and asks the injected day interactor for each day's item. It then
 * adds a page title and the week of year. The injected fields must be set before any call is made.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.model

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.conversion.DateFormatter
import velrato.virtuagym.foodtracker.R

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class FoodPerformanceStateProvider @Inject constructor() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var dayInteractor: FoodPerformanceDayInteractor

    /**
     * Pages 0 and 1 use fixed string resources. Page 3, for example, takes the day 21 days ago and
     * joins its week's start and end dates with " - ".
     */
    private fun formatPageTitle(page: Int): String {
        return when (page) {
            0 -> context.getString(R.string.this_week)
            1 -> context.getString(R.string.last_week)
            else -> {
                val dayInWeek = Timestamp.daysFromToday(-7 * page)
                val format = DateFormatter.DateFormat._1_JAN
                dateFormatter.format(format, dayInWeek.startOfWeek, true) + " - " +
                    dateFormatter.format(format, dayInWeek.endOfWeek, true)
            }
        }
    }

    suspend fun retrieveInitialState(): FoodPerformanceState = withContext(Dispatchers.IO) {
        FoodPerformanceState(
            mapOf(
                0 to retrieveWeekStateForPage(0)
            )
        )
    }

    suspend fun retrieveWeekStateForPage(
        page: Int
    ): FoodPerformanceState.WeekState = withContext(Dispatchers.IO) {
        val dayInWeek = Timestamp.daysFromToday(-7 * page)
        val start = dayInWeek.startOfWeek
        val days = mutableListOf<FoodPerformanceDayItem>()
        var date = start
        // The date advances after each fetch, so the first request is for the week start itself
        // and the last is six days later.
        for (i in 0..6) {
            val dayData = dayInteractor.retrieveDayItem(date)
            date = date.nextDay()
            days.add(dayData)
        }
        FoodPerformanceState.WeekState(formatPageTitle(page), start.weekOfYear(), days)
    }
}
