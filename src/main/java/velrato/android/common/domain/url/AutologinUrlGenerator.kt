/*
 * Gets its context and user details by field injection; reading either before that throws
 * UninitializedPropertyAccessException.
 */
package velrato.android.common.domain.url

import android.content.Context
import velrato.android.common.structure.domain.UserDetails
import javax.inject.Inject

/**
 * Holds what an autologin link to the web portal is made from: the app's context and the user.
 */
class AutologinUrlGenerator @Inject constructor() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var userDetails: UserDetails
}
