/*
 * This abstract pie chart applies shared display defaults when it is built and renders whatever
 * data set its subclass exposes. Subclasses supply dataSet and call applyData, which wraps it in
 * PieData, redraws, and can animate.
 */
package velrato.android.features.progress.presentation.widget.bodycomposition

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet

@StabilityInferred(parameters = 1)
abstract class BodyCompositionPieChart protected constructor(
    context: Context,
    attrs: AttributeSet,
) : PieChart(context, attrs) {

    init {
        // The defaults are skipped in the layout editor preview. The hole and transparent circle
        // both use 80 percent of the radius, and a rotation of 270 degrees starts the slices at
        // the top.
        if (!isInEditMode) {
            // Defaults
            setUsePercentValues(true)
            description = null // Text appearing in the bottom right corner of the Chart
            isDrawHoleEnabled = true
            setHoleColor(Color.TRANSPARENT)
            holeRadius = 80f
            transparentCircleRadius = 80f
            setDrawCenterText(true)
            rotationAngle = 270f
            isRotationEnabled = false
            legend.isEnabled = false
        }
    }

    protected abstract val dataSet: PieDataSet

    protected fun applyData(animate: Boolean) {
        data = PieData(dataSet)

        invalidate()
        if (animate) startAnimation()
    }

    private fun startAnimation() {
        // The slices sweep in over 800 ms while the view fades from transparent to opaque over 400
        // ms, with both animations starting together.
        animateY(800, Easing.EaseInOutQuad)

        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            addUpdateListener { animation ->
                this@BodyCompositionPieChart.alpha = animation.animatedValue as Float
            }
        }
        alphaAnimator.start()
    }
}
