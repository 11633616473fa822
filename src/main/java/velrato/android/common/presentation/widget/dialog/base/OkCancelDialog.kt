/*
 * Wraps an AlertDialog whose two buttons forward their clicks to one listener; a subclass labels
 * the buttons with setButtons, and a caller hands in the listener with setListener.
 */
package velrato.android.common.presentation.widget.dialog.base

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

/**
 * Dialog with a confirm and a cancel button; each button only tells the [Listener], which decides
 * whether the dialog is dismissed or cancelled.
 */
abstract class OkCancelDialog(context: Context) : AlertDialog(context) {

    interface Listener {
        fun onCancel(dialog: Dialog?)

        fun onConfirm(dialog: Dialog?)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    protected fun setButtons(confirmText: CharSequence, cancelText: CharSequence) {
        // The listener is read at click time, so setListener works before or after setButtons;
        // while it is null, a click reaches no one.
        setButton(BUTTON_POSITIVE, confirmText) { dialog, _ -> listener?.onConfirm(dialog as Dialog) }
        setButton(BUTTON_NEGATIVE, cancelText) { dialog, _ -> listener?.onCancel(dialog as Dialog) }
    }
}
