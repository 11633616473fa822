/*
 * Shows a three-button rating prompt and forwards each press to a RateDialogListener: rate, remind
 * later or no thanks. Cancelling by back press or outside touch is handled like remind later,
 * because both paths go through remindLater. The listener must be set with setRateDialogListener
 * before showing, because each handler calls it without a null check.
 */
package velrato.android.common.structure.presentation.widget.dialog.rate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import velrato.android.common.R;

public class RateDialog extends DialogFragment {
	public interface RateDialogListener {
		void onRateButtonClicked();
		void onReminderButtonClicked();
		void onNoThanksClicked();
	}

	private RateDialogListener mRateDialogListener;

	public void setRateDialogListener(RateDialogListener rateDialogListener) {
		mRateDialogListener = rateDialogListener;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setMessage(R.string.dialog_rate_app_text)
				.setPositiveButton(R.string.dialog_rate_app_button_rate, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						mRateDialogListener.onRateButtonClicked();
						dialog.dismiss();
					}
				}).setNeutralButton(R.string.signuplogin_remindlater, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						remindLater(dialog);
					}
				}).setNegativeButton(R.string.dialog_rate_app_button_no_thanks, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						mRateDialogListener.onNoThanksClicked();
						dialog.dismiss();
					}
				});

		return builder.create();
	}

	/**
	 * Protected so a subclass can change the remind-later step. Both the neutral button and
	 * onCancel route through here, so any change affects both.
	 */
	protected void remindLater(DialogInterface dialog) {
		mRateDialogListener.onReminderButtonClicked();
		dialog.dismiss();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling counts as deferring, so the presenter stores a new remind time and offers the
		// prompt again after its delay.
		remindLater(dialog);
	}
}
