/*
 * Supplies the activity sync with an interactor typed to Activity, which ActivitySyncTask exposes
 * as its interactor. Its only added member, activityMapper, is set by injection and is unset
 * before then.
 */
package velrato.android.activity_core.domain.sync.activity

import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.ActivityMapper
import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor
import javax.inject.Inject

/**
 * The activities' sync interactor: ActivitySyncTask finds the activities to send through ActivityRepository
 * and sends them in batches, so only the defaults of SyncableObjectInteractor are left here.
 */
class ActivitySyncInteractor @Inject constructor() : SyncableObjectInteractor<Activity>() {

    @Inject
    lateinit var activityMapper: ActivityMapper
}
