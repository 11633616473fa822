/*
 * Lets the user change their username in an AlertDialog, prefilled from the injected UserDetails.
 * The dialog is shown inside onCreateDialog so that the OK button can be rewired to keep it open.
 * Pressing OK shows the loading dialog and sends the field text as entered through putCurrent in a
 * lifecycle coroutine. On success the username is saved to preferences under "profile.username",
 * the listener is notified and the dialog dismisses. On error an error dialog appears over the
 * edit dialog, which stays open.
 */
package velrato.android.common.presentation.widget.userProfile

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.user.requester.UserRequesterRepository
import velrato.android.common.structure.domain.model.user.UserMapper
import velrato.android.common.presentation.widget.dialog.DialogFactory
import velrato.android.common.presentation.widget.dialog.loading.LoadingDialog
import velrato.android.common.presentation.widget.edittext.CustomInputFilter
import velrato.android.common.presentation.widget.edittext.InputFilterType
import velrato.android.features.common.R
import velrato.android.features.common.databinding.DialogEditUsernameBinding
import kotlinx.coroutines.launch
import javax.inject.Inject

class EditUsernameDialog @Inject constructor() : DialogFragment() {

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

    @Inject
    lateinit var userDetails: UserDetails

    private lateinit var binding: DialogEditUsernameBinding
    private var listener: Listener? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Assigned in onCreateDialog; setupOkButton reads it, so it must run after that assignment.
     */
    private lateinit var dialogView: AlertDialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogEditUsernameBinding.inflate(layoutInflater)

        val builder = AlertDialog.Builder(activity)
        builder
            .setView(binding.root)
            .setTitle(R.string.edit_username)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, null)
        dialogView = builder.create()
        dialogView.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // Must come before setupOkButton, since getButton returns null until the dialog is shown.
        dialogView.show()
        setupUsernameField()
        setupOkButton()

        return dialogView
    }

    private fun setupOkButton() {
        // Replaces the default handler so the dialog is not dismissed automatically.
        dialogView.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { onOkButtonClicked() }
    }

    private fun setupUsernameField() {
        binding.usernameField.setText(userDetails.username)
        // Only the ASCII filter applies, with no length cap, unlike the email field.
        binding.usernameField.filters = arrayOf(
            CustomInputFilter(InputFilterType.ASCII)
        )
    }

    private fun onOkButtonClicked() {
        submitUsername()
    }

    private fun submitUsername() {
        // Shown before the field is read, so it covers the whole request until one of the result
        // branches hides it.
        showLoadingDialog()
        val username = binding.usernameField.text.toString()
        // Cancelled with the fragment lifecycle; if the fragment is destroyed first, neither
        // result branch runs.
        lifecycleScope.launch {
            when (val result = updateUsername(username)) {
                is ApiResult.Success -> {
                    hideLoadingDialog()

                    // Stored under a literal key, so any reader of this value must use the same
                    // "profile.username" string.
                    VelratoAppBase.preferencesHelper.setString("profile.username", username)
                    listener?.onSuccess()
                    dismiss()
                }

                is ApiResult.Error -> {
                    hideLoadingDialog()
                    showErrorMessage(result.exception.message.toString())
                }
            }
        }
    }

    suspend fun updateUsername(username: String): ApiResult<Unit> {
        // Sets userName on the object from userMapper.current, then sends the whole object through
        // putCurrent.
        val newUserMapper = userMapper.current.apply { userName = username }
        return userRequester.putCurrent(newUserMapper)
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
