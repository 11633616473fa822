/*
 * Builds the edit dialog for one body metric definition, choosing the dialog type from the
 * definition's unit type and, for numeric units, from its increment step size.
 * createDialogByDefinition is the entry point. It hands off either to a numeric path, which
 * chooses between a typed-input dialog and a stepped picker, or to a duration path. Every variant
 * gets its title from the same string resource and the metric's name. The injected fields are
 * filled after the empty constructor runs, so the factory methods work only once injection has
 * completed.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.ui.dialog.UnitInputDialog;
import velrato.android.common.ui.dialog.UnitPickerDialog;
import velrato.android.common.ui.dialog.ValueFloatDialog;
import velrato.android.common.ui.dialog.duration.DurationPickerDialog2;
import velrato.android.library.common.R;

import javax.inject.Inject;

public class BodyMetricDialogFactory {
    @Inject
    AccentColor mAccentColor;
    @Inject
    Context mContext;
    @Inject
    BodyMetricDataMapper mBodyMetricDataMapper;
    @Inject
    BodyMetricUnitSystemConverter mBodyMetricUnitSystemConverter;

    @Inject
    public BodyMetricDialogFactory() {
    }

    public ValueFloatDialog createDialogByDefinition(BodyMetricDefinition bodyMetricDefinition) throws InvalidBodyMetricDefinition {
        ValueFloatDialog dialogView;
        // DIMENSION_LESS, WEIGHT and LENGTH share the numeric path; any other unit type ends in
        // the checked InvalidBodyMetricDefinition, which callers must handle.
        switch (bodyMetricDefinition.getUnitType()) {
            case DIMENSION_LESS:
            case WEIGHT:
            case LENGTH:
                dialogView = createNumericDialog(bodyMetricDefinition);
                break;
            case DURATION:
                dialogView = createDurationDialog(bodyMetricDefinition);
                break;
            default:
                throw new InvalidBodyMetricDefinition(bodyMetricDefinition);
        }
        return dialogView;
    }

    private ValueFloatDialog createNumericDialog(BodyMetricDefinition bodyMetricDefinition) {
        ValueFloatDialog view;

        // An exact step of 0.01 selects the typed-input dialog, which receives a maximum but no
        // increment; any other step, such as 0.5, selects the picker configured with that
        // increment.
        if (bodyMetricDefinition.getIncrement().getStepSize() == 0.01f) {
            view = createPickerDialog(bodyMetricDefinition);
        } else {
            view = createSliderDialog(bodyMetricDefinition);
        }

        return view;
    }

    private ValueFloatDialog createSliderDialog(BodyMetricDefinition bodyMetricDefinition) {
        // The picker comes from the overridable createSliderView rather than being constructed
        // here, so a subclass can substitute its own picker while keeping this configuration.
        UnitPickerDialog dialogue = createSliderView();
        dialogue.setUnit(mBodyMetricUnitSystemConverter.getUnit(bodyMetricDefinition));
        dialogue.setMaxValue(bodyMetricDefinition.getMax());
        dialogue.setIncrement(bodyMetricDefinition.getIncrement());
        dialogue.setTitle(mContext.getString(R.string.bodymetrics_edit, bodyMetricDefinition.getName()));
        return dialogue;
    }

    protected UnitPickerDialog createSliderView() {
        return new UnitPickerDialog(mContext);
    }

    private ValueFloatDialog createPickerDialog(BodyMetricDefinition bodyMetricDefinition) {
        UnitInputDialog bodyMetricView = new UnitInputDialog(mContext);
        // The unit comes from the unit system converter rather than straight from the definition,
        // so it follows whatever unit system the converter applies.
        bodyMetricView.setUnit(mBodyMetricUnitSystemConverter.getUnit(bodyMetricDefinition));
        bodyMetricView.setMax(bodyMetricDefinition.getMax());
        bodyMetricView.setTitle(mContext.getString(R.string.bodymetrics_edit, bodyMetricDefinition.getName()));
        return bodyMetricView;
    }

    /**
     * Only the title is set here; unlike the numeric dialogs, no unit is passed in.
     */
    private DurationPickerDialog2 createDurationDialog(BodyMetricDefinition bodyMetricDefinition) {
        DurationPickerDialog2 durationDialog = new DurationPickerDialog2(mContext);
        durationDialog.setTitle(mContext.getString(R.string.bodymetrics_edit, bodyMetricDefinition.getName()));
        return durationDialog;
    }

    /**
     * As a non-static inner class, each instance is tied to the factory that throws it; the
     * message carries the definition's key.
     */
    public class InvalidBodyMetricDefinition extends Exception {
        public InvalidBodyMetricDefinition(BodyMetricDefinition bodyMetricDefinition) {
            super("Invalid BodyMetricDefinition type : " + bodyMetricDefinition.getKey());
        }
    }
}
