package velrato.android.common.ui.picker.formatter;

import android.widget.NumberPicker;

import velrato.android.common.structure.data.Language;
import velrato.android.common.ui.picker.Increment;

/**
 * NumberPicker.Formatter implementation for formatting an integer position into one
 * of the provided increments.
 */
public class IncrementFormatter implements NumberPicker.Formatter {

    private Increment mIncrement;

    /**
     * @param increment The format used to generate output
     *                  using the {@link java.lang.String#format(String, Object...)} method.
     */
    public IncrementFormatter(Increment increment) {
        mIncrement = increment;
    }

    @Override
    public String format(int valueIndex) {
        // A picker position becomes a value by multiplying it by the step, so index 5 with a step
        // of 0.5 gives 2.5.
        float value = valueIndex * mIncrement.getIncrement();
        // The device locale sets the decimal separator, so "2.5" can show as "2,5".
        return String.format(Language.getSupportedDeviceLocale(), mIncrement.getFormat(), value);
    }

}
