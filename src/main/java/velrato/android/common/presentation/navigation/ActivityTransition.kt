/*
 * Each constant keeps its two animation resources in the order overridePendingTransition takes
 * them, with the entering one first.
 */
package velrato.android.common.presentation.navigation

import androidx.annotation.AnimRes
import velrato.android.common.R

/**
 * The animations of the opened screen and of the one it covers, for overridePendingTransition.
 */
enum class ActivityTransition(@AnimRes val enterAnim: Int, @AnimRes val exitAnim: Int) {
    PUSH_IN_FROM_RIGHT(R.anim.slide_in, R.anim.push_out_to_background)
}
