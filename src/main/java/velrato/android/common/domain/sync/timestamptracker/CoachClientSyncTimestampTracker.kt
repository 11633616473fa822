/*
 * Stores one sync time for each pair of data kind and client, reading and writing it through
 * VelratoAppBase.instance under a key built by key.
 */
package velrato.android.common.domain.sync.timestamptracker

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp

/**
 * The time of the last sync of each kind of data of one coach client, by the client's remote
 * member id; a client never synced gives the time 0.
 */
object CoachClientSyncTimestampTracker {

    @JvmStatic
    fun getRemoteSyncTimestamp(option: Options, remoteMemberId: Long): Timestamp =
        Timestamp.fromMillis(VelratoAppBase.instance.getLastSyncFor(key(option, remoteMemberId)))

    @JvmStatic
    fun setRemoteSyncTimestamp(option: Options, remoteMemberId: Long, timestamp: Timestamp) {
        VelratoAppBase.instance.setLastSyncFor(key(option, remoteMemberId), timestamp.millis)
    }

    /**
     * For FOOD_PLAN and member 42 the key is "coach_client.food_plan.42"; if an enum key string
     * changes, times stored under the old key are no longer read.
     */
    private fun key(option: Options, remoteMemberId: Long) = "coach_client.${option.key}.$remoteMemberId"

    enum class Options(val key: String) {
        ACTIVITY("actinst"),
        BODY_METRIC("bodymetrics"),
        FOOD_PLAN("food_plan"),
        PLAN_INSTANCE("plan_instance")
    }
}
