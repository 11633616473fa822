/*
 * Pairs a picker step with a printf pattern for its decimals; instances come only from fromValue.
 */
package velrato.android.common.presentation.widget.picker

import java.util.Locale

/**
 * The step of a value picker and the number format that shows as many decimals as the step has,
 * e.g. 0.1 gives "%.1f" and 1 gives "%.0f".
 */
class Increment private constructor(val value: Float, val formatPattern: String) {

    val step: Float
        get() = value

    companion object {
        fun fromValue(value: Float): Increment {
            // A whole value has zero decimals. Otherwise the digits after the point in toString
            // are counted; for example, 0.25f gives 2.
            val decimals = if (value == value.toLong().toFloat()) {
                0
            } else {
                value.toString().substringAfter('.').length
            }
            // "%%" is a literal percent sign, so one decimal gives the pattern %.1f.
            return Increment(value, String.format(Locale.ENGLISH, "%%.%df", decimals))
        }

        fun defaultIncrement() = fromValue(0.1f)

        fun weightIncrement() = fromValue(0.1f)

        fun heightIncrement() = fromValue(1f)

        fun durationIncrement() = fromValue(1f)
    }
}
