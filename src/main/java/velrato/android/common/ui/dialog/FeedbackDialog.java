package velrato.android.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Non-cancelable dialog fragment that is either an indeterminate spinner or a message with up to
 * two buttons, chosen by its type string.
 */
public class FeedbackDialog extends DialogFragment {

    public static final String TYPE_PROGRESS_INDETERMINATE = "dialog.progress_indeterminate";
    public static final String TYPE_FEEDBACK = "dialog.feedback";

    public static final String EXTRA_TYPE = "dialog.type";
    public static final String EXTRA_MESSAGE = "dialog.message";
    /**
     * Never put into the arguments by createDialog, so a title appears only if a caller adds it to
     * the bundle.
     */
    public static final String EXTRA_TITLE = "dialog.title";	// optional
    private static final String EXTRA_POSITIVE_LABEL = "dialog.positive_label";
    private static final String EXTRA_NEGATIVE_LABEL = "dialog.negative_label";

    private String type;
	private int positiveButtonLabel;
	private int negativeButtonLabel;
	private DialogInterface.OnClickListener positiveButtonListener;
	private DialogInterface.OnClickListener negativeButtonListener;

	/**
	 * Creates a feedback dialog without any buttons
	 */
    public static FeedbackDialog createDialog(String type, String message) {
        // A label of 0 with a null listener means no button is added.
        return createDialog(type, message, 0, null);
    }

	/**
	 * Creates a FeedbackDialog with one button (e.g. an OK button)
	 */
    public static FeedbackDialog createDialog(String type, String message, int positiveLabel, DialogInterface.OnClickListener positiveListener) {
        return createDialog(type, message, positiveLabel, positiveListener, 0, null);
    }

	/**
	 * Creates a FeedbackDialog with two buttons (e.g. an Delete and a Cancel button)
	 */
    public static FeedbackDialog createDialog(String type, String message, int positiveLabel, DialogInterface.OnClickListener positiveListener, int negativeLabel, DialogInterface.OnClickListener negativeListener ) {
        // Button listeners live in fields, not in the arguments bundle, so they are lost if the
        // fragment is recreated by the system; the labels of set buttons are kept in the arguments.
        FeedbackDialog dialogFragment = new FeedbackDialog();
        dialogFragment.type = type;
		dialogFragment.positiveButtonLabel = positiveLabel;
		dialogFragment.positiveButtonListener = positiveListener;
		dialogFragment.negativeButtonLabel = negativeLabel;
		dialogFragment.negativeButtonListener = negativeListener;

        Bundle args = new Bundle();
        args.putString(EXTRA_TYPE, dialogFragment.type);
        args.putString(EXTRA_MESSAGE, message);
        args.putInt(EXTRA_POSITIVE_LABEL, positiveListener != null ? positiveLabel : 0);
        args.putInt(EXTRA_NEGATIVE_LABEL, negativeListener != null ? negativeLabel : 0);

        dialogFragment.setArguments(args);

        return dialogFragment;
    }

	/**
	 * Finds a dialog fragment in the given fragment manager and if it exists dismisses it
	 */
	public static void dismissDialog(FragmentManager fm, String tag) {
        // The tag is the dialog's type string, as showDialog adds it under that tag.
        DialogFragment loading = (DialogFragment) fm.findFragmentByTag(tag);

        if (loading != null) {
            // Allows dismissal after the host has saved its state without throwing.
            loading.dismissAllowingStateLoss();
        }
	}

	/**
	 * Shows the given FeedbackDialog and stores it with the given fragment manager
	 */
    public static void showDialog(FragmentManager fm, FeedbackDialog dialog) {
        FragmentTransaction ft = fm.beginTransaction();

        ft.disallowAddToBackStack();

        // The type doubles as the fragment tag, so dismissDialog(fm, type) can find it later.
        ft.add(dialog, dialog.type);

        // Commits even after state is saved; the dialog may then be lost on restore.
        ft.commitAllowingStateLoss();
    }

	/**
	 * Shows a dialog without any buttons
	 * @param fm a fragment manager the FeedbackDialog will be associated with
	 * @param type an arbitrary string that may be used with dismissDialog(FragmentManager, String) to dismiss the dialog
	 * @param message the message to display in the dialog
	 */
    public static void showDialog(FragmentManager fm, String type, String message) {
        showDialog(fm, type, message, 0, null);
    }

	/**
	 * Shows a dialog with a single button
	 * @param fm a fragment manager the FeedbackDialog will be associated with
	 * @param type an arbitrary string that may be used with dismissDialog(FragmentManager, String) to dismiss the dialog
	 * @param message the message to display in the dialog
	 * @param buttonText resource id for the positive button label
	 * @param clickListener onClick listener for the positive button click
	 */
    public static void showDialog(FragmentManager fm, String type, String message, int buttonText, DialogInterface.OnClickListener clickListener) {
        FeedbackDialog dialogFragment = createDialog(type, message, buttonText, clickListener);

        showDialog(fm, dialogFragment);
    }

    public String getType() {
        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The user cannot dismiss the dialog with back or an outside touch; only code or a button
        // closes it.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        Bundle args = getArguments();

        String type = args.getString(EXTRA_TYPE);
        String message = args.getString(EXTRA_MESSAGE);
        String title = args.getString(EXTRA_TITLE);

        if (TYPE_PROGRESS_INDETERMINATE.equals(type)) {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            dialog = progressDialog;

			if (title != null) {
				progressDialog.setTitle(title);
			}

            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        } else if (TYPE_FEEDBACK.equals(type)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
				.setMessage(message);

			// A button is added only when its listener was set; after recreation it only dismisses.
			int positiveLabel = args.getInt(EXTRA_POSITIVE_LABEL);
			int negativeLabel = args.getInt(EXTRA_NEGATIVE_LABEL);
			if (positiveButtonListener != null || positiveLabel != 0)
            builder.setPositiveButton(positiveLabel != 0 ? positiveLabel : this.positiveButtonLabel, this.positiveButtonListener);

			if (negativeButtonListener != null || negativeLabel != 0)
			builder.setNegativeButton(negativeLabel != 0 ? negativeLabel : this.negativeButtonLabel, this.negativeButtonListener);

			if (title != null)
				builder.setTitle(title);
            	// Runs whether or not a title is set; only the setTitle call is conditional.
            	dialog = builder.create();
        } else {
            // Unknown types fall back to the default empty dialog.
            dialog = super.onCreateDialog(savedInstanceState);
        }
        return dialog;
    }
}
