package velrato.android.networking.api.auth

/**
 * The account the app signs in to the server with: the e-mail address and password of an e-mail login.
 */
data class UserCredentials(
    val username: String?,
    val password: String?,
    val isLoggedInWithEmail: Boolean,
    val dataSegregatedClubId: Int? = null
)
