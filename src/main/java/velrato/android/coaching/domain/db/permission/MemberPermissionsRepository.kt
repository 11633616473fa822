/*
 * Declares an injectable repository class that has no body or members.
 */
package velrato.android.coaching.domain.db.permission

import javax.inject.Inject

class MemberPermissionsRepository @Inject constructor()
