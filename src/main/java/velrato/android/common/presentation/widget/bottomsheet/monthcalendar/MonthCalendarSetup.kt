/*
 * Serializable, so a whole setup, picks written back included, can travel as one value. The bounds
 * are fixed once the setup is made, while the picked days and the selection mode change.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar

import velrato.android.common.structure.data.unit.Timestamp
import java.io.Serializable

/**
 * What the month calendar sheet opens on: the picked day (and, when a range is picked, its last
 * day) and the days it allows. The month pages share one instance and write the picked days back
 * into it.
 */
class MonthCalendarSetup(
    var selectedDate: Timestamp,
    var untilDate: Timestamp?,
    private val minDate: Timestamp?,
    private val maxDate: Timestamp?,
    val isDateRangeEnabled: Boolean,
) : Serializable {

    /**
     * Starts true, so the first tap picks the from day.
     */
    var isSelectingFromDate = true

    /**
     * Fixed at true; nothing in the class turns it off.
     */
    val isSelectionEnabled = true

    fun startDate(): Timestamp = selectedDate

    fun minDate(): Timestamp? = minDate

    fun maxDate(): Timestamp? = maxDate

    /**
     * Whether the setup runs from the picked day to an until day: the sheet then offers its action
     * button, which confirms the pick of a single day as well as of a range.
     */
    fun isRange(): Boolean = untilDate != null

    /**
     * A day before the first or after the last allowed day can't be picked.
     */
    fun isDisabled(day: Timestamp): Boolean =
        minDate?.let { day.isBefore(it.startOfDay()) } == true || maxDate?.let { day.isAfter(it.endOfDay()) } == true
}
