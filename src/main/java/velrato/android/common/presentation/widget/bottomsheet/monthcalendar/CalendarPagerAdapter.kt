/*
 * Maps page positions to months and back for a pager of CalendarPageFragment pages, which all
 * share one MonthCalendarSetup. The range is fixed at construction, with position 0 at firstMonth,
 * so later changes to the setup's dates do not move it.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarPageFragment
import velrato.android.common.structure.data.unit.Timestamp
import java.util.Calendar

/**
 * The month pages of the calendar sheet: from the month of the setup's first allowed day (or
 * MONTHS_AROUND months before its start date) to the month of its last allowed day (or
 * MONTHS_AROUND months after).
 */
class CalendarPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val setup: MonthCalendarSetup,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    interface Listener {
        fun onSelectionModeChanged(isSelectingFromDate: Boolean)

        fun onFromDayClicked(timestamp: Timestamp)

        fun onUntilDayClicked(timestamp: Timestamp)
    }

    var listener: Listener? = null

    private val firstMonth: Timestamp =
        (setup.minDate() ?: monthsFrom(setup.startDate(), -MONTHS_AROUND)).startOfMonth()

    private val lastMonth: Timestamp =
        (setup.maxDate() ?: monthsFrom(setup.startDate(), MONTHS_AROUND)).startOfMonth()

    /**
     * Without bounds the range spans MONTHS_AROUND months on either side of the start month, so
     * 241 pages.
     */
    override fun getItemCount(): Int = positionOf(lastMonth) + 1

    override fun createFragment(position: Int): Fragment =
        CalendarPageFragment.newInstance(dateAt(position), setup, setup.isSelectingFromDate).apply {
            // Only a listener set before a page is made reaches it; pages already made keep what
            // they had.
            this@CalendarPagerAdapter.listener?.let { setListener(it) }
        }

    fun positionOf(date: Timestamp): Int {
        val first = firstMonth.calendar
        val month = date.calendar
        // Counts months from firstMonth with Calendar's zero-based months: a first month of month
        // 10 and a date in month 1 of the next year give 12 + 1 - 10 = 3, and a date before
        // firstMonth gives a negative position.
        return (month[Calendar.YEAR] - first[Calendar.YEAR]) * 12 + month[Calendar.MONTH] - first[Calendar.MONTH]
    }

    fun dateAt(position: Int): Timestamp = monthsFrom(firstMonth, position)

    /**
     * The pages made from now on open in this mode; the shown ones hear it through the page bus.
     */
    fun setSelectionMode(isSelectingFromDate: Boolean) {
        setup.isSelectingFromDate = isSelectingFromDate
    }

    private fun monthsFrom(date: Timestamp, months: Int): Timestamp {
        val calendar = date.calendar
        calendar.add(Calendar.MONTH, months)
        return Timestamp.fromMillis(calendar.timeInMillis)
    }

    companion object {
        private const val MONTHS_AROUND = 120
    }
}
