/*
 * NumberPicker formatter that renders each int with the given NumberFormat and appends the unit
 * after a space.
 */
package velrato.android.common.ui.picker.formatter;

import android.widget.NumberPicker;

import java.text.NumberFormat;

/**
 * NumberPicker.Formatter implementation for formatting a value with a unit behind it.
 */
public class UnitSuffixFormatter implements NumberPicker.Formatter {

    private final String mSuffix;
    private final NumberFormat mNumberFormat;

    /**
     * @param suffix       The unit to format behind the value.
     * @param numberFormat The format of the value.
     */
    public UnitSuffixFormatter(String suffix, NumberFormat numberFormat) {
        // A null suffix becomes empty, so format still works and only the space follows the
        // number.
        mSuffix = suffix == null ? "" : suffix;
        mNumberFormat = numberFormat;
    }

    @Override
    public String format(int value) {
        // For example, 5 with the suffix ft gives "5 ft".
        return String.format("%s %s", mNumberFormat.format(value), mSuffix);
    }
}
