/*
 * Carries an Android Context that injection sets after the empty constructor runs; reading it
 * before that throws, as any unset lateinit property does.
 */
package velrato.android.activity_core.domain.model.activitydefinition

import android.content.Context
import javax.inject.Inject

/**
 * Built by ActivityFilterEquipmentItemRepository_Factory, which sets its context; the tree shows no other member of it.
 */
class ActivityFilterEquipmentItemRepository @Inject constructor() {

    @Inject
    lateinit var context: Context
}
