/*
 * Shows a cancelable confirmation dialog whose confirm button notifies a listener and whose cancel
 * button only closes it. The caller sets the context with init and the listener with setListener
 * before the dialog is shown, because onCreateDialog reads both fields.
 */
package velrato.virtuagym.foodtracker.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import velrato.virtuagym.foodtracker.R;

/**
 * Asks the user to confirm before the companion app is opened; the listener hears the confirmation.
 */
public class OpenVirtuagymAppDialog extends DialogFragment {

    public interface NoticeDialogListener {
        void onDialogPositiveClick(DialogFragment dialog);
    }

    Context mContext;
    NoticeDialogListener mListener;

    public void init(Context context) {
        mContext = context;
    }

    public void setListener(NoticeDialogListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without init, the builder falls back to the hosting activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext != null ? mContext : getActivity());
        builder.setMessage(R.string.open_virtuagym_warning)
                .setCancelable(true)
                .setPositiveButton(R.string.open_virtuagym_button_text, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mListener.onDialogPositiveClick(OpenVirtuagymAppDialog.this);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
