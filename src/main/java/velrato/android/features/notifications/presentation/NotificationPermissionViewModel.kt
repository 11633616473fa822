/*
 * Holds the permission screen's state in a flow of NotificationPermissionViewState and replaces
 * the whole state on each user action. onPermissionStatusChanged decides from the current state
 * whether the screen ends.
 */
package velrato.android.features.notifications.presentation

import android.Manifest
import android.os.Build
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.features.common.R
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Asks for the notification permission. A refusal switches the screen to its alternative texts;
 * a grant or a skip ends the screen through onFinished.
 */
class NotificationPermissionViewModel(
    private val permissionRequester: PermissionRequester,
    private val onFinished: () -> Unit,
) : BaseViewModel<NotificationPermissionViewState>(MutableStateFlow(NotificationPermissionViewState())) {

    fun titleResId() = R.string.notification_permission_card_title

    fun descriptionResId() = R.string.notification_permission_card_description

    fun alternativeTitleResId() = R.string.notification_permission_card_title_alternative

    fun alternativeDescriptionResId() = R.string.notification_permission_card_description_alternative

    fun onButtonClicked() {
        // Below Android 13 notifications need no runtime permission, so the state jumps to granted
        // without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            setState(NotificationPermissionViewState(STATUS_GRANTED))
            return
        }
        permissionRequester.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) { result ->
            val status = if (result.isGranted) STATUS_GRANTED else STATUS_DENIED
            // Only a refusal turns the alternative texts on; a grant sets the flag back to false.
            setState(NotificationPermissionViewState(status, status == STATUS_DENIED))
        }
    }

    fun onTextClicked() {
        // A skip keeps whichever texts are currently shown.
        setState(NotificationPermissionViewState(STATUS_SKIPPED, currentState.isAlternative()))
    }

    fun onPermissionStatusChanged() {
        // Any status but denied ends the screen: granted, skipped and also the initial "none".
        if (currentState.permissionStatus() != STATUS_DENIED) {
            onFinished()
        }
    }

    companion object {
        const val STATUS_GRANTED = "granted"
        const val STATUS_DENIED = "denied"
        const val STATUS_SKIPPED = "skipped"
    }
}
