/*
 * Shows a NumberPicker inside an AlertDialog hosted by a DialogFragment, with an optional text
 * field for typing a value instead of scrolling. Callers set range, labels, title, formatter and
 * buttons through the setters before the dialog is shown. onCreateDialog builds the views from
 * those fields, and onSaveInstanceState writes title, range, index and labels so a recreated
 * fragment can restore them. When typed input is enabled, the formatter converts between picker
 * indices and the float values the user sees. validate checks typed text against the converted
 * range, and getValue returns an index from whichever input is active.
 */
package velrato.android.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import velrato.android.common.R;

import fenterix.android.common.ui.UIUtils;

/**
 * Dialog containing a {@link NumberPicker}.
 * <p/>
 * In the dialog you can set the range of the NumberPicker and attach listeners on the dialog button clicks to retrieve the new value of the picker.
 */
public class NumberPickerDialog extends DialogFragment {
    /**
     * Bundle keys shared by onSaveInstanceState and onCreateDialog; STATE_TITLE also marks that
     * saved state exists.
     */
    private static final String STATE_TITLE = "title";
    private static final String STATE_MIN = "min";
    private static final String STATE_MAX = "max";
    private static final String STATE_VALUE = "value";
    private static final String STATE_VALUES = "values";

    /**
     * Assigned only in onCreateDialog, so it is null until the dialog has been built; getValue and
     * onSaveInstanceState read it.
     */
    public NumberPicker numberPicker;
    private int title;
    private Object[] titleArgs;
    /**
     * String resource id for the label beside the text field; 0 means no label is applied.
     */
    private int unit = 0;
    /**
     * A picker index, not the formatted value; after setValues it is a position in values.
     */
    private int value;
    private int min;
    private int max;
    private DialogInterface.OnClickListener negativeButtonListener;
    private DialogInterface.OnClickListener positiveButtonListener;
    private DialogInterface.OnClickListener neutralButtonListener;
    private int neutralButtonTextId;
    private int positiveButtonTextId;
    /**
     * Maps picker indices to displayed floats and back; onCreateDialog and getValue call it
     * without a null check whenever text input is used, so it must be set in that case.
     */
    private DeFormattableFormatter formatter;
    private String[] values;
    private boolean wrap = true;
    private TextView titleView;
    private int negativeButtonTextId;
    private EditText editText;
    private TextView unitView;
    /**
     * Becomes true once switchToEditTextInput runs, after which getValue reads the text field
     * instead of the picker; nothing sets it back to false.
     */
    private boolean usingEditTextInput = false;
    private boolean textEditInputEnabled = false;

    public NumberPickerDialog() {
        super();
    }

    public void setTextEditInputEnabled(boolean textEditInputEnabled) {
        this.textEditInputEnabled = textEditInputEnabled;
    }

    public void setFormatter(DeFormattableFormatter formatter) {
        this.formatter = formatter;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    /**
     * With args, onCreateDialog formats the resource through getString(title, titleArgs).
     */
    public void setTitle(int title, Object... args) {
        this.title = title;
        this.titleArgs = args;
    }

    public void setTitle(int title) {
        // Passes null as the whole varargs array, so titleArgs is null and the title resource is
        // shown unformatted.
        setTitle(title, null);
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog has built the views; a starting index of 0 opens straight into
        // text entry.
        if (textEditInputEnabled && value == 0) {
            switchToEditTextInput();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.numberpicker, null);
        // onSaveInstanceState writes keys only once titleView exists, so a bundle without
        // STATE_TITLE is treated as nothing saved and the setter values stay.
        boolean restored = savedInstanceState != null && savedInstanceState.containsKey(STATE_TITLE);
        if (restored) {
            min = savedInstanceState.getInt(STATE_MIN);
            max = savedInstanceState.getInt(STATE_MAX);
            value = savedInstanceState.getInt(STATE_VALUE);
            values = savedInstanceState.getStringArray(STATE_VALUES);
        }
        titleView = (TextView) view.findViewById(R.id.title);
        unitView = (TextView) view.findViewById(R.id.unit);
        editText = (EditText) view.findViewById(R.id.edit_text_input);
        numberPicker = (NumberPicker) view.findViewById(R.id.picker);

        if (formatter != null) {
            numberPicker.setFormatter(formatter);
        }

        if (textEditInputEnabled) {
            // Prefills the field with the formatted value of the current index; for example, index
            // 3 with a formatter mapping i to i*0.5 shows "1.5".
            editText.setText("" + formatter.indexToValue(value));

            if (unit != 0) {
                unitView.setText(unit);
            }

            // Keeps the text field in step with the picker while the user scrolls.
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    editText.setText("" + formatter.indexToValue(newVal));
                }
            });

