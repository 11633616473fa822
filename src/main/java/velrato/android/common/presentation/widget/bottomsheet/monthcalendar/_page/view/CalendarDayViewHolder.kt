/*
 * Binds one cell of a month calendar grid to a day and styles it as a normal, selected or
 * range-end day. bindDay stores the day and month, then updateDay picks a style from two things:
 * whether the day lies in the shown month, and the isSelectingFrom mode that setSelectingFrom
 * changes. Clicks go to the injected CalendarPageBus as a from-day or an until-day event, chosen
 * by that same mode at click time. The background setters are called from outside and act only on
 * cells that hold a click listener.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.common.extensions.getColorCompat
import velrato.android.common.extensions.hide
import velrato.android.common.extensions.show
import velrato.android.common.injection.CommonInjector
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarSetup
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.CalendarPageBus
import velrato.android.features.common.R
import velrato.android.features.common.databinding.WidgetCalendarDayBinding
import javax.inject.Inject

class CalendarDayViewHolder(itemBinding: WidgetCalendarDayBinding) {
    private val binding: WidgetCalendarDayBinding = itemBinding

    @Inject lateinit var bus: CalendarPageBus
    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var context: Context
    @Inject lateinit var primaryColor: PrimaryColor

    private lateinit var day: Timestamp
    private lateinit var month: Timestamp
    private lateinit var monthSetup: MonthCalendarSetup
    private var isInRange: Boolean = false

    private var isSelectingFrom: Boolean = true

    init {
        // Injection runs in the constructor, so the injected fields are set before any bind or
        // click can read them.
        CommonInjector.injector(binding.root).inject(this)
    }

    /**
     * The listener reads isSelectingFrom and day when the click happens, so a later
     * setSelectingFrom or bindDay changes what is emitted without attaching a new listener;
     * isClickable is set again because disableClick may have cleared it on an earlier bind.
     */
    private fun setupClick() {
        binding.root.isClickable = true
        binding.root.setOnClickListener {
            if (isSelectingFrom) {
                bus.emitDayClicked(this@CalendarDayViewHolder.day)
            } else {
                bus.emitUntilDayClicked(this@CalendarDayViewHolder.day)
            }
        }
    }

    /**
     * Range-end styling is tried only while picking the until day, and selected styling only while
     * picking the from day. So while the until day is being chosen, the from day falls through to
     * the normal style.
     */
    private fun updateDay(month: Timestamp, day: Timestamp, monthSetup: MonthCalendarSetup) {
        this.monthSetup = monthSetup
        if (day.isSameMonthAs(month)) {
            binding.date.show()
            binding.date.text = day.getDayOfMonth().toString()
            setupClick()
            // Whenever isSelectingFrom is false, untilDate must already be set, because it is
            // unwrapped with !! here.
            if (!isSelectingFrom && day.isSameDayAs(this.monthSetup.untilDate!!)) {
                updateRangeEndStyle()
            } else if (isSelectingFrom && day.isSameDayAs(this.monthSetup.selectedDate)) {
                updateSelectedStyle()
            } else {
                updateNormalStyle()
            }
        } else {
            binding.date.hide()
            binding.circle.hide()
            disableClick()
        }
    }

    private fun disableClick() {
        binding.root.isClickable = false
    }

    /**
     * The fields are stored before updateDay because the style methods read day and month from
     * them. Both fields are lateinit, so this must run before any public style method.
     */
    fun bindDay(month: Timestamp, day: Timestamp, setup: MonthCalendarSetup) {
        this.day = day
        this.month = month

        updateDay(month, day, setup)
    }

    /**
     * disableClick leaves the listener in place, so this guard only skips cells that were never
     * bound to an in-month day.
     */
    fun setSolidBackground() {
        if (binding.root.hasOnClickListeners()) {
            val color = binding.root.context.getColorCompat(R.color.B)
            binding.root.setBackgroundColor(color)
        }
    }

    /**
     * Two color layers each cover half the width. For a width of 100, layer 0 (transparent) is
     * inset 50 on the right and spans 0 to 50, while layer 1 (B) is inset 50 on the left and spans
     * 50 to 100.
     */
    fun setRightHalfHighlight() {
        if (binding.root.hasOnClickListeners()) {
            val layers = arrayOf<Drawable>(
                ColorDrawable(Color.TRANSPARENT),
                ColorDrawable(binding.root.context.getColorCompat(R.color.B)),
            )
            val layerDrawable = LayerDrawable(layers)
            layerDrawable.setLayerInset(0, 0, 0, binding.root.width / 2, 0)
            layerDrawable.setLayerInset(1, binding.root.width / 2, 0, 0, 0)
            binding.root.background = layerDrawable
        }
    }

    /**
     * This uses the same split as setRightHalfHighlight with the layers swapped, so B fills the
     * left half.
     */
    fun setLeftHalfHighlight() {
        if (binding.root.hasOnClickListeners()) {
            val layers = arrayOf<Drawable>(
                ColorDrawable(binding.root.context.getColorCompat(R.color.B)),
                ColorDrawable(Color.TRANSPARENT),
            )
            val layerDrawable = LayerDrawable(layers)
            layerDrawable.setLayerInset(0, 0, 0, binding.root.width / 2, 0)
            layerDrawable.setLayerInset(1, binding.root.width / 2, 0, 0, 0)
            binding.root.background = layerDrawable
        }
    }

    fun setDefaultBackground() {
        if (binding.root.hasOnClickListeners()) {
            val color = ResourcesCompat.getColor(binding.root.resources, R.color.L, null)
            binding.root.setBackgroundColor(color)
        }
    }

    /**
     * When an until date exists and the selected date is before it, createCircle takes precedence
     * over isDateRangeEnabled for both the drawable and the text color. For example, with range
     * mode on, Mar 3 selected and Mar 10 as the until date, the cell gets a tinted c drawable and
     * N text. With range mode on and no until date, it gets r with B text and keeps its typeface.
     */
    fun updateSelectedStyle() {
        if (day.isSameMonthAs(month)) {
            var createCircle = false
            isInRange = true

            val untilDate = monthSetup.untilDate
            if (untilDate != null && monthSetup.selectedDate.isBefore(untilDate)) {
                createCircle = true
            }

            val highLightBackground = when {
                createCircle -> {
                    ResourcesCompat.getDrawable(binding.root.resources, R.drawable.c, null)?.apply {
                        setTint(primaryColor.color)
                    }
                }

                monthSetup.isDateRangeEnabled -> {
                    // If r is not a LayerDrawable, the cast yields null and the let below leaves
                    // the circle background unchanged.
                    ResourcesCompat.getDrawable(binding.root.resources, R.drawable.r, null)?.mutate() as? LayerDrawable
                }

                else -> {
                    ResourcesCompat.getDrawable(binding.root.resources, R.drawable.c, null)?.apply {
                        setTint(primaryColor.color)
                    }
                }
            }
            highLightBackground?.let {
                binding.circle.background = it
            }

            when {
                createCircle -> binding.date.setTextColor(
                    ResourcesCompat.getColor(
                        binding.root.resources,
                        R.color.N,
                        null,
                    ),
                )

                monthSetup.isDateRangeEnabled -> binding.date.setTextColor(
                    ResourcesCompat.getColor(
                        binding.root.resources,
                        R.color.B,
                        null,
                    ),
                )

                else ->
                    binding.date.setTextColor(
                        ResourcesCompat.getColor(
                            binding.root.resources,
                            R.color.N,
                            null,
                        ),
                    )
            }
            if (monthSetup.isDateRangeEnabled) {
                if (untilDate != null && monthSetup.selectedDate.isBefore(untilDate)) {
                    binding.date.setTypeface(binding.date.typeface, Typeface.NORMAL)
                }
            } else {
                binding.date.setTypeface(binding.date.typeface, Typeface.NORMAL)
            }
            binding.circle.show()
        }
    }

    /**
     * Today gets the primary color before the disabled check runs, so today never gets the w color
     * or loses clickability here.
     */
    fun updateNormalStyle() {
        isInRange = false
        binding.circle.hide()
        var colorId = ContextCompat.getColor(binding.root.context, R.color.v)

        if (day.isToday) {
            colorId = primaryColor.color
        } else if (monthSetup.isDisabled(day)) {
            colorId = ContextCompat.getColor(binding.root.context, R.color.w)
            disableClick()
        }

        binding.date.setTextColor(colorId)
        binding.date.setTypeface(binding.date.typeface, Typeface.NORMAL)
    }

    /**
     * Nothing is styled when the until date is before the selected date, or when the until date
     * lies outside the shown month. Otherwise q is mutated before its D0 layer is tinted, so the
     * tint stays off other users of that resource.
     */
    fun updateRangeEndStyle() {
        if (monthSetup.untilDate?.isBefore(monthSetup.selectedDate) == true) {
            return
        }
        if (monthSetup.untilDate!!.isSameMonthAs(month)) {
            val drawable =
                (
                    ResourcesCompat.getDrawable(binding.root.resources, R.drawable.q, null)
                        ?.mutate() as? LayerDrawable
                    )
            drawable?.let { background ->
                val circle = background.findDrawableByLayerId(R.id.D0)
                when {
                    // BlendModeColorFilter exists only from API 29, so older versions use the
                    // PorterDuff overload. Both use SRC_IN, so the layer takes the primary color
                    // inside its own shape.
                    Build.VERSION.SDK_INT >= 29 -> {
                        if (circle != null) {
                            circle.setColorFilter(
                                BlendModeColorFilter(
                                    primaryColor.color,
                                    BlendMode.SRC_IN,
                                ),
                            )
                        }
                    }

                    else -> {
                        if (circle != null) {
                            circle.setColorFilter(
                                primaryColor.color,
                                PorterDuff.Mode.SRC_IN,
                            )
                        }
                    }
                }
                binding.circle.background = drawable
            }
            binding.date.setTextColor(
                ResourcesCompat.getColor(
                    binding.root.resources,
                    R.color.N,
                    null,
                ),
            )
            binding.date.setTypeface(binding.date.typeface, Typeface.NORMAL)
            binding.circle.show()
        }
    }

    /**
     * This only stores the mode. The next bindDay and the next click use it; the cell is not
     * restyled here.
     */
    fun setSelectingFrom(isSelectingFrom: Boolean) {
        this.isSelectingFrom = isSelectingFrom
    }
}
