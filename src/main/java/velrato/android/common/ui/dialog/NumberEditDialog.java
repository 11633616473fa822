/*
 * Dialog fragment showing a title and an integer text field, with up to three buttons. Callers
 * configure it through the setters before it is shown. onCreateDialog inflates the layout, writes
 * the title and value, adds each button whose listener was set, and asks for the soft keyboard.
 * Button listeners read the result with getValue. All settings live only in fields, so a fragment
 * recreated by the system starts again from the default values.
 */
package velrato.android.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import velrato.android.common.R;

@SuppressWarnings("unused")
public class NumberEditDialog extends DialogFragment {
    private int title;
    private Object[] titleArgs;
    private int value;
    private int min;
    private int max;
    private EditText editText;
    private TextView titleView;
    private int negativeButtonTextId;
    private int neutralButtonTextId;
    private int positiveButtonTextId;
    private DialogInterface.OnClickListener negativeButtonListener;
    private DialogInterface.OnClickListener neutralButtonListener;
    private DialogInterface.OnClickListener positiveButtonListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.numberedit, null);

        titleView = (TextView) layout.findViewById(R.id.title);
        editText = (EditText) layout.findViewById(R.id.edit);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setInverseBackgroundForced(true)
                .setView(layout);

        // setTitle(int) stores null args, so the plain resource is used; with args the resource is
        // formatted, so a format string with one placeholder given 5 shows 5 in its place.
        if (titleArgs == null)
            titleView.setText(title);
        else
            titleView.setText(getString(title, titleArgs));

        // Putting the cursor at the end lets the user edit the number straight away; for example,
        // value 42 gives the text "42" with the selection at 2..2.
        editText.setText("" + value);
        int length = editText.getText().length();
        editText.setSelection(length, length);

        if (positiveButtonListener != null) {
            builder.setPositiveButton(positiveButtonTextId, positiveButtonListener);
        }

        if (negativeButtonListener != null) {
            builder.setNegativeButton(negativeButtonTextId, negativeButtonListener);
        }

        if (neutralButtonListener != null) {
            builder.setNeutralButton(neutralButtonTextId, neutralButtonListener);
        }

        AlertDialog dialog = builder.create();

        // Requesting a visible soft input state makes the keyboard appear as the dialog opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        return dialog;
    }

    /**
     * Needs onCreateDialog to have run, since editText is assigned there. Empty text, non-numeric
     * text or a number outside the int range gives 0, so "12a" returns 0, while "-5" returns -5.
     */
    public int getValue() {
        String s = editText.getText().toString();

        int result = 0;

        try {
            result = Integer.valueOf(s);
        } catch (NumberFormatException ignored) {
        }

        return result;
    }

    /**
     * A varargs call with no extra arguments passes an empty array rather than null, so the format
     * path is taken; setTitle(int) passes null to select the plain path.
     */
    public void setTitle(int title, Object... args) {
        this.title = title;
        this.titleArgs = args;
    }

    public void setTitle(int title) {
        setTitle(title, (Object[]) null);
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * The label is stored even without a listener, but the button is added only when the listener
     * is non-null.
     */
    public void setNegativeButtonListener(int label, DialogInterface.OnClickListener listener) {
        this.negativeButtonTextId = label;
        this.negativeButtonListener = listener;
    }

    public void setPositiveButtonListener(int label, DialogInterface.OnClickListener listener) {
        this.positiveButtonTextId = label;
        this.positiveButtonListener = listener;
    }

    public void setNeutralButtonListener(int label, DialogInterface.OnClickListener listener) {
        this.neutralButtonTextId = label;
        this.neutralButtonListener = listener;
    }

    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
