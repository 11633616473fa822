/*
 * Shows a plain Dialog built from the confirmation layout and reports the user's answer to the
 * listener given at construction. Every show call inflates and builds a new dialog.
 */
package velrato.android.common.structure.presentation.widget.dialog.confirmation

import android.app.Activity
import android.app.Dialog
import velrato.android.common.ui.dialog.base.BaseDialog
import velrato.android.features.common.databinding.DialogConfirmationProBinding

/**
 * The Pro screens' confirmation dialog: its confirm button is the positive answer, its close icon the
 * negative one. Either closes the dialog.
 */
class ConfirmationDialog(private val listener: BaseDialog.ConfirmationDialogListener) {

    fun show(activity: Activity) {
        val dialog = Dialog(activity)
        val binding = DialogConfirmationProBinding.inflate(activity.layoutInflater, null, false)
        dialog.setContentView(binding.root)
        // Dismisses before notifying, so the listener always receives a dialog that is already
        // closed.
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            listener.onPositiveButtonClicked(dialog)
        }
        binding.closeImage.setOnClickListener {
            dialog.dismiss()
            listener.onNegativeButtonClicked(dialog)
        }
        // A back press cancels the dialog, which is cancelable by default, without calling the
        // listener. Only the two click handlers report an answer.
        dialog.show()
    }
}
