/*
 * Holds one body metric reading with its sync identity, and normalises its ids and reading date
 * when it is built.
 */
package velrato.android.features.progress.domain.model.bodymetric

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.sync.movetolibrary.SyncableObject
import java.io.Serializable

class BodyMetric constructor(
    localId: Long?,
    remoteId: Long?,
    val userId: Long,
    val type: String,
    val value: Float,
    timestamp: Timestamp,
    val unit: String,
    private val modified: Timestamp,
    val deleted: Boolean,
    val manual: Boolean
) : SyncableObject(), Serializable {

    /**
     * Zero or negative ids become null, so a remoteId of 0 makes hasRemoteId return false.
     */
    val localId = if (localId == null || localId <= 0) null else localId
    val remoteId = if (remoteId == null || remoteId <= 0) null else remoteId
    /**
     * Cut to the start of its day, so readings taken on the same day share one timestamp. A later
     * assignment to this var is not truncated.
     */
    var timestamp: Timestamp = timestamp.startOfDay()

    fun hasRemoteId(): Boolean {
        return remoteId != null
    }

    fun hasValidTimestamp(): Boolean {
        return timestamp.getMillis() > 0
    }

    /**
     * Builds a metric that is not yet stored, reusing the reading time as its modified time and
     * marking it as not deleted.
     */
    constructor(userId: Long, type: String, value: Float, timestamp: Timestamp, unit: String, manual: Boolean) : this(
        localId = null,
        remoteId = null,
        userId = userId,
        type = type,
        value = value,
        timestamp = timestamp,
        unit = unit,
        modified = timestamp,
        deleted = false,
        manual = manual
    )

}
