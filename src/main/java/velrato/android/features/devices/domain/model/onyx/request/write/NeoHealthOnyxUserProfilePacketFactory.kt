/*
 * Builds the user profile packet from gender, age and height, plus the injected weight unit
 * setting and the activity level held by the injected NeoHealthOnyx. Both fields must be injected
 * before createPacket is called. Each setting is mapped to the small integer code the packet
 * stores.
 */
package velrato.android.features.devices.domain.model.onyx.request.write

import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxActivityLevel
import javax.inject.Inject

class NeoHealthOnyxUserProfilePacketFactory @Inject constructor() {

    @Inject
    lateinit var weightUnitSystem: WeightUnitSystem

    @Inject
    lateinit var neoHealthOnyx: NeoHealthOnyx

    fun createPacket(gender: Gender, age: Int, heightInCm: Int): NeoHealthOnyxUserProfilePacket {
        val onyxActivityLevel = neoHealthOnyx.activityLevel
        val imperial = mapWeightUnit(weightUnitSystem)
        val group = 1
        // Throws NullPointerException if no activity level has been set on neoHealthOnyx.
        val activityLevel = mapActivityLevel(onyxActivityLevel!!)
        val mappedGender = mapGender(gender)
        return NeoHealthOnyxUserProfilePacket(group, mappedGender, activityLevel, heightInCm, age, imperial)
    }

    private fun mapActivityLevel(activityLevel: NeoHealthOnyxActivityLevel): Int {
        return when (activityLevel) {
            // Only LEVEL_TWO maps to 1; every other level maps to 0.
            NeoHealthOnyxActivityLevel.LEVEL_TWO -> 1
            else -> 0
        }
    }

    private fun mapWeightUnit(weightUnitSystem: WeightUnitSystem): Int {
        return if (weightUnitSystem == WeightUnitSystem.IMPERIAL) {
            2
        } else {
            1
        }
    }

    private fun mapGender(gender: Gender): Int {
        return when (gender) {
            // Only FEMALE maps to 2; MALE and any other value map to 1.
            Gender.FEMALE -> 2
            else -> 1
        }
    }
}
