/*
 * Builds a month's cells in initialize and styles them in updateStyles from the shared
 * MonthCalendarSetup; the setters write into that setup before they restyle. The days list keeps
 * each cell's date with its holder in grid order, so styling is a single pass. Range styling also
 * needs setIsDateRangeEnabled(true); until then only the picked day is highlighted. Call release
 * when the page goes away, so that the posted restyle does not run.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import velrato.android.common.extensions.dpToPx
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarSetup
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.common.R
import velrato.android.features.common.databinding.WidgetCalendarDayBinding
import java.util.Calendar

/**
 * The grid of one month page, below the page layout's row of weekday labels: six weeks of day
 * cells from the start of the week the month starts in. The picked day, and in range mode the days
 * up to the until date, are highlighted.
 */
class CalenderPageGridLayout(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs) {

    private val days = mutableListOf<Pair<Timestamp, CalendarDayViewHolder>>()
    private var setup: MonthCalendarSetup? = null
    private var isDateRangeEnabled = false

    // The half highlights of a range's ends need the cells' widths, known only after layout.
    private val restyle = Runnable { updateStyles() }

    init {
        // Seven columns, one per weekday, so cells added in order wrap into weeks.
        columnCount = 7
    }

    fun initialize(month: Timestamp, setup: MonthCalendarSetup) {
        this.setup = setup
        // A repeated initialize rebuilds the page instead of adding a second month below the
        // first.
        removeAllViews()
        days.clear()

        val calendar = month.startOfMonth().calendar
        // Days back to the start of the week: a month starting on Wednesday (4) with Sunday (1)
        // first gives 3, and one starting on Sunday (1) with Monday (2) first gives (1 - 2 + 7) %
        // 7 = 6, the +7 keeping it from going negative.
        val offset = (calendar[Calendar.DAY_OF_WEEK] - calendar.firstDayOfWeek + 7) % 7
        calendar.add(Calendar.DAY_OF_YEAR, -offset)
        // Six weeks always suffice: a 31-day month after an offset of 6 ends in cell 37 of 42.
        repeat(6 * 7) {
            val cell = LayoutInflater.from(context).inflate(R.layout.widget_calendar_day, this, false)
            // Width 0 with column weight 1 gives the seven columns equal shares of the width;
            // every row is 40dp high.
            addView(cell, cellParams(40.dpToPx(context)))
            val day = Timestamp.fromMillis(calendar.timeInMillis)
            val holder = CalendarDayViewHolder(WidgetCalendarDayBinding.bind(cell))
            holder.bindDay(month, day, setup)
            days += day to holder
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        updateStyles()
        post(restyle)
    }

    fun setIsDateRangeEnabled(isDateRangeEnabled: Boolean) {
        this.isDateRangeEnabled = isDateRangeEnabled
        updateStyles()
    }

    fun setIsSelectingFromDate(isSelectingFromDate: Boolean) {
        days.forEach { (_, holder) -> holder.setSelectingFrom(isSelectingFromDate) }
    }

    fun setNewSelectedDate(timestamp: Timestamp) {
        // Written into the shared setup, so other pages see the new day when they next restyle.
        setup?.selectedDate = timestamp
        updateStyles()
    }

    fun setNewUntilSelectedDate(timestamp: Timestamp) {
        setup?.untilDate = timestamp
        updateStyles()
    }

    fun release() {
        removeCallbacks(restyle)
    }

    private fun updateStyles() {
        val setup = setup ?: return
        val from = setup.selectedDate
        val until = setup.untilDate
        // A range needs an until day strictly after the from day; an equal or earlier until day
        // falls back to single-day styling.
        val isRange = isDateRangeEnabled && until != null && from.startOfDay().isBefore(until.startOfDay())
        days.forEach { (day, holder) ->
            when {
                isRange && day.isSameDayAs(from) -> {
                    holder.updateSelectedStyle()
                    holder.setRightHalfHighlight()
                }
                isRange && day.isSameDayAs(until) -> {
                    holder.updateRangeEndStyle()
                    holder.setLeftHalfHighlight()
                }
                isRange && day.isAfter(from) && day.isBefore(until!!) -> {
                    holder.updateNormalStyle()
                    holder.setSolidBackground()
                }
                day.isSameDayAs(from) -> {
                    holder.updateSelectedStyle()
                    holder.setDefaultBackground()
                }
                else -> {
                    holder.updateNormalStyle()
                    holder.setDefaultBackground()
                }
            }
        }
    }

    private fun cellParams(height: Int) =
        LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f)).apply {
            width = 0
            this.height = height
        }
}
