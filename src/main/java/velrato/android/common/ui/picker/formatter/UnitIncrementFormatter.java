package velrato.android.common.ui.picker.formatter;

import velrato.android.common.ui.picker.Increment;

/**
 * NumberPicker.Formatter implementation for formatting an integer position into one
 * of the provided increments with a seemingly added unit.
 */
public class UnitIncrementFormatter extends IncrementFormatter {

    private String mUnit;

    /**
     * @param unit      The unit to format behind the value.
     * @param increment The format used to generate output.
     */
    public UnitIncrementFormatter(String unit, Increment increment) {
        super(increment);
        // A null unit is stored as an empty string, so the output never contains the word "null".
        this.mUnit = unit == null ? "" : unit;
    }

    @Override
    public String format(int valueIndex) {
        String formattedFloatValue = super.format(valueIndex);
        // The unit always comes after a single space, so an empty unit leaves a trailing space.
        return String.format("%s %s", formattedFloatValue, mUnit);
    }

}
