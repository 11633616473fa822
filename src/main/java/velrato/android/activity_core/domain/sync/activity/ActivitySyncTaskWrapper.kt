package velrato.android.activity_core.domain.sync.activity

import javax.inject.Inject

/**
 * Hands the plan syncs (PlanAndActivitiesSyncTask, SendPlanAndActivitiesSyncTask) the activity sync task.
 */
class ActivitySyncTaskWrapper @Inject constructor() {

    @Inject
    lateinit var task: ActivitySyncTask
}
