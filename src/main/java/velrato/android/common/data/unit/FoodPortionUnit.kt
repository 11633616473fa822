/*
 * Each unit carries the string resource of its label; declaration order fixes ordinal and the
 * order of values().
 */
package velrato.android.common.data.unit

import androidx.annotation.StringRes
import velrato.android.common.R

/**
 * The units that the amount of a food's own portion is given in, in the order the unit picker
 * lists them.
 */
enum class FoodPortionUnit(@StringRes val nameResId: Int) {
    GRAM(R.string.gram),
    MILLILITER(R.string.ml)
}
