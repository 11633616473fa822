/*
 * Shows a month-by-month calendar in a bottom sheet, with optional picking of a from/until date
 * range. configure must run once after construction: it stores the setup and callbacks, builds a
 * CalendarPagerAdapter over the given FragmentManager and Lifecycle, attaches it to a ViewPager2
 * and sets up the header, arrows, feature rows and action button. Day taps come back through the
 * adapter's listener, which updates the footer labels and fromDate/untilDate, keeps the pair in
 * order and checks it against maxDayRange before telling the outer Listener. Selection mode is
 * shared with the pages both through the adapter and through the injected CalendarPageBus.
 */
package velrato.android.common.presentation.widget.bottomsheet.monthcalendar

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.domain.conversion.DateFormatter.DateFormat
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.extensions.hide
import velrato.android.common.extensions.makeInvisible
import velrato.android.common.extensions.show
import velrato.android.common.injection.CommonInjector
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.CalendarPageBus
import velrato.android.features.common.R
import velrato.android.features.common.databinding.MonthCalendarBottomSheetContentBinding
import javax.inject.Inject

/**
 * Builds its view and runs injection in init, so the injected fields are usable right after
 * construction, but paging and selection only work after configure.
 */
class MonthCalendarBottomSheetContent @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    /**
     * Set by configure and passed to the adapter, which needs it before ensureAdapter runs.
     */
    lateinit var fragmentManager: FragmentManager

    lateinit var lifecycle: Lifecycle


    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var calendarPageBus: CalendarPageBus


    /**
     * Set once during init and never cleared, so binding() below does not throw after
     * construction.
     */
    private var binding: MonthCalendarBottomSheetContentBinding? = null
    /**
     * Created on the first configure only; a later configure reuses the adapter built from the
     * first setup.
     */
    private lateinit var adapter: CalendarPagerAdapter

    private var setup: MonthCalendarSetup? = null
    private var listener: Listener? = null
    /**
     * True when the caller asked for from/until picking; this enables the two footer rows and the
     * confirm-time range check.
     */
    private var dateRangeEnabled = false
    /**
     * Null means no limit, in which case isRangeExceeded always returns false.
     */
    private var maxDayRange: Int? = null

    /**
     * Both dates start as setup.startDate(), so the range begins as one day and
     * syncFromDate/syncUntilDate keep fromDate on or before untilDate.
     */
    private lateinit var fromDate: Timestamp
    private lateinit var untilDate: Timestamp

    /**
     * Which end the next tap edits: true for the from date, false for the until date. It is
     * replayed to the pages on every page change.
     */
    private var selectingFromDate: Boolean = true

    // Public setup --------------------------------------------------------------------------------

    fun configure(
        setup: MonthCalendarSetup,
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager?,
        listener: Listener?,
        isDateRangeEnabled: Boolean = false,
        maxDayRange: Int? = null,
    ) {
        this.setup = setup
        this.listener = listener
        this.fromDate = setup.startDate()
        this.untilDate = setup.startDate()
        this.dateRangeEnabled = isDateRangeEnabled
        this.maxDayRange = maxDayRange
        // A null fragmentManager throws here, so callers must pass one even though the type is
        // nullable.
        this.fragmentManager = fragmentManager!!
        this.lifecycle = lifecycle

        // Order matters: the adapter must exist before setupPager and setupListeners use it, and
        // setup must already be stored because ensureAdapter and the later steps read it.
        ensureAdapter()
        setupPager()
        // Runs a second time (the first was during inflation, before setup existed). This time the
        // arrows get their state for the start month, and the click handlers now refer to the
        // dates set above.
        setupListeners()
        updateFeatureVisibility()
        setupActionButton()

        // Range mode swaps the divider for the from/until row and fills both labels with the start
        // date. The from side is styled as active because selectingFromDate starts true.
        if (isDateRangeEnabled) {
            hide(binding().divider)
            show(binding().rowContainer)
            adjustForFontScale()
            binding().weekLabelOne.text = dateFormatter.formatDate(
                fromDate,
                DateFormat._1_JAN
            )
            binding().footerLabelRight.text = dateFormatter.formatDate(
                untilDate,
                DateFormat._1_JAN
            )
            applySelectionStyle(true)
        }

        setTitle(setup.startDate())
    }

    // Init ----------------------------------------------------------------------------------------

    init {
        // Inflation comes before injection, but nothing in inflateBinding reads the injected
        // fields except inside click lambdas that run later.
        initialize()
    }

    private fun initialize() {
        inflateBinding()
        injectDependencies()
    }

    private fun injectDependencies() {
        CommonInjector.injector(this).inject(this)
    }

    private fun inflateBinding() {
        binding = MonthCalendarBottomSheetContentBinding.inflate(LayoutInflater.from(context))
        this.addView(binding().root)
        setupListeners()
    }

    // Pager setup ---------------------------------------------------------------------------------

    private fun ensureAdapter() {
        // Guards against a second configure replacing the adapter that the pager and its pages
        // already hold.
        if (::adapter.isInitialized.not()) {
            adapter = CalendarPagerAdapter(fragmentManager, lifecycle, setup!!)
        }
    }

    private fun setupPager() {
        // Without a setup there is nothing to page, so the pager stays without an adapter.
        val setup = setup ?: return

        adapter.listener = object : CalendarPagerAdapter.Listener {
            override fun onSelectionModeChanged(isSelectingFromDate: Boolean) {
                // The adapter reports a mode change that started in a page, and the footer styling
                // follows it.
                selectingFromDate = isSelectingFromDate
                applySelectionStyle(isSelectingFromDate)
            }

            override fun onFromDayClicked(timestamp: Timestamp) {
                binding().weekLabelOne.text = dateFormatter.formatDate(
                    timestamp,
                    DateFormat._1_JAN
                )
                fromDate = timestamp
                // If the new from date is after the old until date, untilDate is pulled forward to
                // match. For example, from 12 with until 5 makes until 12.
                syncUntilDate()
                selectingFromDate = true
                // Called for its side effect: it shows or hides the error text and the action
                // button for the new range. Its result is ignored here.
                isRangeExceeded()
                adapter.setSelectionMode(true)
                listener?.onFromDateSelected(timestamp)
            }

            override fun onUntilDayClicked(timestamp: Timestamp) {
                binding().footerLabelRight.text = dateFormatter.formatDate(
                    timestamp,
                    DateFormat._1_JAN
                )
                untilDate = timestamp
                // Mirror of syncUntilDate: an until date picked before fromDate pulls fromDate
                // back to the same day.
                syncFromDate()
                selectingFromDate = false
                isRangeExceeded()
                adapter.setSelectionMode(false)
                listener?.onUntilDateSelected(timestamp)
            }
        }

        binding().monthPager.adapter = adapter

        // Opens on the start month without animation, before the page callback is registered.
        val pos = adapter.positionOf(setup.startDate())
        binding().monthPager.setCurrentItem(pos, false)

        binding().monthPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            private fun resetUserInputEnabled() {
                if (binding().monthPager.isUserInputEnabled.not()) {
                    // Turns swiping back on after a blocked drag once the 200 ms delay has passed.
                    binding().monthPager.isUserInputEnabled = true
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                // A hidden previous or next button marks the min or max month. A drag past half a
                // page toward that side is cancelled by snapping back to the current item. Toward
                // the previous month the page shown first is the one before the current item.
                val shouldBlockPreviousScroll =
                    binding().previousButton.visibility != View.VISIBLE &&
                        position < binding().monthPager.currentItem && positionOffset < 0.5f
                val shouldBlockNextScroll =
                    binding().nextButton.visibility != View.VISIBLE &&
                        position == binding().monthPager.currentItem && positionOffset > 0.5f

                if (shouldBlockPreviousScroll || shouldBlockNextScroll) {
                    // Swiping is turned off before snapping back so the ongoing drag cannot carry
                    // on past the limit. The delayed reset below turns it back on.
                    binding().monthPager.isUserInputEnabled = false
                    binding().monthPager.setCurrentItem(
                        binding().monthPager.currentItem,
                        false
                    )
                    binding().monthPager.postDelayed(
                        /* action = */ { resetUserInputEnabled() },
                        /* delayMillis = */ 200L
                    )
                }

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // dateAt gives the month of the page that is now showing, which drives the header
                // and which arrows are visible.
                adapter.dateAt(position).let {
                    setTitle(it)
                    updateNavigation(it)
                }
                // The newly shown page must learn the current mode, so it is sent both on the bus
                // and to the adapter.
                calendarPageBus.emitSelectionModeChanged(selectingFromDate)
                adapter.setSelectionMode(selectingFromDate)
            }
        })
    }

    // Listeners -----------------------------------------------------------------------------------

    private fun setupListeners() {
        // setup is null during the call from inflateBinding, so the arrows are only set once
        // configure has stored a setup.
        setup?.let {
            updateNavigation(it.startDate())
        }
        // Tapping the from row switches to from-mode and sends fromDate on the bus so the pages
        // can mark it. The until row below does the same for untilDate.
        binding().leftContainer.setOnClickListener {
            calendarPageBus.emitSelectionModeChanged(true)
            calendarPageBus.emitDayClicked(fromDate)
            selectingFromDate = true
            adapter.setSelectionMode(true)
        }
        binding().footerRight.setOnClickListener {
            calendarPageBus.emitSelectionModeChanged(false)
            calendarPageBus.emitUntilDayClicked(untilDate)
            selectingFromDate = false
            adapter.setSelectionMode(false)
        }
        binding().actionButton.applyBrandStyle()
    }

    // Helpers -------------------------------------------------------------------------------------

    private fun applySelectionStyle(isFromSelected: Boolean) {
        // The left and right rows get opposite pairs from the Triples, so exactly one side shows
        // the active look at a time.
        val (
            leftBg,
            leftMonthText,
            leftCalendarDayText,
        ) = if (isFromSelected) {
            Triple(
                R.drawable.P,
                R.color.B,
                R.color.B
            )
        } else {
            Triple(
                R.drawable.O,
                R.color.v,
                R.color.v
            )
        }

        val (
            rightBg,
            rightMonthText,
            rightCalendarDayText,
        ) = if (isFromSelected) {
            Triple(
                R.drawable.O,
                R.color.v,
                R.color.v
            )
        } else {
            Triple(
                R.drawable.P,
                R.color.B,
                R.color.B
            )
        }

        binding().leftContainer.setBackgroundResource(leftBg)
        binding().monthLabel.setTextColor(ContextCompat.getColor(context, leftMonthText))
        binding().weekLabelOne.setTextColor(ContextCompat.getColor(context, leftCalendarDayText))

        binding().footerRight.setBackgroundResource(rightBg)
        binding().footerLabelLeft.setTextColor(ContextCompat.getColor(context, rightMonthText))
        binding().footerLabelRight.setTextColor(ContextCompat.getColor(context, rightCalendarDayText))
    }

    private fun updateFeatureVisibility() {
        // Range mode hides both feature rows. Otherwise each row's visibility depends on its own
        // clubFeatures check.
        val isRanged = setup?.isRange() ?: false
        if (isRanged || clubFeatures.hasExercises()) {
            hide(binding().exerciseImage)
            hide(binding().exerciseLabel)
        }

        if (isRanged || clubFeatures.hasSchedule().not()) {
            hide(binding().bookingImage)
            hide(binding().bookingLabel)
        }
    }

    private fun setupActionButton() {
        val setup = setup ?: return

        // The action button only appears for range setups. Its label changes only when date-range
        // picking is on.
        if (setup.isRange()) {
            show(binding().actionButton)
            if (dateRangeEnabled) {
                binding().actionButton.text = context.getString(R.string.i)
            }
            binding().actionButton.setOnClickListener {
                // When a max range is set and exceeded, confirming is blocked. The check also
                // refreshes the error text and the button.
                if (dateRangeEnabled && maxDayRange != null && isRangeExceeded()) {
                    return@setOnClickListener
                }
                listener?.onConfirmed()
            }
        }
    }

    private fun updateNavigation(month: Timestamp) {
        updatePreviousButton(month)
        updateNextButton(month)
    }

    private fun updateNextButton(month: Timestamp) {
        val setup = setup ?: return

        val startMonth = month.startOfMonth()
        val maxDate = setup.maxDate()

        // The next arrow hides when the shown month is the max month or later. For example, with
        // maxDate in March, paging to March hides it and February shows it.
        if (maxDate != null && (startMonth.isAfter(maxDate) || startMonth.isSameMonthAs(maxDate))) {
            // The listener is cleared so that the hasOnClickListeners check adds a new one when
            // the arrow is shown again.
            binding().nextButton.setOnClickListener(null)
            makeInvisible(binding().nextButton)
            return
        }

        show(binding().nextButton)
        // Only adds a listener when none is set, so calling this again on each page change does
        // not stack handlers.
        if (binding().nextButton.hasOnClickListeners().not()) {
            binding().nextButton.setOnClickListener {
                binding().monthPager.setCurrentItem(
                    /* item = */ binding().monthPager.currentItem + 1,
                    /* smoothScroll = */ true
                )
            }
        }
    }

    private fun updatePreviousButton(month: Timestamp) {
        val setup = setup ?: return

        val endMonth = month.endOfMonth()
        val minDate = setup.minDate()

        // Mirror of updateNextButton, but it compares the month's end with minDate. Any month that
        // ends in or before the min month hides the previous arrow.
        if (minDate != null && (endMonth.isBefore(minDate) || endMonth.isSameMonthAs(minDate))) {
            binding().previousButton.setOnClickListener(null)
            makeInvisible(binding().previousButton)
            return
        }

        show(binding().previousButton)
        if (binding().previousButton.hasOnClickListeners().not()) {
            binding().previousButton.setOnClickListener {
                binding().monthPager.setCurrentItem(
                    /* item = */ binding().monthPager.currentItem - 1,
                    /* smoothScroll = */ true
                )
            }
        }
    }

    private fun adjustForFontScale() {
        // Adjust the text size if the font scale is greater than 1.2 (large font mode)
        val fontScale = resources.configuration.fontScale
        if (fontScale > 1.2) {
            // Hides weekLabelTwo only in large-font mode. The else branch brings it back for a
            // normal scale.
            binding().weekLabelTwo.visibility = View.GONE
            // Reduce the header and error message text sizes
            binding().headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding().errorMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f)
        } else {
            binding().weekLabelTwo.visibility = View.VISIBLE
        }
    }

    private fun setTitle(currentMonth: Timestamp) {
        // Formats the header from whatever month is passed in: the start date in configure and the
        // page's date in onPageSelected.
        binding().headerText.text =
            dateFormatter.formatMonth(DateFormat._JANUARY, currentMonth, true)
    }

    private fun syncFromDate() {
        if (::fromDate.isInitialized && ::untilDate.isInitialized) {
            // Only moves fromDate when untilDate is strictly earlier. Equal dates leave the range
            // as one day, and the bus is not notified.
            if (untilDate.isBefore(fromDate)) {
                fromDate = untilDate
                binding().weekLabelOne.text = dateFormatter.formatDate(
                    fromDate,
                    DateFormat._1_JAN
                )
                calendarPageBus.emitDayClicked(fromDate)
            }
        }
    }

    private fun syncUntilDate() {
        if (::fromDate.isInitialized && ::untilDate.isInitialized) {
            // Strictly later only. When the dates are equal nothing changes and nothing is sent on
            // the bus.
            if (fromDate.isAfter(untilDate)) {
                untilDate = fromDate
                binding().footerLabelRight.text = dateFormatter.formatDate(
                    untilDate,
                    DateFormat._1_JAN
                )
                calendarPageBus.emitUntilDayClicked(untilDate)
            }
        }
    }

    private fun isRangeExceeded(): Boolean {
        // For example, with maxDays 7 and daysBetween returning 10, the error is shown, the action
        // button is hidden and true is returned. A later range within 7 days reverses both
        // changes.
        maxDayRange?.let { maxDays ->
            if (fromDate.daysBetween(untilDate) > maxDays) {
                // The text and the visibility are set only when the error is not already showing,
                // so repeated checks do not redo them.
                if (binding().errorMessage.visibility != View.VISIBLE) {
                    binding().errorMessage.text =
                        context.getString(R.string.h1, context.resources.getQuantityString(R.plurals.j, maxDays, maxDays))
                    show(binding().errorMessage)
                    hide(binding().actionButton)
                }
                return true
            } else if (binding().errorMessage.visibility == View.VISIBLE) {
                hide(binding().errorMessage)
                show(binding().actionButton)
            }
        }
        return false
    }

    /**
     * Throws if called before inflateBinding, which cannot happen after init.
     */
    private fun binding(): MonthCalendarBottomSheetContentBinding = binding!!

    // Callbacks -----------------------------------------------------------------------------------

    interface Listener {

        /**
         * Called after untilDate and its label are updated, with the tapped day rather than any
         * value adjusted by syncFromDate.
         */
        fun onUntilDateSelected(timestamp: Timestamp)

        /**
         * Called after fromDate and its label are updated. untilDate may already have been pulled
         * forward to match.
         */
        fun onFromDateSelected(timestamp: Timestamp)

        /**
         * Fires from the action button only, and only when the range check passes or is not in
         * use.
         */
        fun onConfirmed()
    }
}
