/*
 * Carries a plan instance's plan id, owner and date range to the server.
 */
package velrato.android.activity_core.domain.api.planinstance.requestbody

import velrato.android.activity_core.domain.model.planinstance.PlanInstance

/**
 * A plan instance as it is sent to the server; dates in seconds, as the server sends them.
 */
class PlanInstanceJsonRequestBody(
    val plan_id: Long?,
    val user_id: Long,
    val start_date: Long,
    val end_date: Long
) {
    /**
     * Copies the remote plan definition id and user id, and turns both dates into seconds with
     * getSeconds.
     */
    constructor(planInstance: PlanInstance) : this(
        planInstance.remotePlanDefinitionId, planInstance.userId,
        planInstance.startDate.getSeconds(), planInstance.endDate.getSeconds()
    )
}
