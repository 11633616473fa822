/*
 * Shows one month page of the calendar bottom sheet, driving its page grid from a
 * MonthCalendarSetup read from the arguments. onViewCreated fills the weekday labels, initializes
 * the grid, records whether range picking is on and attaches the presenter. onResume then pushes
 * the setup's dates and selection mode into the grid, and onPause releases the grid. The presenter
 * calls back through setDate, setUntilDate and onSelectionModeChanged, which write into the shared
 * setup object as well as the grid.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.injection.CommonInjector
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.CalendarPagerAdapter
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarSetup
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.presenter.CalendarPagePresenter
import velrato.android.features.common.databinding.FragmentCalendarMonthBinding
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min

class CalendarPageFragment : Fragment(), CalendarPagePresenter.View {

    @Inject lateinit var presenter: CalendarPagePresenter
    @Inject lateinit var dateFormatter: DateFormatter

    private var pageListener: CalendarPagerAdapter.Listener? = null
    override val listener: CalendarPagerAdapter.Listener?
        get() = pageListener
    /**
     * This is null when no setup was stored; the grid initialization and the date writes are then
     * skipped.
     */
    override val setup by lazy { arguments?.getSerializable(EXTRA_SETUP) as MonthCalendarSetup? }

    /**
     * It is set in onViewCreated before attachView and before onResume reads it.
     */
    private var isDateRangeEnabled = false
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FragmentCalendarMonthBinding.inflate(layoutInflater) }
    private var isFromDateSelection = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonInjector.injector(this).inject(this)

        isFromDateSelection = arguments?.getBoolean(EXTRA_IS_FROM_DATE_SELECTION, true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onPause() {
        super.onPause()

        releaseCalendar()
    }

    override fun onResume() {
        super.onResume()

        if (isDateRangeEnabled) {
            presenter.subscribeToOnSelectionModeChanged()
        }

        // Inside apply, the setup is the innermost receiver, so selectedDate and untilDate here
        // are the setup's values. The local untilDate lets the null check smart-cast.
        setup?.apply {
            this@CalendarPageFragment.setDate(selectedDate)

            val untilDate = untilDate
            if (this@CalendarPageFragment.isDateRangeEnabled && untilDate != null) {
                this@CalendarPageFragment.setUntilDate(untilDate)
            }
            binding.pageGrid.setIsSelectingFromDate(this@CalendarPageFragment.isFromDateSelection)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWeekdayLabels()

        setup?.let {
            // Here selectedDate is the fragment's argument-backed property, because let does not
            // change the receiver.
            binding.pageGrid.initialize(selectedDate, it)
            binding.pageGrid.setIsDateRangeEnabled(it.isDateRangeEnabled)
            isDateRangeEnabled = it.isDateRangeEnabled
        }

        presenter.attachView(this, isDateRangeEnabled)
    }

    fun setListener(listener: CalendarPagerAdapter.Listener) {
        pageListener = listener
    }

    // Fills the header row with two-letter weekday names, starting at the locale's first day of the week
    private fun setupWeekdayLabels() {
        val weekStart = Timestamp.now().calendar.firstDayOfWeek
        val calendar = Calendar.getInstance()
        // The root's first child is expected to hold the seven label TextViews in order.
        val dayLabels = (view as ViewGroup).getChildAt(0) as ViewGroup

        for (day in 0..6) {
            // Calendar is lenient by default, so values past SATURDAY roll over. For example,
            // MONDAY (2) plus 6 gives 8, which resolves to Sunday.
            calendar[Calendar.DAY_OF_WEEK] = weekStart + day
            val stringDate = dateFormatter.format(
                DateFormatter.DateFormat._THU,
                Timestamp.fromSeconds(calendar.timeInMillis / 1000L),
            )
            // min handles strings shorter than two characters. Only the first letter is
            // uppercased, so "tue" becomes "Tu".
            val dayOfWeekString = stringDate.substring(0, min(2, stringDate.length))
            val firstLetter = dayOfWeekString.substring(0, 1).uppercase(Locale.ROOT)
            val labelText = firstLetter + dayOfWeekString.substring(1)
            (dayLabels.getChildAt(day) as TextView).text = labelText
        }
    }

    private fun releaseCalendar() {
        binding.pageGrid.release()
    }

    override fun setDate(timestamp: Timestamp) {
        setup?.selectedDate = timestamp
        binding.pageGrid.setNewSelectedDate(timestamp)
    }

    override fun setUntilDate(timestamp: Timestamp) {
        setup?.untilDate = timestamp
        binding.pageGrid.setNewUntilSelectedDate(timestamp)
    }

    override fun onSelectionModeChanged(isSelectingFromDate: Boolean) {
        isFromDateSelection = isSelectingFromDate
        binding.pageGrid.setIsSelectingFromDate(isSelectingFromDate)
    }

    val selectedDate: Timestamp
        get() = Timestamp.fromMillis(requireArguments().getLong(EXTRA_SELECTED_DATE, System.currentTimeMillis()))

    companion object {
        private const val EXTRA_SELECTED_DATE = "extra_selected_date"
        private const val EXTRA_SETUP = "extra_setup"
        private const val EXTRA_IS_FROM_DATE_SELECTION = "extra_is_from_date_selection"

        // All three values travel in the arguments bundle, so the fragment can rebuild its state
        // from them when it is recreated.
        fun newInstance(timestamp: Timestamp, setup: MonthCalendarSetup, isFromDateSelection: Boolean) = CalendarPageFragment().apply {
            arguments = Bundle().apply {
                putLong(EXTRA_SELECTED_DATE, timestamp.millis)
                putSerializable(EXTRA_SETUP, setup)
                putBoolean(EXTRA_IS_FROM_DATE_SELECTION, isFromDateSelection)
            }
        }
    }
}
