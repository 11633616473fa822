/*
 * Holds a speed and its unit, with the value rounded to one decimal when the object is built.
 */
package velrato.android.common.structure.data.unit;

import android.support.annotation.FloatRange;

import java.util.Locale;

public class Velocity {

    private final float mValue;
    private final VelocityUnit mUnit;

    public Velocity(@FloatRange(from = 0) float value, VelocityUnit unit) {
        mValue = roundOnOneDecimal(value);
        mUnit = unit;
    }

    public float getValue() {
        return mValue;
    }

    public VelocityUnit getUnit() {
        return mUnit;
    }

    private float roundOnOneDecimal(float value) {
        // The English locale makes the decimal mark a dot, which parseFloat needs; for example,
        // 12.04 becomes "12.0" and then 12.0f.
        return Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", value));
    }
}
