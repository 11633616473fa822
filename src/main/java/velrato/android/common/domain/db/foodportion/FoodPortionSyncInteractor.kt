package velrato.android.common.domain.db.foodportion

import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper
import javax.inject.Inject

/**
 * Keeps the defaults: it finds no portions to send and keeps no time of its own.
 */
class FoodPortionSyncInteractor @Inject constructor() : SyncableObjectInteractor<FoodPortion>() {

    @Inject
    lateinit var foodPortionMapper: FoodPortionMapper
}
