/*
 * Extension on HealthConnectActivityInteractor that passes an activity whose source record was
 * deleted to its activityDataMapper to be marked as deleted.
 */
package velrato.android.features.connections.domain.model.healthconnect

import velrato.android.activity_core.domain.model.activity.Activity

internal suspend fun HealthConnectActivityInteractor.handleDeletedRecordsActivity(activity: Activity) {
    activityDataMapper.markAsDeletedAsync(activity)
}
