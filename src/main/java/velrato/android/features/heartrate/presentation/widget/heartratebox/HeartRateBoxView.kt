/*
 * Renders a heart-rate card: the current beats-per-minute value, a five-segment zone bar and an
 * elapsed-time text. showInitialState sets the layout, background and visibility first. Callers
 * then push readings through setHeartRateValue and setDurationText, and setMaxHeartRate decides
 * which zone a reading falls in. A reading of zero or less starts a dash placeholder animation on
 * its own main-thread coroutine, tracked by activating and activatingJob, which is cancelled on
 * detach and restarted on attach. startTestMode drives the same methods with simulated readings
 * once per second.
 */
package velrato.android.features.heartrate.presentation.widget.heartratebox

import android.content.Context
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import velrato.android.common.domain.conversion.Duration
import velrato.android.common.extensions.clickWithVisualFeedback
import velrato.android.common.extensions.dpToPx
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.invisible
import velrato.android.common.extensions.show
import velrato.android.features.heartrate.R
import velrato.android.features.heartrate.databinding.WidgetHeartrateBoxBinding
import velrato.android.features.heartrate.domain.model.HeartRateZone
import velrato.android.logging.Logger
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HeartRateBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    /**
     * Each style pairs a light and a dark drawable, and getBackgroundResId picks between them by
     * darkMode; updateBackground here chooses only FILLED or FILLED_RIPPLE.
     */
    private enum class BackgroundOption(
        val light: Int,
        val dark: Int,
    ) {
        OUTLINED_RIPPLE(
            R.drawable.background_heartrate_box_outlined_ripple,
            R.drawable.background_heartrate_box_outlined_ripple_dark,
        ),
        OUTLINED(
            R.drawable.background_heartrate_box_outlined,
            R.drawable.background_heartrate_box_outlined,
        ),
        FILLED_RIPPLE(
            R.drawable.background_heartrate_box_filled_ripple,
            R.drawable.background_heartrate_box_filled_ripple_dark,
        ),
        FILLED(
            R.drawable.background_heartrate_box_filled,
            R.drawable.background_heartrate_box_filled_dark,
        ),
    }

    /**
     * The first access to binding inflates the layout and attaches it to this FrameLayout, and
     * LazyThreadSafetyMode.NONE means that first access must happen on the main thread.
     */
    private val binding: WidgetHeartrateBoxBinding by lazy(LazyThreadSafetyMode.NONE) {
        WidgetHeartrateBoxBinding.inflate(LayoutInflater.from(this.context), this, true)
    }
    private var darkMode: Boolean = false

    /**
     * Animates the cardContent changes made right after this call, running them all at once rather
     * than in sequence.
     */
    private fun beginBindingTransition() {
        TransitionManager.beginDelayedTransition(
            binding.cardContent,
            AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER),
        )
    }

    /**
     * Upper bound passed to HeartRateZone.fromHeartRate and ceiling for simulated readings; it
     * stays 200 until setMaxHeartRate is called.
     */
    private var maxHeartRate = 200
    private var testModeJob: Job? = null
    private var activatingJob: Job? = null
    /**
     * Set while the dash placeholder should run and cleared as soon as a reading resolves to a
     * zone; it also lets onAttachedToWindow resume the animation.
     */
    private var activating = false

    private val disabledColor by lazy { resolveColor(R.color.heart_rate_zone_disabled) }
    private val heartRateZoneViews by lazy { listOf(binding.viewHeartRateZone1, binding.viewHeartRateZone2, binding.viewHeartRateZone3, binding.viewHeartRateZone4, binding.viewHeartRateZone5) }

    /**
     * Call this before pushing readings, because it makes heartRateIndicators visible, and both
     * the zone colouring and the value colouring check that visibility.
     */
    fun showInitialState(onBoxClicked: ((View) -> Unit)?) {
        beginBindingTransition()

        setCardMinHeight()

        binding.heartRateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_heart_rate))
        binding.heartRateTextValue.show()
        binding.heartRateTextValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
        // Fixing the width at 62 dp keeps the box from resizing as the number of digits changes.
        binding.heartRateTextValue.updateLayoutParams { width = 62.dpToPx(context) }

        setHeartRateIconSize(26)
        updateBackground(onBoxClicked)

        binding.heartRateRecordButton.gone()
        binding.heartRateTextTrack.gone()
        binding.heartRateIndicators.show()
        binding.timerTextValue.show()
        binding.heartRateReconnectingLoader.invisible()
    }

    /**
     * A null callback removes the click listener and uses the plain filled drawable; a callback
     * gets visual click feedback and the ripple drawable. Elevation is 0 in dark mode and 4 dp
     * otherwise.
     */
    private fun updateBackground(onClick: ((View) -> Unit)?) {
        val backgroundOption = if (onClick == null) {
            binding.cardContent.setOnClickListener(null)
            BackgroundOption.FILLED
        } else {
            binding.cardContent.clickWithVisualFeedback(onClick)
            BackgroundOption.FILLED_RIPPLE
        }
        binding.cardContent.background = ContextCompat.getDrawable(context, getBackgroundResId(backgroundOption))
        val elevation = if (darkMode) {
            0f
        } else {
            4.dpToPx(context).toFloat()
        }
        binding.cardContent.elevation = elevation
    }

    fun startTestMode(coroutineScope: CoroutineScope) {
        // The loop runs in the caller's scope, so cancelling that scope ends it at the next delay;
        // it starts from 110 bpm at iteration 0.
        testModeJob = coroutineScope.launch {
            showInitialState(null)
            keepShowingDemoValues(lastHeartRateValue = 110, iterations = 0)
        }
    }

    /**
     * Each call shows one second of data, waits a second and calls itself. Even iterations repeat
     * the last value, and odd ones add a random delta from -5 to 5, clamped to between 59 and
     * maxHeartRate; for example, 110 at iteration 1 with delta -3 becomes 107, which iteration 2
     * repeats.
     */
    private suspend fun keepShowingDemoValues(lastHeartRateValue: Int, iterations: Int) {
        // Clock is limited to 99:59
        val durationInSeconds = min(99 * 60 + 59, iterations)
        val duration = Duration(durationInSeconds, TimeUnit.SECONDS)
        val heartRate = if (iterations % 2 == 0) {
            lastHeartRateValue
        } else {
            val randomDelta = (-5..5).random()
            val newValue = lastHeartRateValue + randomDelta
            min(maxHeartRate, max(59, newValue))
        }
        val durationFormatted = String.format(
            "%02d:%02d",
            duration.minutesPart(),
            duration.secondsPart(),
        )

        setDurationText(durationFormatted)
        setHeartRateValue(hrValue = heartRate)

        delay(1000)
        keepShowingDemoValues(heartRate, iterations + 1)
    }

    fun setHeartRateValue(hrValue: Int) {
        // A reading of zero or less gives no zone, which makes the display show the placeholder
        // animation and makes every indicator grey.
        val resolvedHeartRateZone = if (hrValue > 0) {
            HeartRateZone
                .fromHeartRate(
                    hrValue,
                    maxHeartRate,
                ).also { Logger.d("BPM: $hrValue | ${it.name}") }
        } else {
            null
        }

        updateHeartRateDisplay(hrValue, resolvedHeartRateZone)
        updateZoneIndicators(resolvedHeartRateZone)
    }

    private fun updateHeartRateDisplay(
        heartRateValue: Int,
        heartRateZone: HeartRateZone?,
    ) {
        if (heartRateZone == null) {
            // The check keeps repeated empty readings from restarting the dash cycle.
            if (activating.not()) {
                startActivatingAnimation()
            }
        } else {
            activating = false
            binding.heartRateTextValue.text = heartRateValue.toString()
        }

        var defaultColorRes = R.color.heart_rate_default
        // The icon takes the zone colour only when the indicators are visible and a zone is known;
        // in that case the value and timer texts switch to the light or dark value colour, and
        // otherwise all three use heart_rate_default.
        val heartRateIconColorResValue = when {
            binding.heartRateIndicators.visibility == View.VISIBLE && heartRateZone != null -> {
                defaultColorRes = if (darkMode) {
                    R.color.heart_rate_value_dark
                } else {
                    R.color.heart_rate_value_light
                }
                heartRateZone.colorResId
            }
            else -> defaultColorRes
        }
        binding.heartRateTextValue.setTextColor(resolveColor(defaultColorRes))
        binding.timerTextValue.setTextColor(resolveColor(defaultColorRes))
        binding.heartRateIcon.setColorFilter(resolveColor(heartRateIconColorResValue), PorterDuff.Mode.SRC_ATOP)
        binding.heartRateIcon.show()
    }

    // Cycles dashes in the value text while no heart rate zone is known
    private fun startActivatingAnimation() {
        activating = true
        activatingJob?.cancel()
        // The job runs in a fresh Main scope not tied to any caller, so only the cancel above or
        // onDetachedFromWindow stops it early.
        activatingJob = CoroutineScope(Dispatchers.Main).launch {
            binding.heartRateTextValue.text = ""
            // Stops once a zone is resolved (activating cleared) or the value text is hidden;
            // otherwise it runs every 250 ms until the view is detached from its window.
            while (activating && binding.heartRateTextValue.visibility == View.VISIBLE) {
                // The text cycles "", "-", "--" and back to "", one step every 250 ms.
                if (binding.heartRateTextValue.text.length < 2) {
                    binding.heartRateTextValue.text = "${binding.heartRateTextValue.text}-"
                } else {
                    binding.heartRateTextValue.text = ""
                }
                delay(250)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cancelled the job, so a view reattached while still waiting for a reading
        // would otherwise show frozen dashes.
        if (activating) {
            startActivatingAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        activatingJob?.cancel()
        activatingJob = null
        super.onDetachedFromWindow()
    }

    private fun updateZoneIndicators(
        resolvedHeartRateZone: HeartRateZone?,
    ) {
        // Segments fill cumulatively: each zone whose rangeStart is at or below that of the
        // resolved zone gets its own colour, and the rest get disabledColor.
        // HeartRateZone.values() is matched to the views by position, so it must have no more than
        // the five views in the list.
        if (binding.heartRateIndicators.visibility == View.VISIBLE) {
            var zoneViewIndex = 0
            HeartRateZone.values().forEach { zone ->
                var zoneColor = disabledColor
                if (resolvedHeartRateZone != null && zone.rangeStart <= resolvedHeartRateZone.rangeStart) {
                    zoneColor = ContextCompat.getColor(context, zone.colorResId)
                }
                heartRateZoneViews[zoneViewIndex].setColorFilter(zoneColor, PorterDuff.Mode.SRC_ATOP)
                zoneViewIndex++
            }
        }
    }

    fun setDurationText(durationFormatted: String) {
        val spannableContent = SpannableString(durationFormatted)
        // A monospace span gives every digit the same width, so the timer text does not shift as
        // it ticks.
        spannableContent.setSpan(
            TypefaceSpan("monospace"),
            0,
            spannableContent.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
        )
        binding.timerTextValue.text = spannableContent
    }

    fun setMaxHeartRate(maxHeartRate: Int) {
        // Only readings pushed after this call use the new value; colours already shown stay as
        // they are.
        this.maxHeartRate = maxHeartRate
    }

    private fun getBackgroundResId(backgroundOption: BackgroundOption) =
        if (darkMode) {
            backgroundOption.dark
        } else {
            backgroundOption.light
        }

    private fun resolveColor(@ColorRes colorResId: Int) =
        ResourcesCompat.getColor(context.resources, colorResId, null)

    private fun setHeartRateIconSize(heartRateIconSizeInDp: Int) {
        // Width and height get the same dp value, so the icon stays square.
        binding.heartRateIcon.updateLayoutParams {
            height = heartRateIconSizeInDp.dpToPx(context)
            width = heartRateIconSizeInDp.dpToPx(context)
        }
    }

    private fun setCardMinHeight() {
        // A 72 dp minimum height keeps the card from shrinking when child views are gone or
        // invisible.
        binding.cardContent.minHeight = 72.dpToPx(context)
    }
}
