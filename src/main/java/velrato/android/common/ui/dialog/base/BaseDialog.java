/*
 * Abstract class with no members of its own that serves as the outer type for the shared
 * confirmation listener interface.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;

/**
 * The listener types that the dialogs share.
 */
public abstract class BaseDialog {

    /**
     * Told which of a confirmation dialog's two answers was chosen; the dialog is passed along.
     */
    public interface ConfirmationDialogListener {
        void onPositiveButtonClicked(Dialog dialog);

        void onNegativeButtonClicked(Dialog dialog);
    }
}
