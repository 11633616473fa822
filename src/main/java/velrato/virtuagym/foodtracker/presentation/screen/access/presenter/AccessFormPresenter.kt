/*
 * Validates the sign-in form and turns the outcome of signing in or signing up into calls on its
 * View. attachView must be called first: every other method reads the lateinit view and throws
 * before it is set.
 */
package velrato.virtuagym.foodtracker.presentation.screen.access.presenter

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.api.access.AccessResponse
import velrato.virtuagym.foodtracker.R
import javax.inject.Inject

/**
 * The rules of the sign-in form: what it takes as an email and a password, and what a server's
 * answer to signing in or to creating an account leads to.
 */
class AccessFormPresenter @Inject constructor() {

    interface View {
        fun showEmailError(messageResId: Int)
        fun showPasswordError(messageResId: Int)
        fun showError(messageResId: Int)
        fun showError(message: String)
        fun onAccessGranted(isNewUser: Boolean)
    }

    private lateinit var view: View

    fun attachView(view: View) {
        this.view = view
    }

    /**
     * The email takes 3 to 50 characters and the password 6 to 30; a short password is told
     * apart from one that is too long.
     */
    fun validateInput(email: String, password: String): Boolean {
        // Both fields are checked before either error is shown, so a form wrong in both places
        // shows both errors. For example, a 2-character email with a 4-character password gets
        // invalid_value and password_too_short, and a 31-character password gets invalid_value.
        val validEmail = email.length in 3..50
        val validPassword = password.length in 6..30
        if (!validEmail) {
            view.showEmailError(R.string.invalid_value)
        }
        if (!validPassword) {
            view.showPasswordError(if (password.length < 6) R.string.password_too_short else R.string.invalid_value)
        }
        return validEmail && validPassword
    }

    /**
     * Too many failed attempts mark the account, a wrong email or password gets the login
     * message, and any other failure shows what the server said.
     */
    fun onAccessResponse(response: AccessResponse, isNewUser: Boolean) {
        // Success is checked first, then the lockout, then unauthorized, so a response matching
        // several gets the earliest branch. A null status message shows as an empty string.
        when {
            response.isSuccessful() -> view.onAccessGranted(isNewUser)
            response.hasTooManyFailedLoginAttempts() -> {
                VelratoAppBase.prefs.setBool("acount_error", true)
                view.showError(R.string.sync_status_error_too_many_failed_logins)
            }
            response.isUnauthorized() -> view.showError(R.string.signuplogin_login_error_message)
            else -> view.showError(response.getStatusMessage() ?: "")
        }
    }

    fun onAccessFailed(error: Throwable) {
        // A throwable without a message shows its toString, which starts with its class name.
        view.showError(error.message ?: error.toString())
    }
}
