package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;

import velrato.android.common.R;

/**
 * This is a base class for dialogs that show just a 'Ok' button at the bottom.
 */
public abstract class OkDialog extends SingleButtonDialog {

    private Listener mListener;

    public OkDialog(Context context) {
        super(context);
    }

    /**
     * With no listener set, the click has no effect and the dialog stays open.
     */
    @Override
    protected void onButtonClicked(Dialog dialog) {
        if (mListener != null) {
            mListener.onOkClicked(dialog);
        }
    }

    @Override
    protected int getButtonText() {
        return R.string.dialog_button_ok;
    }

    /**
     * Apply a {@link velrato.android.common.ui.dialog.base.OkDialog.Listener} to this dialog.
     * This will listen for a click on the 'Ok' button of this dialog.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    // CHECKSTYLE:OFF
    public interface Listener {

        public void onOkClicked(Dialog dialog);

    }
    // CHECKSTYLE:ON

}
