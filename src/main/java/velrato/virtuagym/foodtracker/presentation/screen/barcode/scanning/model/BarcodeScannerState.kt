/*
 * Holds what the barcode scanner screen shows: whether the camera preview is on, which dialog is
 * open, and which kinds of code to look for.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.model

import velrato.android.common.presentation.scanner.CodeScanner

/**
 * The scanner shows the camera once the camera permission is granted; a refused permission shows
 * its dialog instead.
 */
data class BarcodeScannerState(
    val dialogState: DialogState,
    val showScanner: Boolean,
    val scanTarget: CodeScanner.Target,
) {
    enum class DialogState {
        NONE,
        PERMISSION_DENIED
    }

    companion object {
        /**
         * The first state shows no camera until a permission result arrives, and looks for both
         * barcodes and QR codes.
         */
        val EMPTY = BarcodeScannerState(
            dialogState = DialogState.NONE,
            showScanner = false,
            scanTarget = CodeScanner.Target.BARCODE_AND_QR_CODE,
        )
    }
}
