/*
 * Shows a dialog with a radio group of feedback choices and reports the user's choice to one
 * listener. The radio group's change listener records the checked id in a field, and the OK button
 * later maps that id to one of four option callbacks. The Cancel button and a cancel by back press
 * or outside touch both report that no option was picked. The listener must be set through
 * setOnFeedbackOptionPicked before showing, and each callback path checks it for null first.
 */
package velrato.android.common.structure.presentation.widget.dialog.feedback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.RadioGroup;

import velrato.android.common.R;

public class FeedbackOptionsDialog extends DialogFragment {
    RadioGroup mFeedBackOptions;
    /**
     * Starts as the question id, so pressing OK without changing the selection reports
     * onQuestionPicked.
     */
    private int mCheckedId = R.id.feedback_option_question;
    OnFeedbackOptionPicked mOnFeedbackOptionPicked;

    public void setOnFeedbackOptionPicked(OnFeedbackOptionPicked onFeedbackOptionPicked) {
        mOnFeedbackOptionPicked = onFeedbackOptionPicked;
    }

    /**
     * Receiver of the user's choice: OK calls at most one of the four option methods, and Cancel
     * or a dialog cancel calls onNoOptionPicked.
     */
    public interface OnFeedbackOptionPicked {
        void onQuestionPicked();
        void onProblemPicked();
        void onFeaturePicked();
        void onReviewPicked();
        void onNoOptionPicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Create dialog that displays custom layout
        View v = getActivity().getLayoutInflater().inflate(R.layout.feedback_dialog, null);
        // The group is looked up in the freshly inflated layout, so that layout must contain a
        // RadioGroup with this id, or the cast or the listener call fails.
        mFeedBackOptions = (RadioGroup) v.findViewById(R.id.feedback_options);
        mFeedBackOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the latest checked id is kept. A cleared group reports -1, which matches no
                // option, so OK then reports nothing.
                mCheckedId = checkedId;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setView(v)
                .setPositiveButton(R.string.dialog_button_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (mOnFeedbackOptionPicked == null) {
                            // No listener is set after the fragment is recreated; nothing to report.
                        } else if (mCheckedId == R.id.feedback_option_question) {
                            mOnFeedbackOptionPicked.onQuestionPicked();
                        } else if (mCheckedId == R.id.feedback_option_problem) {
                            mOnFeedbackOptionPicked.onProblemPicked();
                        } else if (mCheckedId == R.id.feedback_option_feature) {
                            mOnFeedbackOptionPicked.onFeaturePicked();
                        } else if (mCheckedId == R.id.feedback_option_review) {
                            mOnFeedbackOptionPicked.onReviewPicked();
                        }

                        // The dialog is dismissed whichever branch ran, including when no listener
                        // is set or no option id matched.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.dialog_button_cancel, new DialogInterface.OnClickListener() {
                    // Cancel and onCancel both report onNoOptionPicked; when no listener is set,
                    // nothing is reported.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (mOnFeedbackOptionPicked != null) {
                            mOnFeedbackOptionPicked.onNoOptionPicked();
                        }
                        // Dismisses through the fragment rather than the raw dialog, so the
                        // fragment manager removes the fragment as well.
                        FeedbackOptionsDialog.this.dismiss();
                    }
                });
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancel by back press or outside touch reports no option, like the Cancel button;
        // pressing that button dismisses rather than cancels, so this does not fire a second
        // report.
        if (mOnFeedbackOptionPicked != null) {
            mOnFeedbackOptionPicked.onNoOptionPicked();
        }
    }
}
