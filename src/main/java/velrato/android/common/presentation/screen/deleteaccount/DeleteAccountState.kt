/*
 * Holds one immutable snapshot of the delete-account screen: the fetched club names and
 * verification code, the loading, progress and input-error flags, the error message with its
 * dialog, and network availability. The view model replaces it with copies, starting from the
 * shared initial value.
 */
package velrato.android.common.presentation.screen.deleteaccount

data class DeleteAccountState(
    val clubNames: List<String>,
    val verificationCode: Int?,
    val isLoadingDeleteAccountParameters: Boolean,
    val isDeleteAccountInProgress: Boolean,
    val errorMessage: String?,
    val dialogState: DialogState,
    val shouldShowInputErrorState: Boolean,
    val isNetworkAvailable: Boolean,
) {
    enum class DialogState {
        NONE,
        ERROR_LOADING_PARAMETERS,
        ERROR_DELETE_ACCOUNT,
        NETWORK_ERROR
    }

    companion object {
        /**
         * Network is assumed available, and no dialog is shown, until the view model checks
         * connectivity.
         */
        private val INITIAL =
            DeleteAccountState(
                clubNames = emptyList(),
                verificationCode = null,
                isLoadingDeleteAccountParameters = false,
                isDeleteAccountInProgress = false,
                errorMessage = null,
                dialogState = DialogState.NONE,
                shouldShowInputErrorState = false,
                isNetworkAvailable = true
            )

        fun getInitial() = INITIAL
    }
}
