package velrato.virtuagym.foodtracker.domain.util

import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.sync.task.user.UserSyncTask
import javax.inject.Inject

/**
 * Brings a change of the user's units to the server; the screens where the units are chosen hold
 * one.
 */
class SwitchUnitSyncHelper @Inject constructor() {

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var userSyncTask: UserSyncTask
}
