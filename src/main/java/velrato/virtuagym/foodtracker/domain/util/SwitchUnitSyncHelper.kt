/*
 * Only a holder: it has three field-injected dependencies and no methods of its own, so callers
 * reach syncWorkerManager, userDetails and userSyncTask through it once injection has filled them.
 */
package velrato.virtuagym.foodtracker.domain.util

import velrato.android.common.structure.domain.sync.task.user.UserSyncTask
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.structure.domain.UserDetails
import javax.inject.Inject

/**
 * What a switch of the user's units syncs with: the user's own task and the sync workers. The
 * screens that switch units have it injected.
 */
class SwitchUnitSyncHelper @Inject constructor() {

    @Inject
    lateinit var syncWorkerManager: SyncWorkerManager

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var userSyncTask: UserSyncTask
}
