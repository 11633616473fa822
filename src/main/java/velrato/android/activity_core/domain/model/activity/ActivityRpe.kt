package velrato.android.activity_core.domain.model.activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import velrato.android.activity_core.R

/**
 * Mapping enum for Rating-of-Perceived-Exertion of performed activities
 *
 * The user will rate the activity with a range of [1-10] but for simplifications, the
 * the rating has been reduced to five values: [1,3,5,7,9).
 * This enum is a mapping between the actual rating and the values which are used for the
 * internal representation.
 */

enum class ActivityRpe private constructor(val id: Int,
                                           val displayIds: List<Int>,
                                           @field:DrawableRes val selectedDrawableResId: Int,
                                           @field:DrawableRes val unselectedDrawableResId: Int,
                                           @field:StringRes val descriptionCardioResId: Int,
                                           @field:StringRes val descriptionStrengthResId: Int) {

    /**
     * Each id is the lower of its two display values, so a stored id passed back to fromInt maps
     * to the same entry.
     */
    TOO_EASY(1, listOf(1, 2), R.drawable.a, R.drawable.b, R.string.s, R.string.x),
    EASY(3, listOf(3, 4), R.drawable.c, R.drawable.d, R.string.p, R.string.u),
    NORMAL(5, listOf(5, 6), R.drawable.e, R.drawable.f, R.string.q, R.string.v),
    DIFFICULT(7, listOf(7, 8), R.drawable.g, R.drawable.h, R.string.o, R.string.t),
    TOO_DIFFICULT(9, listOf(9, 10), R.drawable.i, R.drawable.j, R.string.r, R.string.w);

    companion object {

        @JvmStatic
        fun fromInt(number: Int): ActivityRpe? {
            // Scans in declaration order; the display lists are disjoint, so at most one entry can
            // match.
            for (rpe in ActivityRpe.values()) {
                if (rpe.displayIds.contains(number)) {
                    return rpe
                }
            }
            // Null for anything outside 1..10, including 0 and negatives, so callers must handle
            // an unrated or invalid value.
            return null
        }
    }

}
