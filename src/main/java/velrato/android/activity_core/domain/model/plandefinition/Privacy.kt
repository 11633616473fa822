/*
 * Maps stored integer privacy codes to enum constants, each paired with a display string resource.
 */
package velrato.android.activity_core.domain.model.plandefinition

import androidx.annotation.StringRes
import velrato.android.features.common.R

/**
 * Privacy setting of a plan definition, identified by its technical value.
 */
enum class Privacy(
    val technicalValue: Int,
    @StringRes
    val nameResId: Int
) {
    MYSELF(0, R.string.privacy_myself),
    STAFF(3, R.string.privacy_staff),
    EVERYONE_IN_CLUB(6, R.string.privacy_everyone_in_club),
    EVERYONE(9, R.string.privacy_everyone);

    companion object {
        private val WORKOUT = listOf(MYSELF, STAFF, EVERYONE_IN_CLUB)

        /**
         * Linear scan over all constants. Any unmatched code, for example 5, falls back to MYSELF
         * rather than throwing.
         */
        fun fromTechnicalValue(value: Int): Privacy {
            for (status in values()) {
                if (status.technicalValue == value) {
                    return status
                }
            }
            return MYSELF
        }
    }
}
