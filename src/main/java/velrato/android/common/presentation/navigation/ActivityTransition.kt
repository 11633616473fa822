package velrato.android.common.presentation.navigation

import velrato.android.common.R

/**
 * The animations of the screen that opens and of the screen it covers, passed to
 * overridePendingTransition.
 */
enum class ActivityTransition(val enterAnim: Int, val exitAnim: Int) {
    PUSH_IN_FROM_RIGHT(R.anim.slide_in, R.anim.push_out_to_background)
}
