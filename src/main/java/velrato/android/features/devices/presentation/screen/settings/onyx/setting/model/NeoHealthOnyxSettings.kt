package velrato.android.features.devices.presentation.screen.settings.onyx.setting.model

import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.Gender
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxActivityLevel

/**
 * Class used to hold the NeoHealthOnyx settings, including profile data
 */
class NeoHealthOnyxSettings internal constructor(
    /** User gender  */
    val gender: Gender,
    /** User birthday, might be null  */
    val birthday: Timestamp?,
    /** User age, might be null  */
    val age: Int?,
    /** User current height  */
    val height: Height,
    /** A string representation of the user's height, for display  */
    val userHeightFormatted: String,
    /** The current activity level, stored in settings  */
    val activityLevel: NeoHealthOnyxActivityLevel?
) {

    /**
     * True only when age is positive, height is above zero and a birthday is set. A null age or
     * birthday makes the profile incomplete.
     */
    val isProfileComplete: Boolean
        get() = (age != null && age > 0) && height.value > 0 && birthday != null
}
