/*
 * Shows an IncrementPicker in an OK/Cancel dialog for choosing a float between an integer minimum
 * and maximum. The setters only store values in fields. onViewCreated then sizes the picker to its
 * widest label, copies min, max, increment, formatter and value into it, and opens the keyboard,
 * so every setter must run before the view is created. getValue reads the picker's current input,
 * not mValue.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import velrato.android.common.R;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.formatter.IncrementFormatter;

public class IncrementPickerDialog extends OkCancelDialog implements ValueFloatDialog {

    private IncrementPicker mIncrementPicker;
    private float mValue;
    private int mMin;
    private int mMax;
    /**
     * Default step used when setIncrement is never called.
     */
    private Increment mIncrement = Increment.perOne();
    private IncrementFormatter mFormatter;

    public IncrementPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.single_unit_picker;
    }

    @Override
    protected void onViewCreated() {
        mIncrementPicker = (IncrementPicker) findViewById(R.id.number_picker);
        calculatePickerWidthBasedOnMaxValue();
        bindValues();

        mIncrementPicker.showKeyboardForInputField();
    }

    /**
     * Width is derived from the formatted maximum alone: if that text is five characters long, the
     * width is 5 × 12 = 60 dp, which is then converted to pixels for the screen density.
     */
    private void calculatePickerWidthBasedOnMaxValue() {
        ViewGroup.LayoutParams layoutParams = mIncrementPicker.getLayoutParams();

        // Makes the same formatter choice as bindValues, so the measured text matches the text the
        // picker shows.
        IncrementFormatter formatter = mFormatter != null ? mFormatter : new IncrementFormatter(mIncrement);
        int characterWidth = 12;
        int calculatedWidthInDp = formatter.format(mMax).length() * characterWidth;

        int calculatedWidthInPixels = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                calculatedWidthInDp, getContext().getResources().getDisplayMetrics()));

        layoutParams.width = calculatedWidthInPixels;
        mIncrementPicker.setLayoutParams(layoutParams);
    }

    @Override
    public void setValue(float value) {
        mValue = value;
    }

    public void setMinValue(int min) {
        mMin = min;
    }

    public void setMaxValue(int max) {
        mMax = max;
    }

    public void setIncrement(Increment increment) {
        mIncrement = increment;
    }

    protected void setFormatter(IncrementFormatter formatter) {
        mFormatter = formatter;
    }

    private void bindValues() {
        mIncrementPicker.setMinValue(mMin);
        mIncrementPicker.setMaxValue(mMax);
        mIncrementPicker.setIncrement(mIncrement);
        if (mFormatter != null) {
            mIncrementPicker.setFormatter(mFormatter);
        } else {
            mIncrementPicker.setFormatter(new IncrementFormatter(mIncrement));
        }
        mIncrementPicker.setValue(mValue);
    }

    /**
     * Valid only after onViewCreated, because mIncrementPicker is assigned there.
     */
    @Override
    public float getValue() {
        return mIncrementPicker.getInputValue();
    }
}
