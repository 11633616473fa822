/*
 * Reports which Health Connect read permissions the user has granted by asking the phone's
 * permission controller on every check, with nothing cached. The nested enum holds the permission
 * set, one read permission per record type, and each check compares it with the freshly fetched
 * granted set. Both collaborators are field-injected, so they must be set before any method runs.
 */
package velrato.android.features.connections.domain.model.healthconnect

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import javax.inject.Inject

/**
 * The Health Connect read permissions the app asks for, which of them the user granted, and
 * switching the connection off.
 */
class HealthConnectPermissionInteractor @Inject constructor() {

    @Inject
    lateinit var vgHealthConnectClient: VgHealthConnectClient

    @Inject
    lateinit var healthConnect: HealthConnect

    /**
     * None without a Health Connect client on this phone.
     */
    private suspend fun getGrantedPermissions(): Set<String> {
        val client = vgHealthConnectClient.getClient() ?: return emptySet()
        return client.permissionController.getGrantedPermissions()
    }

    /**
     * Each single check fetches the whole granted set, so five separate checks mean five
     * controller calls.
     */
    private suspend fun isGranted(permission: HealthConnectPermissions) =
        getGrantedPermissions().contains(permission.permission)

    /**
     * hasPermissions is true when any one of the five is granted, while hasAllPermissions needs
     * all five.
     */
    suspend fun hasPermissions() = hasAnyReadPermission()

    suspend fun hasAllPermissions() = hasAllReadPermissions()

    /**
     * With only steps granted, this is true and hasAllReadPermissions is false. Without a client
     * both see an empty set, so both are false.
     */
    suspend fun hasAnyReadPermission(): Boolean {
        val granted = getGrantedPermissions()
        return HealthConnectPermissions.values().any { granted.contains(it.permission) }
    }

    suspend fun hasAllReadPermissions(): Boolean {
        val granted = getGrantedPermissions()
        return HealthConnectPermissions.values().all { granted.contains(it.permission) }
    }

    suspend fun hasExerciseReadPermission() = isGranted(HealthConnectPermissions.EXERCISE)

    suspend fun hasStepsReadPermission() = isGranted(HealthConnectPermissions.STEPS)

    suspend fun hasCaloriesReadPermission() = isGranted(HealthConnectPermissions.TOTAL_CALORIES)

    suspend fun hasDistanceReadPermission() = isGranted(HealthConnectPermissions.DISTANCE)

    suspend fun hasHeartRateReadPermission() = isGranted(HealthConnectPermissions.HEART_RATE)

    /**
     * The imported data is kept or already removed by the caller; the connection is switched off,
     * and a manual switch-off keeps it from being asked for again.
     */
    fun handleKeepOrRemoveData(isManualAction: Boolean) {
        healthConnect.disconnect(isManualAction)
    }

    companion object {
        /**
         * A new entry joins both the any and the all checks, so hasAllReadPermissions turns false
         * until the user grants it too.
         */
        enum class HealthConnectPermissions(val permission: String) {
            EXERCISE(HealthPermission.getReadPermission(ExerciseSessionRecord::class)),
            STEPS(HealthPermission.getReadPermission(StepsRecord::class)),
            TOTAL_CALORIES(HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class)),
            DISTANCE(HealthPermission.getReadPermission(DistanceRecord::class)),
            HEART_RATE(HealthPermission.getReadPermission(HeartRateRecord::class))
        }
    }
}
