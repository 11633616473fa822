/*
 * Base listener for a time-frame choice: cancel clicks close the dialog, and subclasses handle the
 * picked position.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.CancelDialog;

public abstract class SelectTimeFrameDialogListener implements CancelDialog.Listener {

    @Override
    public void onCancelClicked(Dialog dialog) {
        // cancel() closes the dialog and triggers any cancel listener registered on it.
        dialog.cancel();
    }

    public abstract void onTimeFrameSelected(int position);

}
