/*
 * Builds new UserCredentials from the stored preferences on every read, so a changed e-mail,
 * password or auth type shows up at the next read. The third argument is true only when
 * AuthType.ofString of the stored type equals AUTH_TYPE_BASIC_AUTH.
 */
package velrato.android.common.data.api

import velrato.android.common.VelratoPrefs
import velrato.android.common.structure.data.session.AuthType
import velrato.android.networking.api.auth.UserCredentials
import javax.inject.Inject

/**
 * Reads the credentials of the signed-in user from the preferences, where the sign-in stored them.
 */
class UserCredentialsProvider @Inject constructor() {

    @Inject
    lateinit var prefs: VelratoPrefs

    val credentials: UserCredentials
        get() = UserCredentials(
            prefs.email,
            prefs.password,
            AuthType.ofString(prefs.authType) == AuthType.AUTH_TYPE_BASIC_AUTH
        )
}
