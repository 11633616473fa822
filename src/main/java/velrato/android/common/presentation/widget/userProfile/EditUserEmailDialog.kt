/*
 * Lets the user change their account email in an AlertDialog hosted by a DialogFragment, prefilled
 * from the stored preferences value. onCreateDialog builds and shows the dialog, then sets up the
 * field filters and the OK button. Pressing OK runs submitEmail, which closes on an unchanged
 * address, marks an invalid one, or sends the update in a coroutine. A successful request writes
 * the address back to preferences, notifies the listener and dismisses; an error shows an error
 * dialog and keeps the edit dialog open. showLoadingDialog and hideLoadingDialog share the
 * loadingDialog field around the request.
 */
package velrato.android.common.presentation.widget.userProfile

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.data.validation.EmailValidator
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.user.requester.UserRequesterRepository
import velrato.android.common.structure.domain.model.user.UserMapper
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.common.presentation.widget.dialog.loading.LoadingDialog
import velrato.android.common.presentation.widget.edittext.CustomInputFilter
import velrato.android.common.presentation.widget.edittext.InputFilterType
import velrato.android.features.common.R
import velrato.android.features.common.databinding.DialogEditEmailBinding
import kotlinx.coroutines.launch
import javax.inject.Inject

class EditUserEmailDialog @Inject constructor() : DialogFragment() {

    /**
     * Callback for a completed update; it is called after the server accepts the change and before
     * the dialog is dismissed.
     */
    interface Listener {
        fun onSuccess()
    }

    @Inject
    lateinit var networkDetector: NetworkDetector

    @Inject
    lateinit var userRequester: UserRequesterRepository

    @Inject
    lateinit var userMapper: UserMapper

    @Inject
    lateinit var dialogFactory: DialogFactory

    private lateinit var binding: DialogEditEmailBinding
    private var listener: Listener? = null
    /**
     * Set by showLoadingDialog and read by hideLoadingDialog; it stays null until the first
     * request.
     */
    private var loadingDialog: LoadingDialog? = null
    private lateinit var dialogView: AlertDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogEditEmailBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(activity)
        builder
            .setView(binding.root)
            .setTitle(R.string.edit_email)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, null)
        dialogView = builder.create()
        // Asks the window to open the soft keyboard as soon as the dialog appears.
        dialogView.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Shown here, before the setup calls, because AlertDialog.getButton returns null until the
        // dialog has been shown.
        dialogView.show()
        setupEmailField()
        setupOkButton()

        return dialogView
    }

    private fun setupOkButton() {
        // Replaces the default handler so the dialog is not dismissed automatically.
        dialogView.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { onOkButtonClicked() }
    }

    private fun setupEmailField() {
        binding.emailField.setText(VelratoAppBase.preferencesHelper.email)
        // Replaces any filters set in the layout; input passes the EMAIL filter and is cut off at
        // 60 characters.
        binding.emailField.filters = arrayOf(
            CustomInputFilter(InputFilterType.EMAIL),
            InputFilter.LengthFilter(60)
        )
    }

    private fun onOkButtonClicked() {
        submitEmail()
    }

    private fun submitEmail() {
        val userEmail = binding.emailField.text.toString()
        val areFieldsCorrect = areFieldsCorrect(userEmail)

        when {
            userMapper.current.email == userEmail -> {
                dialogView.dismiss()
            }

            areFieldsCorrect -> {
                // When offline, an error is shown and the dialog stays open without a loading
                // dialog.
                if (!networkDetector.isConnectedToInternet()) {
                    showErrorMessage(resources.getString(R.string.no_network_connection))
                    return
                }

                showLoadingDialog()
                // Tied to the fragment lifecycle, so the coroutine is cancelled if the fragment is
                // destroyed before the result arrives.
                lifecycleScope.launch {
                    when (val result = updateEmail(userEmail)) {
                        is ApiResult.Success -> {
                            hideLoadingDialog()

                            // Preferences change only on success, so the next time the dialog
                            // opens it is prefilled with the new address.
                            VelratoAppBase.preferencesHelper.email = userEmail
                            listener?.onSuccess()
                            dismiss()
                        }

                        is ApiResult.Error -> {
                            hideLoadingDialog()
                            // message.toString() gives "null" when the exception has no message.
                            showErrorMessage(result.exception.message.toString())
                        }
                    }
                }
            }

            else -> binding.emailField.error = getString(R.string.invalid_email)
        }
    }

    private fun areFieldsCorrect(userEmail: String): Boolean {
        // An empty field fails before the validator runs.
        val emailIsCorrect = userEmail.isNotEmpty() && EmailValidator.isValid(userEmail)
        return emailIsCorrect
    }

    suspend fun updateEmail(email: String): ApiResult<Unit> {
        // Writes the new email into the object returned by userMapper.current, then sends that
        // same object.
        val user = userMapper.current.apply { this.email = email }
        return userRequester.putEmail(user)
    }

    private fun showErrorMessage(message: String) {
        dialogFactory.createErrorDialog(message).show()
    }

    private fun showLoadingDialog() {
        loadingDialog = dialogFactory.createLoadingDialog(resources.getString(R.string.loading))
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }
}
