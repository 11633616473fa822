/*
 * Holds one weight reading with its unit, plus an optional owner and log time.
 */
package velrato.android.common.domain.model.user

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.WeightUnit

/**
 * A weight of the user as it is stored in the profile: the value in the given unit, whose user it
 * is (when known) and when it was logged (when known).
 */
data class UserWeight(
    val userId: Long?,
    val weightValue: Float,
    val weightUnit: WeightUnit,
    val timestamp: Timestamp? = null,
) {
    /**
     * Takes the unit first and leaves userId null, for readings whose owner isn't known; (KG, 70f,
     * null) gives UserWeight(null, 70.0, KG, null).
     */
    constructor(weightUnit: WeightUnit, weightValue: Float, timestamp: Timestamp?) :
        this(null, weightValue, weightUnit, timestamp)
}
