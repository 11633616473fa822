/*
 * Reads the email and password the user enters, checks them through AccessFormPresenter, and asks
 * EmailAccessRequester for access, creating a new account in register mode. The presenter turns
 * the answer into calls back on this fragment as its View: field errors, a general error, or
 * onAccessGranted. onAccessGranted runs the sign-in sync, then opens the next screen and finishes
 * the activity. The host sets the mode and the application name; both are kept in fields and drawn
 * into the binding whenever a view exists, so they may be set before or after the view is made.
 * Only one access request is live at a time: a new submit, or the fragment's destruction, cancels
 * the one before.
 */
package velrato.virtuagym.foodtracker.presentation.screen.access.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import velrato.android.common.structure.domain.access.email.EmailAccessRequester
import velrato.android.common.presentation.google.credentials_manager.presenter.CredentialManagerPresenter
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.common.extensions.observeWorkInfo
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.databinding.SignupLoginEmailBinding
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.access.presenter.AccessFormPresenter
import velrato.virtuagym.foodtracker.data.injection.Injector
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import javax.inject.Inject

/**
 * The sign-in form of the sign-in screen: an email and a password, sent to sign in or, in
 * register mode, to create an account. A granted access opens the app's start screen.
 */
class AccessForm : Fragment(), AccessFormPresenter.View {

    @Inject
    lateinit var userDetails: UserDetails
    @Inject
    lateinit var emailAccessRequester: EmailAccessRequester
    @Inject
    lateinit var dialogFactory: DialogFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var resourceRetriever: ResourceRetriever
    @Inject
    lateinit var credentialManagerPresenter: CredentialManagerPresenter
    @Inject
    lateinit var accessFormPresenter: AccessFormPresenter

    var nextScreen: Class<*>? = null
    var useSmartLock: Boolean = true

    private var binding: SignupLoginEmailBinding? = null
    private var registerMode = false
    private var applicationName: String? = null
    private var cancelAccess: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView, because accessFormPresenter is a lateinit field
        // that is filled only here.
        Injector.fragmentComponent(this).injectAccessForm(this)
        accessFormPresenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SignupLoginEmailBinding.inflate(inflater, container, false)
        this.binding = binding
        // All three buttons submit the same way; which request is made depends on registerMode,
        // not on the button pressed.
        binding.loginButton.setOnClickListener { submit() }
        binding.signupButton.setOnClickListener { submit() }
        binding.nextButton.setOnClickListener { submit() }
        binding.helpButton.setOnClickListener { (requireActivity() as AccessActivity).switchToForgotPassword() }
        // Applies a mode or a name that was set before the view existed.
        showMode()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding lives only as long as the view; every use checks it for null, so callbacks
        // that arrive after the view is gone do nothing.
        binding = null
    }

    override fun onDestroy() {
        // The request is not tied to the view, so it is cancelled only when the fragment itself
        // goes; this stops its answer from reaching the presenter afterwards.
        cancelAccess?.invoke()
        cancelAccess = null
        super.onDestroy()
    }

    fun setRegisterMode(enabled: Boolean) {
        registerMode = enabled
        showMode()
    }

    fun setApplicationName(appName: String) {
        applicationName = appName
        showMode()
    }

    /**
     * Nothing that this form starts returns a result: the credential manager offers no saved
     * credential here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showMode() {
        // With no view there is nothing to draw; onCreateView applies the stored values later.
        val binding = binding ?: return
        // The title keeps its layout text until a name is set.
        applicationName?.let { binding.titleText.text = getString(R.string.sign_in, it) }
        binding.signupButton.visibility = if (registerMode) View.VISIBLE else View.GONE
        binding.loginButton.visibility = if (registerMode) View.GONE else View.VISIBLE
        // Switching mode also hides any error that is shown.
        binding.errorText.visibility = View.GONE
    }

    private fun submit() {
        val binding = binding ?: return
        // The email is trimmed, but the password is taken as typed, so spaces in it count.
        val email = binding.emailInput.text.toString().trim()
        val password = binding.emailEditText.text.toString()
        binding.errorText.visibility = View.GONE
        if (!accessFormPresenter.validateInput(email, password)) {
            return
        }
        // Captured now, so the answer is handled in the mode of this submit even if the mode
        // changes while the request runs.
        val isNewUser = registerMode
        val access = if (isNewUser) {
            emailAccessRequester.requestAccessNewUser(email, password)
        } else {
            emailAccessRequester.requestAccess(email, password)
        }
        // A second tap cancels the earlier request before its answer arrives, so only the latest
        // submit's result reaches the presenter.
        cancelAccess?.invoke()
        val subscription = access.subscribe({ accessFormPresenter.onAccessResponse(it, isNewUser) }, { accessFormPresenter.onAccessFailed(it) })
        cancelAccess = { subscription.unsubscribe() }
    }

    override fun showEmailError(messageResId: Int) {
        binding?.emailLayout?.error = resourceRetriever.getString(messageResId)
    }

    override fun showPasswordError(messageResId: Int) {
        binding?.emailEditText?.error = resourceRetriever.getString(messageResId)
    }

    override fun showError(messageResId: Int) {
        showError(resourceRetriever.getString(messageResId))
    }

    override fun showError(message: String) {
        val binding = binding ?: return
        binding.errorText.text = message
        binding.errorText.visibility = View.VISIBLE
    }

    /**
     * The user's account comes down with the sync after sign-in first, a new account's as a
     * returning user's; once that sync has ended a new account goes on to the onboarding, a
     * returning user to the next screen, which opens where the user starts, or else to the food home.
     */
    override fun onAccessGranted(isNewUser: Boolean) {
        val activity = requireActivity()
        // Both callbacks passed to observeWorkInfo open the next screen, so the user moves on
        // whichever way the sync's work ends.
        SyncWorkerManager(activity.applicationContext).startSync(FoodSyncWorkerType.LOGIN_SYNC.type)
            .observeWorkInfo({ openNextScreen(activity, isNewUser) }, { openNextScreen(activity, isNewUser) })
    }

    private fun openNextScreen(activity: Activity, isNewUser: Boolean) {
        val nextScreen = nextScreen
        when {
            // A new account always goes to onboarding, even when nextScreen is set.
            isNewUser -> navigator.openOnboarding()
            nextScreen != null -> activity.startActivity(Intent(activity, nextScreen))
            else -> navigator.openHome()
        }
        // The sign-in activity is finished in every case, so back does not return to the form.
        activity.finish()
    }
}
