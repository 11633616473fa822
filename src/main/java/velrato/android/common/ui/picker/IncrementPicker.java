/*
 * Number picker that steps by a configurable increment. Callers give minimum, maximum and value in
 * real units, while the inherited picker holds only the step index, that is the value divided by
 * the increment. refreshPicker remaps range, index and accepted keys after every change. Text
 * typed into the inner EditText is normalised, snapped to a multiple of the increment and clamped
 * on focus changes.
 */
package velrato.android.common.ui.picker;

import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import velrato.android.common.ui.picker.base.BrandAwareNumberPicker;

public class IncrementPicker extends BrandAwareNumberPicker implements View.OnFocusChangeListener {
    private EditText editText;
    private int minimum = 0;
    private int maximum = 0;
    private Increment increment = Increment.perOne();
    private float currentValue = 0.0f;

    public IncrementPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFocusableInTouchMode(true);

        // Relies on the picker's first child being its EditText; the cast fails otherwise.
        editText = (EditText) getChildAt(0);
        editText.setOnFocusChangeListener(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new SeparatorLimitWatcher());
    }

    class SeparatorLimitWatcher implements TextWatcher {

        private int countChar(String string, char ch) {
            int count = 0;

            for (int i = 0; i < string.length(); i++) {
                if (string.charAt(i) == ch) {
                    count++;
                }
            }

            return count;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();

            int dotCount = countChar(text, '.');
            int commaCount = countChar(text, ',');

            // With more than one separator in total, this drops the final character, which is the
            // one just typed at the end, so "1.5," becomes "1.5". The deletion fires this watcher
            // again, but the count is then at most one.
            if (dotCount + commaCount > 1) {
                editable.delete(text.length() - 1, text.length());
            }
        }
    }

    private float clampToRange(float value) {
        value = value > maximum ? maximum : value;
        value = value < minimum ? minimum : value;

        return value;
    }

    private void updateMaxValue() {
        // Bounds map to step indices rounded down, so a maximum of 10 gives index 20 with
        // increment 0.5 and index 3 with increment 3.
        super.setMaxValue((int) Math.floor(maximum / increment.getIncrement()));
    }

    private void updateMinValue() {
        super.setMinValue((int) Math.floor(minimum / increment.getIncrement()));
    }

    private void updateValue() {
        // Rounded to the nearest index, so a value between steps lands on the closer one.
        super.setValue(Math.round(currentValue / increment.getIncrement()));
    }

    private String getEditTextValue() {
        // Commas count as decimal points and anything other than digits and dots is dropped, so
        // "1,5 kg" reads as "1.5".
        return editText.getText().toString().replace(",", ".").replaceAll("[^\\d.]", "");
    }

    private void updateKeyListener() {
        // floatingPoint is true for a whole increment such as 1 or 5, which allows digits only; a
        // step such as 0.25 also allows both separators.
        boolean floatingPoint = (increment.getIncrement() % 1) == 0;
        DigitsKeyListener digitsKeyListener;

        if (floatingPoint) {
            digitsKeyListener = DigitsKeyListener.getInstance("0123456789");
        } else {
            digitsKeyListener = DigitsKeyListener.getInstance("0123456789.,");
        }

        editText.setKeyListener(digitsKeyListener);
    }

    private void refreshPicker() {
        updateMinValue();
        updateMaxValue();
        updateValue();
        updateKeyListener();
    }

    private void setEditTextValue(float value) {
        if (getFormatter() == null) {
            editText.setText(String.valueOf(value));
        } else {
            // The formatter receives the step index, not the real value, so 2.5 with increment 0.5
            // is formatted as 5.
            editText.setText(getFormatter().format(Math.round(value / increment.getIncrement())));
        }
    }

    /**
     * Determine the value as currently displayed by the EditText.
     * <p/>
     * We force the value to be a multiple of the increment and
     * clamp it to the acceptable range.
     *
     * @return the value of the increment picker.
     */
    public float getInputValue() {
        float value;

        try {
            float userValue = Float.parseFloat(getEditTextValue());
            float multiple = increment.getIncrement();
            // Snaps to the nearest multiple: input 2.3 with increment 0.5 gives round(4.6) = 5, so
            // the value is 2.5.
            value = multiple * Math.round(userValue / multiple);
        } catch (NumberFormatException exception) {
            // Empty or unparseable text such as "." keeps the last stored value.
            value = currentValue;
        }

        return clampToRange(value);
    }

    /**
     * Returns the step index, not the real value; getInputValue returns the real value.
     */
    @Override
    @Deprecated
    public int getValue() {
        return super.getValue();
    }

    public void updateWidth() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int textSize = 12;
        // Allows 12 dip per character of the formatted maximum, so "100" gives 36 dip. It needs
        // both a formatter and layout params.
        int textSizeDIP = textSize * getFormatter().format(maximum).length();
        int textSizePixels = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeDIP, getContext().getResources().getDisplayMetrics()));

        layoutParams.width = textSizePixels;
        setLayoutParams(layoutParams);
    }

    protected void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        IBinder windowToken = getWindowToken();
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Stores the entered value in currentValue when the EditText box gains
     * focus; applies it to the picker and hides the keyboard when it loses focus.
     *
     * @param view     the view that is affected
     * @param hasFocus indicates whether the EditText box has focus
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Parsed in both branches: on gaining focus it records the text as it stands, and on
        // losing focus it commits the edit.
        float newValue = getInputValue();

        if (hasFocus) {
            currentValue = newValue;
            editText.selectAll();
        } else {
            // Goes through setValue(float), so currentValue and the index update before the text
            // is rewritten in normalised form.
            setValue(newValue);
            setEditTextValue(newValue);
            hideKeyboard();
        }
    }

    public void setIncrement(Increment increment) {
        // Changing the step remaps the bounds and the value to new indices and switches which keys
        // are accepted.
        this.increment = increment;
        refreshPicker();
    }

    @Override
    public void setMaxValue(int maximum) {
        // Stored in real units; refreshPicker converts it to a step index.
        this.maximum = maximum;
        refreshPicker();
    }

    @Override
    public void setMinValue(int minimum) {
        this.minimum = minimum;
        refreshPicker();
    }

    public void setValue(float value) {
        currentValue = value;
        refreshPicker();
    }
}
