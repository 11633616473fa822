/*
 * Groups dialog callbacks. Its nested listener lets one onDismiss implementation also serve as the
 * listener of an OK button.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;

/**
 * The callbacks that a screen hands to the dialogs of this package.
 */
public interface DialogCallbacks {

    /**
     * Told when the dialog is to go; as the listener of a dialog's one 'Ok' button it is told on
     * that button's click.
     */
    interface OnDismissListener extends OkDialog.Listener {
        void onDismiss(Dialog dialog);

        /**
         * The default method forwards the click, so implementers write only onDismiss.
         */
        @Override
        default void onOkClicked(Dialog dialog) {
            onDismiss(dialog);
        }
    }
}
