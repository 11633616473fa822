/*
 * Drives the delete-account screen. On creation it checks connectivity and, only when connected,
 * loads the club names and verification code on the IO dispatcher. The user's code is then
 * submitted through sendDeleteAccountRequest, which checks the network and the code length before
 * sending a PUT. Each step publishes a copy of the current state, so fields not named in a copy
 * keep their old values. A successful deletion logs the session out and then opens the access
 * screen.
 */
package velrato.android.common.presentation.screen.deleteaccount

import androidx.lifecycle.viewModelScope
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.structure.data.session.SessionHandler
import velrato.android.common.domain.api.BaseApiClient
import velrato.android.common.domain.api.account.jsonmodel.DeleteAccountJsonRequestBody
import velrato.android.common.extensions.awaitSingle
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.common.presentation.navigation.IAccessNavigator
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class DeleteAccountViewModel(
    state: DeleteAccountState,
    private val apiClient: BaseApiClient,
    private val sessionHandler: SessionHandler,
    private val navigator: IAccessNavigator,
    private val resourceRetriever: ResourceRetriever,
    private val networkDetector: NetworkDetector
) : BaseViewModel<DeleteAccountState>(MutableStateFlow(state)) {

    /**
     * The network check runs synchronously first, so the state reflects connectivity at once; when
     * offline, nothing is fetched and no dialog is set here.
     */
    init {
        if (updateNetworkAvailability()) {
            viewModelScope.launch(Dispatchers.IO) {
                getDeleteAccountParameters()
            }
        }
    }

    /**
     * A successful GET fills clubNames and verificationCode. A failed one takes its text from the
     * error body's message field and opens the ERROR_LOADING_PARAMETERS dialog.
     */
    private suspend fun getDeleteAccountParameters() {
        showLoading()
        try {
            val response = apiClient.deleteAccountApiClient.get()
            if (response.isSuccessful) {
                // Clubs with club_id 1 are dropped: ids 1, 5 and 9 yield only the names of 5 and
                // 9. A missing body or club list gives an empty list.
                val clubNames = response.body()?.result?.clubs?.filter { it.club_id != 1 }
                    ?.map { it.club_name }.orEmpty()
                val code = response.body()?.result?.verification_code

                setState(
                    state.copy(
                        clubNames = clubNames,
                        verificationCode = code,
                        isLoadingDeleteAccountParameters = false
                    )
                )
            } else {
                // An absent error body leaves errorMessage null. A body that is not JSON or lacks
                // message makes JSONObject throw, and the catch below sets the generic text
                // instead.
                setState(
                    state.copy(
                        isLoadingDeleteAccountParameters = false,
                        errorMessage = response.errorBody()?.string()
                            ?.let { JSONObject(it).getString("message") },
                        dialogState = DeleteAccountState.DialogState.ERROR_LOADING_PARAMETERS
                    )
                )
            }
        } catch (ignore: Exception) {
            // This branch also clears isLoadingDeleteAccountParameters after an exception.
            setState(
                state.copy(
                    isLoadingDeleteAccountParameters = false,
                    errorMessage = resourceRetriever.getString(R.string.error_something_went_wrong),
                    dialogState = DeleteAccountState.DialogState.ERROR_LOADING_PARAMETERS
                )
            )
        }
    }

    /**
     * Stores connectivity in the state and returns the same value, so callers branch on what the
     * screen shows.
     */
    private fun updateNetworkAvailability(): Boolean {
        val isNetworkAvailable = networkDetector.isConnected()
        setState(state.copy(isNetworkAvailable = isNetworkAvailable))
        return isNetworkAvailable
    }

    /**
     * Navigation starts only after the awaited logout returns.
     */
    private suspend fun logOutUser() {
        sessionHandler.logout().awaitSingle()
        navigator.openAccessScreen()
    }

    private fun showLoading() {
        setState(state.copy(isLoadingDeleteAccountParameters = true))
    }

    private fun showError(message: String) {
        setState(state.copy(errorMessage = message))
    }

    fun dismissDialog() {
        setState(state.copy(dialogState = DeleteAccountState.DialogState.NONE))
    }

    /**
     * The network is checked before the length, so an offline user sees NETWORK_ERROR even with a
     * short code.
     */
    suspend fun sendDeleteAccountRequest(verificationCode: String) {
        if (!updateNetworkAvailability()) {
            showError(resourceRetriever.getString(R.string.error_no_network))
            setState(
                state.copy(
                    dialogState = DeleteAccountState.DialogState.NETWORK_ERROR
                )
            )
            return
        }

        // Only the length is checked; a non-numeric code of six or more characters makes toInt
        // throw inside the try block and is reported through the generic error dialog.
        if (verificationCode.length < 6) {
            // No request is sent. The flag stays true until a later attempt gets an HTTP response.
            setState(state.copy(shouldShowInputErrorState = true))
            return
        }

        // Every branch below clears this flag, including the catch.
        setState(state.copy(isDeleteAccountInProgress = true))
        try {
            val body = DeleteAccountJsonRequestBody(verificationCode.toInt())
            val response = apiClient.deleteAccountApiClient.put(body = body)
            if (response.isSuccessful) {
                setState(
                    state.copy(
                        isDeleteAccountInProgress = false,
                        shouldShowInputErrorState = false
                    )
                )
                // logOutUser runs inside the try, so an exception during logout or navigation
                // lands in the catch and shows ERROR_DELETE_ACCOUNT.
                logOutUser()
            } else {
                // This path reads the statusmessage field, while the GET path reads message.
                setState(
                    state.copy(
                        isDeleteAccountInProgress = false,
                        errorMessage = response.errorBody()?.string()
                            ?.let { JSONObject(it).getString("statusmessage") },
                        dialogState = DeleteAccountState.DialogState.ERROR_DELETE_ACCOUNT,
                        shouldShowInputErrorState = false
                    )
                )
            }
        } catch (ignore: Exception) {
            // Unlike the non-successful branch, this one leaves shouldShowInputErrorState
            // unchanged.
            setState(
                state.copy(
                    isDeleteAccountInProgress = false,
                    errorMessage = resourceRetriever.getString(R.string.error_something_went_wrong),
                    dialogState = DeleteAccountState.DialogState.ERROR_DELETE_ACCOUNT
                )
            )
        }
    }
}
