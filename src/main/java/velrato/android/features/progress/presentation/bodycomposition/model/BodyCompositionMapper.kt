/*
 * Serves as a shared base for body composition mappers, turning a metric type string into a
 * resolved color int through an injected Android context.
 */
package velrato.android.features.progress.presentation.bodycomposition.model

import android.content.Context

import androidx.core.content.ContextCompat

import velrato.androd.features.progress.R

import javax.inject.Inject

open class BodyCompositionMapper @Inject constructor() {
    @Inject
    lateinit var context: Context

    // Maps a body metric type to its display color.
    protected fun resolveColor(type: String): Int {
        // Matching is exact and case-sensitive: "fat" gives body_metric_fat, while "Fat" or any
        // unlisted type falls through to body_metric_default.
        val colorResId = when (type) {
            "bodywater" -> {
                R.color.body_metric_bodywater
            }
            "bonemass" -> {
                R.color.body_metric_bonemass
            }
            "bonemass_percent" -> {
                R.color.body_metric_bonemass_percent
            }
            "fat" -> {
                R.color.body_metric_fat
            }
            "muscle_perc" -> {
                R.color.body_metric_muscle_perc
            }
            "visceral" -> {
                R.color.body_metric_visceral
            }
            else -> {
                R.color.body_metric_default
            }
        }
        // The context must be injected first, because reading the lateinit field before that
        // throws UninitializedPropertyAccessException.
        return ContextCompat.getColor(context, colorResId)
    }
}
