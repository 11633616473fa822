/*
 * Answers whether sync code may read, write or sync, using the login state in userDetails and two
 * developer preferences. Every check needs a logged-in user. Writing also needs that no other
 * account is being acted as, and coach sync also needs the coaching app and the coach role.
 * userDetails is field-injected, so it must be set before any check runs.
 */
package velrato.android.common.domain.sync.permissions

import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.structure.domain.UserDetails
import javax.inject.Inject

/**
 * Tells the sync tasks and screens what the signed-in account may sync: a signed-in user reads
 * and writes its own data; a developer acting as another account (dev.act_as_user) reads that
 * account's data but writes nothing; a coach in the coaching app syncs the clients it coaches.
 */
class SyncPermissionInteractor @Inject constructor() {

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Both preferences are needed: with the flag on but the id 0, the account still counts as its
     * own.
     */
    private fun isActingAsOtherAccount(): Boolean =
        VelratoAppBase.prefs.getBool(VelratoPrefs.PREFS_DEV_ACT_AS_USER, false) &&
            VelratoAppBase.prefs.getInt(VelratoPrefs.PREFS_DEV_ACT_AS_USER_ID, 0) != 0

    fun hasReadPermission(): Boolean = userDetails.isLoggedIn()

    fun hasWritePermission(): Boolean = hasReadPermission() && !isActingAsOtherAccount()

    /**
     * hasSyncPermission, hasSyncPermissions and canSync all reduce to being logged in, so they
     * stay true while acting as another account.
     */
    fun hasSyncPermission(): Boolean = hasReadPermission()

    fun hasSyncPermissions(): Boolean = hasSyncPermission()

    fun canSync(): Boolean = hasSyncPermission()

    /**
     * Unlike canSync, this is false while acting as another account.
     */
    fun isUserSyncAllowed(): Boolean = hasWritePermission()

    fun isCoachSyncAllowed(): Boolean =
        hasReadPermission() && userDetails.isInCoachingApp() && userDetails.isCoach()
}
