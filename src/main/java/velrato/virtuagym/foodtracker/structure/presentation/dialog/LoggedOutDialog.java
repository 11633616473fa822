/*
 * Shows an informational OK dialog built on OkDialog with the logged-out layout, passing the
 * caller's listener to the base class through setListener at construction.
 */
package velrato.virtuagym.foodtracker.structure.presentation.dialog;

import android.content.Context;
import android.os.Bundle;

import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.virtuagym.foodtracker.R;

/**
 * An info dialog that tells the user he has been logged out.
 */
public class LoggedOutDialog extends OkDialog {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before the base class's own onCreate runs.
        setContentView(R.layout.logged_out_dialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewCreated() {
    }

    public LoggedOutDialog(Context context, Listener listener) {
        super(context);
        setListener(listener);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.logged_out_dialog;
    }
}
