/*
 * Marks a coach client sync as successful by writing the current time to
 * CoachClientSyncTimestampTracker, then runs the inherited OnSuccessLogTime behaviour.
 */
package velrato.android.coaching.domain.sync

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.sync.OnSuccessLogTime
import velrato.android.common.domain.sync.timestamptracker.CoachClientSyncTimestampTracker

class CoachClientOnSuccessUpdateSyncTimestamp protected constructor() : OnSuccessLogTime<Any>(null) {

    private lateinit var options: CoachClientSyncTimestampTracker.Options
    private var timestamp: Long = 0

    private fun updateSyncTimestamp() {
        // options and timestamp fill the option and member-id slots, and the stored value is the
        // current time, not the timestamp field.
        CoachClientSyncTimestampTracker.setRemoteSyncTimestamp(
            options,
            timestamp,
            Timestamp.now()
        )
    }

    override fun call() {
        updateSyncTimestamp()
        super.call()
    }
}
