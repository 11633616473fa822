/*
 * Links a user to a plan definition over a start-to-end timestamp span. The definition is
 * referenced by local and/or remote id, and the record carries deleted and dirty flags.
 */
package velrato.android.activity_core.domain.model.planinstance

import velrato.android.common.structure.data.unit.Timestamp

data class PlanInstance(
    var localId: Long?,
    val remoteId: Long?,
    val localPlanDefinitionId: Long?,
    val remotePlanDefinitionId: Long?,
    val startDate: Timestamp,
    val endDate: Timestamp,
    val userId: Long,
    val deleted: Boolean,
    val dirty: Boolean
) {
    /**
     * A start date of 0 ms, an end date of 0 ms or a userId of 0 makes the instance invalid.
     */
    fun isValid(): Boolean {
        return startDate.getMillis() != 0L && endDate.getMillis() != 0L && userId > 0
    }
}
