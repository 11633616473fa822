/*
 * Turns a body metric into display text. The converter gives the value in the current unit system.
 * Duration metrics then go through DurationFormatter, and every other unit type uses the
 * definition's increment format followed by the unit string.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import javax.inject.Inject;

/**
 * Class that formats BodyMetric values as strings including units
 */
public class BodyMetricValueUnitFormatter {
    @Inject
    BodyMetricUnitSystemConverter mBodyMetricUnitSystemConverter;
    @Inject
    DurationFormatter mDurationFormatter;

    @Inject
    public BodyMetricValueUnitFormatter() {
    }

    public String format(BodyMetric bodyMetric, BodyMetricDefinition definition) {
        float value = mBodyMetricUnitSystemConverter.getValue(bodyMetric, definition);

        String valueText;

        // DURATION values are passed on as seconds and come back as hours, minutes, seconds and
        // hundredths, with no unit appended.
        switch (definition.getUnitType()) {
            case DURATION:
                valueText = mDurationFormatter.format(value, DurationFormat.H_M_S_HS);
                break;
            default:
                String valueFormat = definition.getIncrement().getFormat();
                // Adds a string slot for the unit. For example, if the increment format were
                // "%.1f", value 63.0 with unit "kg" would give "63.0 kg".
                String format = valueFormat + " %s";
                String unit = mBodyMetricUnitSystemConverter.getUnit(definition);
                valueText = String.format(format, value, unit);
                break;
        }
        return valueText;
    }
}
