/*
 * Lists the body regions a measurement can refer to, plus TOTAL and VISCERAL, each holding the
 * string resource ID used for its title.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.model

import velrato.androd.features.progress.R

enum class MeasurementBodyPart(val titleResId: Int) {
    TOTAL(R.string.body_part_total),
    TORSO(R.string.body_part_torso),
    RIGHT_ARM(R.string.body_part_right_arm),
    LEFT_ARM(R.string.body_part_left_arm),
    RIGHT_LEG(R.string.body_part_right_leg),
    LEFT_LEG(R.string.body_part_left_leg),
    VISCERAL(R.string.body_part_visceral)
}
