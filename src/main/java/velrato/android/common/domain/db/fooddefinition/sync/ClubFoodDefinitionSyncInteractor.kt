/*
 * Stores the club food sync's last-sync time in the app-wide store under its own key, so it never
 * mixes with the user's food definition time. Only the two timestamp methods are overridden here.
 */
package velrato.android.common.domain.db.fooddefinition.sync

import velrato.android.common.VelratoAppBase
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor
import javax.inject.Inject

/**
 * The club's foods are only downloaded; the sync keeps the time of its last request under a key
 * of its own, beside the user's food definitions.
 */
class ClubFoodDefinitionSyncInteractor @Inject constructor() : SyncableObjectInteractor<FoodDefinition>() {

    /**
     * The member id argument is not used, so every member shares one stored club food time.
     */
    override fun getLastSyncedTimestamp(forCoachAppMemberId: Long?): Long =
        VelratoAppBase.instance.getLastSyncFor(LAST_SYNC_KEY)

    override fun setLastSyncedTimestamp(newValue: Long, forCoachAppMemberId: Long?) {
        VelratoAppBase.instance.setLastSyncFor(LAST_SYNC_KEY, newValue)
    }

    companion object {
        private const val LAST_SYNC_KEY = "food_definition.club"
    }
}
