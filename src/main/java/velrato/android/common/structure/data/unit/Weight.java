/*
 * Holds a weight, rounded to one decimal, with its unit; it can format the value for the device
 * locale or give it in kilograms.
 */
package velrato.android.common.structure.data.unit;

import android.support.annotation.FloatRange;

import velrato.android.common.structure.data.Language;
import velrato.android.common.structure.domain.conversion.WeightConverter;

import java.util.Locale;

public class Weight {

    private final float mValue;
    private final WeightUnit mUnit;

    public Weight(@FloatRange(from = 0) float value, WeightUnit unit) {
        mValue = roundOnOneDecimal(value);
        mUnit = unit;
    }

    public float getValue() {
        return mValue;
    }

    public String getValueFormatted() {
        // A whole value is shown without decimals and any other value with one; for example, 70.0
        // gives "70" and 70.5 gives "70.5", or "70,5" in a locale that uses a comma.
        return mValue == (int) mValue
                ? String.format(Language.getSupportedDeviceLocale(), "%d", (int) mValue)
                : String.format(Language.getSupportedDeviceLocale(), "%.1f", mValue);
    }

    public WeightUnit getUnit() {
        return mUnit;
    }

    /**
     * The weight in kilograms, whatever unit it was given in.
     */
    public float getKilograms() {
        // Only LBS values go through the converter; a KG value is returned as stored.
        return mUnit == WeightUnit.LBS ? new WeightConverter().lbsToKg(mValue) : mValue;
    }

    private float roundOnOneDecimal(float value) {
        // The English locale gives a dot as the decimal mark so parseFloat can read it back; 81.25
        // rounds to 81.3.
        return Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", value));
    }
}
