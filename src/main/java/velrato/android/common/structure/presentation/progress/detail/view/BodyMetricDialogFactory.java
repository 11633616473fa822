/*
 * Builds the edit dialog for a body metric, choosing the dialog kind from the metric's unit type
 * and, for numeric types, from the step size of its picker. Its collaborators arrive by field
 * injection, so the injector must fill them before any create method runs. createDialog is the
 * entry point and dispatches to the private builders. Each builder titles the dialog with the
 * bodymetrics_edit string formatted with the metric's name, and the numeric ones also prefill the
 * value produced by pickerFormatter.
 */
package velrato.android.common.structure.presentation.progress.detail.view;

import android.content.Context;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import shared.core.common.structure.domain.bodymetric.format.BodyMetricValueFormatter;
import shared.core.common.structure.domain.color.AccentColor;
import shared.core.common.structure.domain.db.unit.UnitFormatter;
import shared.core.common.ui.dialog.BaseDialog;
import shared.core.common.ui.dialog.DecimalPickerDialog;
import shared.core.common.ui.dialog.NumberPickerDialog;
import shared.core.common.ui.dialog.duration.DurationPickerDialog;
import shared.core.resources.values.StringResources;

import javax.inject.Inject;

public class BodyMetricDialogFactory {
    @Inject
    AccentColor preferences;
    @Inject
    UnitFormatter unitFormatter;
    @Inject
    BodyMetricValueFormatter pickerFormatter;
    @Inject
    Context context;

    @Inject
    public BodyMetricDialogFactory() {

    }

    private BaseDialog createDialogForDefinition(BodyMetricDefinition definition) {
        // A step size of 0.01 needs the decimal picker
        if (definition.getPicker().getStepSize() == 0.01f) {
            return createDecimalDialog(definition);
        } else {
            return createPickerDialog(definition);
        }
    }

    private DurationPickerDialog createDurationDialog(BodyMetricDefinition definition) {
        DurationPickerDialog durationPickerDialog = new DurationPickerDialog(context);
        durationPickerDialog.setTitle(context.getString(StringResources.bodymetrics_edit, definition.getName()));
        return durationPickerDialog;
    }

    private BaseDialog createDecimalDialog(BodyMetricDefinition definition) {
        DecimalPickerDialog decimalPickerDialog = new DecimalPickerDialog(context);
        decimalPickerDialog.setDecimalValue(pickerFormatter.format(definition));
        decimalPickerDialog.setDecimalPlaces(definition.getDecimalPlaces());
        decimalPickerDialog.setTitle(context.getString(StringResources.bodymetrics_edit, definition.getName()));
        return decimalPickerDialog;
    }

    /**
     * Goes through createIntegerDialog, so a subclass can supply its own NumberPickerDialog.
     */
    private BaseDialog createPickerDialog(BodyMetricDefinition definition) {
        NumberPickerDialog pickerDialog = createIntegerDialog();
        pickerDialog.setPickerValue(pickerFormatter.format(definition));
        // Weight is the only key given a lower bound, 20; other metrics keep the dialog's own
        // minimum.
        if ("weight".equals(definition.getKey())) {
            pickerDialog.setMinimumValue(20);
        }
        pickerDialog.setFractionDigits(definition.getDecimalPlaces());
        pickerDialog.setPickerConfig(definition.getPicker());
        pickerDialog.setTitle(context.getString(StringResources.bodymetrics_edit, definition.getName()));
        return pickerDialog;
    }

    /**
     * Creates a dialog for the body metric definition, chosen by its unit type and picker.
     *
     * @param bodyMetricDefinition to create the dialog for.
     * @return the dialog matching the values of the bodyMetricDefinition
     */
    public BaseDialog createDialog(BodyMetricDefinition bodyMetricDefinition) {
        try {
            BaseDialog dialog;
            // DIMENSION_LESS, WEIGHT and LENGTH share the numeric path, and only DURATION gets the
            // duration picker.
            switch (bodyMetricDefinition.getUnitType()) {
                case DIMENSION_LESS:
                case WEIGHT:
                case LENGTH:
                    dialog = createDialogForDefinition(bodyMetricDefinition);
                    break;

                case DURATION:
                    dialog = createDurationDialog(bodyMetricDefinition);
                    break;

                default:
                    // Reached for any UnitType constant not listed above.
                    throw new InvalidBodyMetricDefinition(bodyMetricDefinition);
            }

            return dialog;
        } catch (Throwable throwable) {
            // Rethrows the throwable unchanged, so the checked InvalidBodyMetricDefinition escapes
            // even though createDialog declares no exception.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * An overridable hook that createPickerDialog uses to obtain its integer picker instance.
     */
    protected NumberPickerDialog createIntegerDialog() {
        return new NumberPickerDialog(context);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }

    public class InvalidBodyMetricDefinition extends Exception {
        public InvalidBodyMetricDefinition(BodyMetricDefinition bodyMetricDefinition) {
            // The message names the key of the definition that had no matching dialog.
            super("Invalid BodyMetricDefinition type : " + bodyMetricDefinition.getKey());
        }
    }
}
