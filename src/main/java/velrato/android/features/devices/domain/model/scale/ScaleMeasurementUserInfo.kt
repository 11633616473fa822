/*
 * Holds a user's gender, age, height and athlete flag for a scale measurement, serializable
 * through Java serialization.
 */
package velrato.android.features.devices.domain.model.scale

import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.Gender
import java.io.Serializable

data class ScaleMeasurementUserInfo(
    var gender: Gender,
    var age: Int,
    var height: Height,
    private var athleteMode: Boolean
) : Serializable
