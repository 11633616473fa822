package velrato.android.features.heartrate.presentation.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import velrato.android.features.heartrate.R
import velrato.android.features.heartrate.domain.model.HeartRateZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Draws expanding ripples whose rate follows the heart rate and whose color follows the zone.
 */
class HeartRatePulseView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    enum class PulseShape {
        CIRCLE, ROUNDED_RECTANGLE
    }

    private var running = false
    private var intervalMillis = 1000

    // Max number of ripples that can be displayed at a single time
    private val maxRipples = 10

    // List of all our ripple views
    private val ripples = arrayListOf<RippleView>()

    // Var in charge of rendering the view
    private lateinit var paint: Paint

    // Value for a rounded square, gets set at the init
    private var cornerRadius = 0f
    private var shape: PulseShape = PulseShape.CIRCLE
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var bounds = RectF(0f, 0f, 0f, 0f)
    private var rippleJob: Job? = null

    init {
        // Skip the setup in the layout editor preview
        if (!isInEditMode) {
            cornerRadius = context.resources.getDimensionPixelSize(R.dimen.a).toFloat()
            initPaint()
            createRipples()
        }
    }

    fun stopRippleAnimation() {
        if (running) {
            running = false
            rippleJob?.cancel()
        }
    }

    /**
     * Adds "ticking" ripples to the view at the current heart rate interval until stopped.
     */
    fun startRippleAnimation() {
        if (!running) {
            running = true
            // Runs on the main thread because it starts view animations; cancel plus the running
            // flag end the loop.
            rippleJob = CoroutineScope(Dispatchers.Main).launch {
                while (running) {
                    startIdleRipple()
                    // Reads intervalMillis each pass, so a new heart rate applies from the next
                    // tick.
                    delay(intervalMillis.toLong())
                }
            }
        }
    }

    /**
     * Plays the ripple animation for the first inactive ripple it can find.
     */
    private fun startIdleRipple() {
        // When all ripples are still playing, this tick adds nothing.
        for (ripple in ripples) {
            if (!ripple.isActive()) {
                ripple.playRipple()
                break
            }
        }
    }

    private fun setPaintColor(@ColorInt color: Int) {
        paint.color = color
    }

    private fun createRipples() {
        // Every ripple fills the whole parent and shares one paint, so a color change affects all
        // of them.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        for (i in 0 until maxRipples) {
            val rippleView = RippleView(context)
            ripples.add(rippleView)
            addView(rippleView, layoutParams)
        }
    }

    private fun initPaint() {
        paint = Paint().also { it.isAntiAlias = true }
        paint.style = Paint.Style.FILL
        paint.color = Color.GRAY// fall back while waiting for current zone
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 200 by 100 px with no padding gives center (100, 50) and radius 50.
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val desiredHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        bounds.right = desiredWidth.toFloat()
        bounds.bottom = desiredHeight.toFloat()
        centerX = bounds.right * 0.5f
        centerY = bounds.bottom * 0.5f
        radius = min(desiredWidth, desiredHeight) * 0.5f
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * By changing a local value that changes the speed of the pulsing it's possible to show/synchronise a live heart rate "visually".
     */
    fun setHeartRate(heartRate: Int) {
        // Beats per second inverted into milliseconds, e.g. 120 BPM gives 1000 / 2 = 500 ms.
        intervalMillis = (1000 / (heartRate / 60f)).roundToInt()
    }

    /**
     * Redraws the ripples with the current color.
     */
    fun refresh() {
        invalidate()
    }

    /**
     * The [HeartRateZone] determines the color of the pulsing ripples; without a zone the color falls back to gray.
     */
    fun setZone(zone: HeartRateZone?) {
        val color = if (zone != null) {
            ContextCompat.getColor(context, zone.colorResId)
        } else {
            Color.GRAY
        }
        setPaintColor(color)
    }

    /**
     * Inner class so it draws with the outer paint, bounds, center and radius.
     */
    private inner class RippleView(context: Context) : View(context) {

        private var active = false
        private lateinit var rippleAnimation: Animation

        init {
            // Don't render on the start
            this.visibility = INVISIBLE
            initAnimation(context)
        }

        private fun initAnimation(context: Context) {
            rippleAnimation = AnimationUtils.loadAnimation(context, R.anim.a)
            rippleAnimation.duration = 2000
            rippleAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    visibility = VISIBLE
                    // The active flag marks this ripple as busy so startIdleRipple skips it until
                    // the animation ends.
                    setActive(true)
                }

                override fun onAnimationEnd(animation: Animation) {
                    this@RippleView.visibility = INVISIBLE
                    setActive(false)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }

        fun isActive(): Boolean {
            return active
        }

        fun setActive(active: Boolean) {
            this.active = active
        }

        /**
         * Plays the ripple animation defined in the animation resource.
         */
        fun playRipple() {
            this.startAnimation(rippleAnimation)
        }

        override fun onDraw(canvas: Canvas) {
            if (shape == PulseShape.ROUNDED_RECTANGLE) {
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
            } else {
                canvas.drawCircle(centerX, centerY, radius, paint)
            }
        }
    }
}
