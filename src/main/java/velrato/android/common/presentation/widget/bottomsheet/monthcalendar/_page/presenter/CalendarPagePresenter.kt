/*
 * Turns calendar bus events into view updates and listener callbacks for a calendar page.
 * attachView stores the view and starts collecting day taps, and starts collecting until-day taps
 * only when date ranges are enabled. Selection-mode events are collected only after a separate
 * call to subscribeToOnSelectionModeChanged. Each handler updates the view only when the view's
 * setup exists and has selection enabled, but it still forwards the event to the listener whenever
 * one is set.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.presenter

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.presentation.base.Presenter
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.CalendarPagerAdapter
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarSetup
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.CalendarPageBus
import javax.inject.Inject

class CalendarPagePresenter @Inject constructor() : Presenter() {

    interface View {
        val setup: MonthCalendarSetup?
        fun setDate(date: Timestamp)
        fun setUntilDate(untilDate: Timestamp)
        fun onSelectionModeChanged(isSelectingFromDate: Boolean)
        val listener: CalendarPagerAdapter.Listener?
    }

    @Inject
    lateinit var bus: CalendarPageBus

    private lateinit var view: View

    /**
     * Call this before any events arrive, because the handlers read the lateinit view. With
     * isDateRangeEnabled false, this presenter never collects until-day taps.
     */
    fun attachView(view: View, isDateRangeEnabled: Boolean) {
        this.view = view

        subscribeToOnDayClicked()
        if (isDateRangeEnabled) {
            subscribeToOnUntilDayClicked()
        }
    }

    private fun subscribeToOnDayClicked() {
        bus.collectDayClicked(this@CalendarPagePresenter.coroutineScope) {
            notifyDayClicked(it)
        }
    }

    /**
     * If setup is null or selection is disabled, the date shown stays unchanged, but the listener
     * still gets onFromDayClicked.
     */
    private fun notifyDayClicked(timestamp: Timestamp) {
        view.setup?.let {
            if (it.isSelectionEnabled) {
                view.setDate(timestamp)
            }
        }

        view.listener?.onFromDayClicked(timestamp)
    }

    private fun subscribeToOnUntilDayClicked() {
        bus.collectUntilDayClicked(this@CalendarPagePresenter.coroutineScope) {
            notifyUntilDayClicked(it)
        }
    }

    /**
     * attachView does not call this, so it must be called separately and only after attachView,
     * because the handler reads view.
     */
    fun subscribeToOnSelectionModeChanged() {
        bus.collectSelectionModeChanged(this@CalendarPagePresenter.coroutineScope) {
            notifySelectionModeChanged(it)
        }
    }

    private fun notifySelectionModeChanged(isSelectingFromDate: Boolean) {
        view.setup?.let {
            if (it.isSelectionEnabled) {
                view.onSelectionModeChanged(isSelectingFromDate)
            }
        }

        view.listener?.onSelectionModeChanged(isSelectingFromDate)
    }

    /**
     * Follows the same rule as notifyDayClicked, but for the end date of a range.
     */
    private fun notifyUntilDayClicked(timestamp: Timestamp) {
        view.setup?.let {
            if (it.isSelectionEnabled) {
                view.setUntilDate(timestamp)
            }
        }

        view.listener?.onUntilDayClicked(timestamp)
    }
}
