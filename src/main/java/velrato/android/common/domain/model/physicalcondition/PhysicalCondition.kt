/*
 * Enumerates the two physical conditions; NORMAL covers every user who is not a wheelchair user.
 */
package velrato.android.common.domain.model.physicalcondition

/**
 * The user's physical condition, which the settings let the user set: a wheelchair user or not.
 */
enum class PhysicalCondition {
    NORMAL,
    WHEELCHAIR
}
