package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import velrato.android.common.R;

/**
 * This is a base class for dialogs that show just a 'Cancel' button at the bottom.
 */
public abstract class CancelDialog extends SingleButtonDialog {

    private Button mCancelButton;
    private Listener mListener;

    public CancelDialog(Context context) {
        super(context);
    }

    /**
     * Clicks without a listener are ignored, so the dialog stays open unless the listener
     * dismisses it.
     */
    @Override
    protected void onButtonClicked(Dialog dialog) {
        if (mListener != null) {
            mListener.onCancelClicked(dialog);
        }
    }

    @Override
    protected int getButtonText() {
        return R.string.dialog_button_cancel;
    }

    /**
     * Apply a {@link velrato.android.common.ui.dialog.base.CancelDialog.Listener} to this dialog.
     * This will listen for a click on the 'Cancel' button of this dialog.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    // CHECKSTYLE:OFF
    public interface Listener {
        public void onCancelClicked(Dialog dialog);
    }
    // CHECKSTYLE:ON

}
