/*
 * Keeps the scanner state and passes each decoded code to the callback given at construction,
 * which decides what happens next.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.model

import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.common.presentation.permission.PermissionResult
import velrato.android.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds what the scanner shows and hands each code read to onCodeScanned: a barcode, or the link
 * of a shared food's QR code.
 */
class BarcodeScannerViewModel(
    initialState: BarcodeScannerState,
    private val onCodeScanned: (String) -> Unit,
) : BaseViewModel<BarcodeScannerState>(MutableStateFlow(initialState)) {

    fun onPermissionResult(permissionResult: PermissionResult) {
        val granted = permissionResult.isGranted
        // A grant shows the camera and clears any dialog; a refusal hides the camera and opens the
        // permission-denied dialog. A later result replaces an earlier one either way.
        updateState {
            copy(
                showScanner = granted,
                dialogState = if (granted) BarcodeScannerState.DialogState.NONE else BarcodeScannerState.DialogState.PERMISSION_DENIED,
            )
        }
    }

    fun dismissDialog() {
        updateState { copy(dialogState = BarcodeScannerState.DialogState.NONE) }
    }

    fun onScanError(message: String) {
        // Scan errors are only logged; the state does not change.
        Logger.d(message)
    }

    fun onBarcodeDetected(code: String) {
        // Nothing here filters out repeats, so every detection reaches the callback.
        onCodeScanned(code)
    }
}
