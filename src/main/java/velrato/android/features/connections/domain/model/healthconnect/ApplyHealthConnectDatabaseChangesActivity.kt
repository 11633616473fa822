/*
 * Extension on HealthConnectActivityInteractor that passes one changed activity to its
 * activityDataMapper to be saved.
 */
package velrato.android.features.connections.domain.model.healthconnect

import velrato.android.activity_core.domain.model.activity.Activity

internal suspend fun HealthConnectActivityInteractor.applyHealthConnectDatabaseChangesActivity(activity: Activity) {
    activityDataMapper.saveActivity(activity)
}
