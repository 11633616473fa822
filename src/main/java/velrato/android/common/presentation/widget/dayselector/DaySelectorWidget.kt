/*
 * Shows seven tappable day circles ordered from the locale's first day of the week, and keeps
 * selectedDays as the set of Calendar day constants that are chosen. Assigning a new set redraws
 * every circle, while a tap toggles one day in the set and restyles only that circle. Selected
 * circles take the injected accent color and deselected ones fixed color resources. Taps never
 * remove the last selected day.
 */
package velrato.android.common.presentation.widget.dayselector

import android.content.res.ColorStateList
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.features.common.R
import velrato.android.features.common.databinding.ViewDayWeekCircleBinding
import velrato.android.features.common.databinding.WidgetDaySelectorBinding
import java.util.Calendar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@StabilityInferred(parameters = 0)
class DaySelectorWidget protected constructor() : RelativeLayout(null) {

    /**
     * Must be injected before any selected circle is drawn, since setSelectedState reads it.
     */
    @Inject lateinit var accentColor: AccentColor

    private val binding by lazy(LazyThreadSafetyMode.NONE) { WidgetDaySelectorBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Only assignment triggers populateDays; adding to or removing from the set in place does not
     * redraw.
     */
    var selectedDays: MutableSet<Int> = mutableSetOf()
        set(value) {
            field = value
            this.populateDays()
        }

    private fun deselectDay(day: Int, binding: ViewDayWeekCircleBinding) {
        // A tap on the only remaining selected day is ignored, so taps never empty a non-empty
        // set.
        if (selectedDays.size > 1) {
            selectedDays.remove(day)
            binding.root.isSelected = false
            this.updateCircleState(false, binding)
        }
    }

    private fun selectDay(day: Int, binding: ViewDayWeekCircleBinding) {
        selectedDays.add(day)
        binding.root.isSelected = true
        this.updateCircleState(true, binding)
    }

    private fun updateCircleState(selected: Boolean, binding: ViewDayWeekCircleBinding) {
        if (selected) {
            this.setSelectedState(binding)
        } else {
            this.setDeselectedState(binding)
        }
    }

    /**
     * color is an already resolved color value, while labelColor is a color resource id resolved
     * here.
     */
    private fun applyCircleStyle(binding: ViewDayWeekCircleBinding, color: Int, colorMix: Float, labelColor: Int) {
        binding.icon.imageTintList = ColorStateList.valueOf(color)
        binding.label.setTextColor(ContextCompat.getColor(context, labelColor))
    }

    private fun toggleDay(binding: ViewDayWeekCircleBinding, day: Int) {
        if (selectedDays.contains(day)) {
            this.deselectDay(day, binding)
        } else {
            this.selectDay(day, binding)
        }
    }

    private fun populateDays() {
        val firstDayOfWeek = Timestamp.now().getCalendar().firstDayOfWeek
        for (i in 0 until 7) {
            // Shift the index so the week starts at the locale's first day
            val day = ((firstDayOfWeek + i - Calendar.SUNDAY) % 7) + Calendar.SUNDAY
            val dayName = DateUtils.getDayOfWeekString(day, DateUtils.LENGTH_LONG)
            // Takes the first two characters of the long day name, for example Mo from Monday.
            val twoLetterDay = dayName.substring(0, 2)

            // The container's first seven children are taken as the circles, in display order.
            val dayView = binding.container.getChildAt(i)
            val dayBinding = ViewDayWeekCircleBinding.bind(dayView)

            dayView.isSelected = selectedDays.contains(day)
            this.updateCircleState(dayView.isSelected, dayBinding)

            dayBinding.label.text = twoLetterDay
            // Replaces any listener set by an earlier populate and captures this iteration's day.
            dayView.setOnClickListener {
                this.toggleDay(dayBinding, day)
            }
        }
    }

    private fun setDeselectedState(binding: ViewDayWeekCircleBinding) {
        applyCircleStyle(
            binding,
            ContextCompat.getColor(context, R.color.day_circle_deselected),
            0.5f,
            R.color.day_label_deselected
        )
    }

    private fun setSelectedState(binding: ViewDayWeekCircleBinding) {
        applyCircleStyle(
            binding,
            accentColor.color,
            0f,
            R.color.day_label_selected
        )
    }

}
