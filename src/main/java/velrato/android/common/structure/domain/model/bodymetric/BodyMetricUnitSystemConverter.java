/*
 * Converts a stored body metric value into the user's chosen weight or length unit system, and
 * picks the unit label to show with it. The one-argument getValue finds a definition and passes it
 * to the two-argument getValue. For "height" that definition is built in place; for every other
 * type it is looked up by type. The two-argument getValue switches on the definition's unit type,
 * then on the user's unit system, then on the metric's own unit string. getUnit follows the same
 * unit type and unit system switches. All six injected fields must be set before any method is
 * called.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.unit.HeightUnit;
import velrato.android.common.structure.domain.conversion.DistanceConverter;
import velrato.android.common.structure.domain.conversion.LengthConverter;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;
import velrato.android.common.ui.picker.Increment;

import javax.inject.Inject;

public class BodyMetricUnitSystemConverter {

    @Inject WeightUnitSystem mUserWeightUnitSystem;
    @Inject LengthUnitSystem mUserLengthUnitSystem;
    @Inject WeightConverter mWeightConverter;
    @Inject LengthConverter mLengthConverter;
    @Inject DistanceConverter mDistanceConverter;
    @Inject BodyMetricDefinitionDataMapper mDefinitionDataMapper;

    @Inject
    public BodyMetricUnitSystemConverter() {
    }

    /**
     * Throws IllegalArgumentException when the lookup finds no definition. An
     * InvalidCursorException from the lookup is printed and then falls through to the same throw.
     */
    public float getValue(BodyMetric bodyMetric) {
        try {
            BodyMetricDefinition definition;
            // Height has no stored definition, so a new one is built here on every call.
            if ("height".equals(bodyMetric.getType())) {
                definition = createHeightBodyMetricDefinition();
            } else {
                definition = mDefinitionDataMapper.findByType(bodyMetric.getType());
            }

            if (definition != null) {
                return getValue(bodyMetric, definition);
            }
        } catch (InvalidCursorException e) {
            e.printStackTrace();
        }

        throw new IllegalArgumentException("No valid definition for bodyMetric type : " + bodyMetric.getType());
    }

    public float getValue(BodyMetric bodyMetric, BodyMetricDefinition definition) {
        // The sign is dropped before conversion, so a stored -70 with unit "kg" for a metric user
        // returns 70.
        float value = Math.abs(bodyMetric.getValue());
        String unit = bodyMetric.getUnit();

        // Only the unit strings named in the inner switches are converted. Any other pair returns
        // the value unchanged, such as "kg" for a metric user or a unit type other than WEIGHT or
        // LENGTH.
        switch (definition.getUnitType()) {
            case WEIGHT:
                switch (mUserWeightUnitSystem) {
                    case METRIC:
                        switch (unit) {
                            case "lbs":
                                value = mWeightConverter.lbsToKg(value);
                                break;
                        }
                        break;
                    case IMPERIAL:
                        switch (unit) {
                            case "kg":
                                value = mWeightConverter.kgToLbs(value);
                                // Only this branch rounds. The value is formatted with the
                                // increment's format, and a comma decimal separator written by the
                                // default locale is turned into a point so parseFloat accepts it.
                                value = Float.parseFloat(String.format(definition.getIncrement().getFormat(), value).replace(",", "."));
                                break;
                        }
                        break;
                }
                break;
            case LENGTH:
                switch (mUserLengthUnitSystem) {
                    case METRIC:
                        switch (unit) {
                            case "inch":
                                value = mLengthConverter.inchesToCM(value);
                                break;
                            case "miles":
                                value = mDistanceConverter.milesToKm(value);
                                break;
                        }
                        break;
                    case IMPERIAL:
                        switch (unit) {
                            case "cm":
                                value = mLengthConverter.cmToInches(value);
                                break;
                            case "km":
                                value = mDistanceConverter.kmToMiles(value);
                                break;
                        }
                        break;
                }
                break;
        }

        return value;
    }

    @NonNull
    public String getUnit(BodyMetricDefinition definition) {
        String unit = null;

        switch (definition.getUnitType()) {
            case WEIGHT:
                switch (mUserWeightUnitSystem) {
                    case METRIC:
                        unit = definition.getUnitMetric();
                        break;
                    case IMPERIAL:
                        unit = definition.getUnitImperial();
                        break;
                }
                break;
            case LENGTH:
                switch (mUserLengthUnitSystem) {
                    case METRIC:
                        unit = definition.getUnitMetric();
                        break;
                    case IMPERIAL:
                        unit = definition.getUnitImperial();
                        break;
                }
                break;
            // Unit types other than WEIGHT and LENGTH always take the metric label.
            default:
                unit = definition.getUnitMetric();
                break;
        }

        // A definition with no label for the chosen system yields an empty string, keeping the
        // NonNull contract.
        if (unit == null) {
            unit = "";
        }

        return unit;
    }

    /**
     * Labels come from the centimetre and inch height units, with order 0, max 250, a per-one
     * increment, and neither pro-only nor read-only.
     */
    @NonNull
    private BodyMetricDefinition createHeightBodyMetricDefinition() {
        return new BodyMetricDefinition("height", "Height", BodyMetricDefinition.UnitType.LENGTH,
                HeightUnit.CM.getInitial(), HeightUnit.INCH.getInitial(),
                0, 250, Increment.perOne(), false, false);
    }
}
