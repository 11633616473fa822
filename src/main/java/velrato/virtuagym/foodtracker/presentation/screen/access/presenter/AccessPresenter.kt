/*
 * Turns the sign-in screen's clicks and back presses into calls on its View, and keeps no state
 * but that view. attachView must run before any other method, since the others use the lateinit
 * view and would throw while it is unset; attaching also hides the secondary sign-in button at
 * once.
 */
package velrato.virtuagym.foodtracker.presentation.screen.access.presenter

import javax.inject.Inject

/**
 * Decides what the sign-in screen shows: its two buttons (create an account, sign in) or the
 * form, in register or sign-in mode, above them.
 */
class AccessPresenter @Inject constructor() {

    interface View {
        fun backToInitialState()
        fun showRegisterFragment()
        fun close()
        fun switchToRegister()
        fun setRegisterMode(enabled: Boolean)
        fun setApplicationName(appName: String)
        fun animateSignupButtonUp()
        fun changeLoginButtonsToBrandedAppState(appName: String)
        fun hideSecondaryLoginButton()
        fun showSmallLoginWithVirtuagymButton()
        fun hideCreateAccountButton()
        fun isInRegisterScreen(): Boolean
    }

    private lateinit var view: View

    /**
     * The food tracker is no club's branded app, so the secondary sign-in with the main account
     * is not offered.
     */
    fun attachView(view: View) {
        this.view = view
        view.hideSecondaryLoginButton()
    }

    fun onSignupClicked() {
        // The form is shown first and only then put in register mode, so it opens ready to create
        // an account.
        view.showRegisterFragment()
        view.setRegisterMode(true)
    }

    fun onSigninClicked() {
        view.switchToRegister()
    }

    fun onSecondaryLoginClicked() {
        view.switchToRegister()
    }

    /**
     * Back closes the form first, and the screen only when no form is shown.
     */
    fun onBackPressed() {
        // The view is asked each time whether the form is shown, since the presenter keeps no mode
        // of its own.
        if (view.isInRegisterScreen()) {
            view.animateSignupButtonUp()
        } else {
            view.close()
        }
    }

    fun onPause() = Unit

    fun onResume() = Unit
}
