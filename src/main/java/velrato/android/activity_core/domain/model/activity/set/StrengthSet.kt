/*
 * Holds one performed set: an amount read in the unit of its SetType, a weight, and a rest value.
 */
package velrato.android.activity_core.domain.model.activity.set

import velrato.android.common.structure.data.unit.Weight

import java.io.Serializable

class StrengthSet(val amount: Int,
                   val weight: Weight,

                   val type: SetType,
                   val restAfterSet: Int) : Serializable
