/*
 * Holds a distance and its unit, with the value rounded to one decimal when the object is built.
 */
package velrato.android.common.structure.data.unit;

import android.support.annotation.FloatRange;

import java.util.Locale;

public class Distance {
    private final float mValue;
    private final DistanceUnit mUnit;

    public Distance(@FloatRange(from = 0) float value, DistanceUnit unit) {
        mValue = roundOnOneDecimal(value);
        mUnit = unit;
    }

    public float getValue() {
        return mValue;
    }

    public DistanceUnit getUnit() {
        return mUnit;
    }

    private float roundOnOneDecimal(float value) {
        // Formatting with the English locale keeps a dot as the decimal mark, so parseFloat can
        // read the text back; for example, 3.46 becomes "3.5" and then 3.5f.
        return Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", value));
    }
}