            // Treats the picker's first child as its EditText; any focus change on it, gained or
            // lost, switches the dialog to text entry.
            EditText numberPickerChild = (EditText) numberPicker.getChildAt(0);
            numberPickerChild.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    switchToEditTextInput();
                }
            });
        }

        // The range goes in before the displayed labels and the value, because setDisplayedValues
        // needs at least max - min + 1 entries.
        numberPicker.setMinValue(min);
        numberPicker.setMaxValue(max);
        if (values != null) {
            numberPicker.setDisplayedValues(values);
        }
        numberPicker.setValue(value);
        numberPicker.setWrapSelectorWheel(wrap);

        // Wrapping is turned off once the value has been set.
        numberPicker.setWrapSelectorWheel(false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity())
                .setInverseBackgroundForced(true)
                .setView(view);

        // A restored title is the already formatted text, so format arguments need not survive
        // recreation.
        if (restored) {
            titleView.setText(savedInstanceState.getCharSequence(STATE_TITLE));
        } else if (titleArgs == null) {
            titleView.setText(title);
        } else {
            titleView.setText(getString(title, titleArgs));
        }

        // Each button is added only when its listener was set; its text id comes from the same
        // setter.
        if (positiveButtonListener != null) {
            builder.setPositiveButton(positiveButtonTextId, positiveButtonListener);
        }
        if (negativeButtonListener != null) {
            builder.setNegativeButton(negativeButtonTextId, negativeButtonListener);
        }
        if (neutralButtonListener != null) {
            builder.setNeutralButton(neutralButtonTextId, neutralButtonListener);
        }


        numberPicker.setFocusable(true);
        numberPicker.setFocusableInTouchMode(true);

        if (formatter != null) {
            UIUtils.forceFormatter(numberPicker);
        }

        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // titleView is null until onCreateDialog has run; in that case nothing is written and
        // restoring falls back to the setter values.
        if (titleView != null) {
            outState.putCharSequence(STATE_TITLE, titleView.getText());
            outState.putInt(STATE_MIN, min);
            outState.putInt(STATE_MAX, max);
            // Stores the picker's index; text typed in the field is not written back to the
            // picker, so it is not part of the saved state.
            outState.putInt(STATE_VALUE, numberPicker.getValue());
            outState.putStringArray(STATE_VALUES, values);
        }
    }

    /**
     * Hides the picker with INVISIBLE so its space is kept, shows the field and unit label, and
     * selects the text so typing replaces it. It then forces the soft keyboard open. It does
     * nothing unless text input is enabled.
     */
    private void switchToEditTextInput() {
        if (textEditInputEnabled) {
            numberPicker.setVisibility(View.INVISIBLE);
            editText.setVisibility(View.VISIBLE);
            unitView.setVisibility(View.VISIBLE);
            editText.selectAll();
            editText.requestFocus();

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            usingEditTextInput = true;
        }
    }

    /**
     * validate edit text input, returns true if the current input is valid, and false otherwise
     */
    public boolean validate() {
        // Bounds are min and max passed through the formatter and compared via Math.min and
        // Math.max, so a formatter that decreases with the index still works. Example: range 0..10
        // with i -> i*0.5 accepts 0 to 5, so typed "5,5" becomes 5.5 and fails. Each failure puts
        // an error message on the field.
        boolean validated = true;

        String number = editText.getText().toString().replace(',', '.');
        // Empty text or a lone "." or "," is rejected before parsing, since Float.parseFloat
        // would throw on those; a comma is read as the decimal separator.
        if (number == null || number.isEmpty() || editText.getText().toString().equals("") || editText.getText().toString().equals(".") || editText.getText().toString().equals(",")) {
            validated = false;
            editText.setError(getResources().getString(R.string.validate_please_enter_value));
        } else {
            try {
                float typed = Float.parseFloat(number);
                float low = formatter != null ? formatter.indexToValue(min) : min;
                float high = formatter != null ? formatter.indexToValue(max) : max;
                if (typed > Math.max(low, high) || typed < Math.min(low, high)) {
                    validated = false;
                    editText.setError(getResources().getString(R.string.validate_invalid_value));
                }
            } catch (NumberFormatException e) {
                validated = false;
                editText.setError(getResources().getString(R.string.validate_invalid_value));
            }
        }

        return validated;
    }

    /**
     * In text mode the typed text, with a comma read as the decimal point, is mapped back to an
     * index by the formatter. Unparsable text throws NumberFormatException here, so callers run
     * validate first.
     */
    public int getValue() {
        int v;

        if (usingEditTextInput) {
            v = formatter.valueToIndex(Float.parseFloat(editText.getText().toString().replace(',', '.')));
        } else {
            v = numberPicker.getValue();
        }

        return v;
    }

    public void setNegativeButtonListener(int textId, DialogInterface.OnClickListener listener) {
        this.negativeButtonTextId = textId;
        this.negativeButtonListener = listener;
    }

    public void setPositiveButtonListener(int textId, DialogInterface.OnClickListener listener) {
        this.positiveButtonTextId = textId;
        this.positiveButtonListener = listener;
    }

    public void setNeutralButtonListener(int textId, DialogInterface.OnClickListener listener) {
        this.neutralButtonTextId = textId;
        this.neutralButtonListener = listener;
    }

    /**
     * Both bounds are inclusive picker indices.
     */
    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public void setValues(String[] values) {
        this.values = values;
        // Overwrites any bounds from setRange; a later setRange call overwrites these in turn.
        this.min = 0;
        // max is the last array index, so the picker offers exactly one position per entry.
        this.max = values.length - 1;
    }

    public void setWrapSelectorWheel(boolean wrap) {
        this.wrap = wrap;
    }

    /**
     * A picker Formatter that also maps an index to the float it stands for and back; typed input
     * lands on the shown index only if valueToIndex inverts indexToValue.
     */
    public interface DeFormattableFormatter extends NumberPicker.Formatter {
        public float indexToValue(int index);

        public int valueToIndex(float value);
    }
}
