/*
 * Builds a fragment-hosted alert dialog with three wheel pickers: hours from 0 to 10, and minutes
 * and seconds from 0 to 59 each, every number followed by a short unit string. Callers set the
 * title, starting values and button listeners before the fragment creates its dialog.
 * onCreateDialog copies those fields into the views and attaches only the buttons that have a
 * listener. onSaveInstanceState stores the title text and the current wheel values, and
 * onCreateDialog prefers them over the fields when present, so a recreated fragment keeps what the
 * user had dialled. The getters read the live wheels and therefore need onCreateDialog to have
 * run.
 */
package velrato.android.common.ui.dialog.duration;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import velrato.android.common.R;

import fenterix.android.common.ui.UIUtils;

/**
 * Dialog to pick a duration in hours, minutes and seconds
 */
public class DurationPickerDialog extends DialogFragment {
    /**
     * Bundle keys; the presence of STATE_TITLE alone marks a bundle as holding this dialog's saved
     * values.
     */
    private static final String STATE_TITLE = "title";
    private static final String STATE_HOURS = "hours";
    private static final String STATE_MINUTES = "minutes";
    private static final String STATE_SECONDS = "seconds";

    private DialogInterface.OnClickListener positiveButtonListener;
    private DialogInterface.OnClickListener negativeButtonListener;
    private TextView titleView;
    private NumberPicker hoursPicker;
    private NumberPicker minutesPicker;
    private NumberPicker secondsPicker;
    private int hours;
    private int minutes;
    private int seconds;
    /**
     * String resource id for the title; shown as is when titleArgs is null, otherwise used as a
     * format string filled with titleArgs.
     */
    private int title;

    private Object[] titleArgs;

    private int positiveButtonTextId;
    private int negativeButtonTextId;

    /**
     * Sets the title of this DurationPickerDialog, possibly with arguments
     * See the documentation on {@link android.content.res.Resources#getString} for more information on the arguments
     */
    public void setTitle(int title, Object... args) {
        this.title = title;
        this.titleArgs = args;
    }

    /**
     * Sets the title of this DurationPickerDialog
     */
    public void setTitle(int title) {
        // The null is passed as the whole varargs array, so titleArgs becomes null and
        // onCreateDialog shows the resource text unformatted.
        setTitle(title, null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View content = getActivity().getLayoutInflater().inflate(R.layout.durationpicker, null);
        // The title key is written only when the views existed at save time. A bundle without it
        // counts as a fresh start, and the values from setHMS are kept.
        boolean restored = savedInstanceState != null && savedInstanceState.containsKey(STATE_TITLE);
        if (restored) {
            hours = savedInstanceState.getInt(STATE_HOURS);
            minutes = savedInstanceState.getInt(STATE_MINUTES);
            seconds = savedInstanceState.getInt(STATE_SECONDS);
        }
        titleView = (TextView) content.findViewById(R.id.title);
        hoursPicker = (NumberPicker) content.findViewById(R.id.hours_picker);
        // Blocking descendant focus stops the picker's inner input field from receiving focus.
        hoursPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hoursPicker.setMinValue(0);
        hoursPicker.setMaxValue(10);
        hoursPicker.setValue(hours);
        // Wrapping lets the wheel pass from its maximum straight back to 0 and the reverse, for
        // example hours from 10 to 0.
        hoursPicker.setWrapSelectorWheel(true);
        hoursPicker.setFormatter(new DurationFormatter(getString(R.string.duration_hours_veryshort)));
        UIUtils.forceFormatter(hoursPicker);

        minutesPicker = (NumberPicker) content.findViewById(R.id.minutes_picker);
        minutesPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        minutesPicker.setMinValue(0);
        minutesPicker.setMaxValue(59);
        minutesPicker.setValue(minutes);
        minutesPicker.setWrapSelectorWheel(true);
        minutesPicker.setFormatter(new DurationFormatter(getString(R.string.duration_minutes_veryshort)));
        UIUtils.forceFormatter(minutesPicker);

        secondsPicker = (NumberPicker) content.findViewById(R.id.seconds_picker);
        secondsPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        secondsPicker.setMinValue(0);
        secondsPicker.setMaxValue(59);
        secondsPicker.setValue(seconds);
        secondsPicker.setWrapSelectorWheel(true);
        secondsPicker.setFormatter(new DurationFormatter(getString(R.string.duration_seconds_veryshort)));
        UIUtils.forceFormatter(secondsPicker);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setInverseBackgroundForced(true).setView(content);

        // A restored title is the already formatted text, so it is set directly rather than
        // rebuilt from title and titleArgs, which are not saved.
        if (restored) {
            titleView.setText(savedInstanceState.getCharSequence(STATE_TITLE));
        } else if (titleArgs == null) {
            titleView.setText(title);
        } else {
            titleView.setText(getString(title, titleArgs));
        }

        // A button appears only if its listener was set before the dialog was created; setting one
        // later does not add it.
        if (positiveButtonListener != null) {
            builder.setPositiveButton(positiveButtonTextId, positiveButtonListener);
        }
        if (negativeButtonListener != null) {
            builder.setNegativeButton(negativeButtonTextId, negativeButtonListener);
        }

        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // titleView is null until onCreateDialog has run; saving nothing then lets the next
        // onCreateDialog start from the fields.
        if (titleView != null) {
            outState.putCharSequence(STATE_TITLE, titleView.getText());
            outState.putInt(STATE_HOURS, hoursPicker.getValue());
            outState.putInt(STATE_MINUTES, minutesPicker.getValue());
            outState.putInt(STATE_SECONDS, secondsPicker.getValue());
        }
    }

    /**
     * @return the number of hours currently selected
     */
    public int getHours() {
        return hoursPicker.getValue();
    }

    /**
     * @return the number of minutes currently selected
     */
    public int getMinutes() {
        return minutesPicker.getValue();
    }

    /**
     * @return the number of seconds currently selected
     */
    public int getSeconds() {
        return secondsPicker.getValue();
    }

    public void setNegativeButtonListener(int textId, DialogInterface.OnClickListener listener) {
        negativeButtonTextId = textId;
        negativeButtonListener = listener;
    }

    public void setPositiveButtonListener(int textId, DialogInterface.OnClickListener listener) {
        positiveButtonTextId = textId;
        positiveButtonListener = listener;
    }

    /**
     * Sets the current value (hours/minutes/seconds) in the picker
     *
     * @param h the current number of hours
     * @param m the current number of minutes
     * @param s the current number of seconds
     */
    public void setHMS(int h, int m, int s) {
        // These values only seed the wheels in onCreateDialog; calling this after the dialog
        // exists does not move the wheels.
        minutes = m;
        seconds = s;
        hours = h;
    }

    private class DurationFormatter implements NumberPicker.Formatter {
        private final String string;

        public DurationFormatter(String string) {
            this.string = string;
        }

        @Override
        public String format(int i) {
            // Puts a space between the number and the unit string, so 5 with unit string u
            // displays as "5 u".
            return i + " " + string;
        }
    }

}
