/*
 * Stores the body metric definition sync timestamp in app-wide preferences under the
 * BodyMetricDefinitionTable key, so the SyncTask base class can read it and move it forward
 * between runs.
 */
package velrato.android.features.progress.domain.sync.bodymetricdefinition

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionTable
import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import javax.inject.Inject

class BodyMetricDefinitionSyncInteractor @Inject constructor() : SyncableObjectInteractor<BodyMetricDefinition>() {

    /**
     * The forCoachAppMemberId argument is ignored, so every member shares one timestamp. The value
     * is 0 until one has been stored.
     */
    override fun getLastSyncedTimestamp(forCoachAppMemberId: Long?): Long {
        return VelratoAppBase.prefs.getLong(BodyMetricDefinitionTable.getLastSyncedKey(), 0)
    }

    override fun setLastSyncedTimestamp(newValue: Long, forCoachAppMemberId: Long?) {
        VelratoAppBase.prefs.setLong(BodyMetricDefinitionTable.getLastSyncedKey(), newValue)
    }
}
