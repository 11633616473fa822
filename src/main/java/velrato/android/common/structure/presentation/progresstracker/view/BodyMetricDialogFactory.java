package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDatabase;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.ui.dialog.MetricDialog;
import velrato.android.common.ui.dialog.PickerDialog;
import velrato.android.common.ui.dialog.SliderDialog;
import velrato.android.common.ui.dialog.duration.DurationDialog;
import velrato.android.library.common.R;

import javax.inject.Inject;

/**
 * Builds the edit dialog for a body metric, choosing the dialog kind from the definition's unit
 * type and input step size.
 */
public class BodyMetricDialogFactory {
    @Inject
    AccentColor bodyMetricInteractor;
    @Inject
    Context context;
    @Inject
    BodyMetricDatabase bodyMetricDatabase;
    @Inject
    BodyMetricMapper bodyMetricMapper;

    @Inject
    public BodyMetricDialogFactory() {
    }

    /**
     * DIMENSION_LESS, WEIGHT and LENGTH share the numeric path; DURATION gets its own dialog; any
     * other unit type throws instead of returning null.
     */
    public MetricDialog createDialog(BodyMetricDefinition bodyMetricDefinition) throws InvalidBodyMetricDefinition {
        MetricDialog dialogView;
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

    private MetricDialog createNumericDialog(BodyMetricDefinition bodyMetricDefinition) {
        MetricDialog view;

        // A step size of exactly 0.01 selects the picker; any other step, even 0.0100001, falls
        // through to the slider because this is an exact float comparison.
        if (bodyMetricDefinition.getInputRange().getStepSize() == 0.01f) {
            view = createPickerDialog(bodyMetricDefinition);
        } else {
            view = createSliderDialog(bodyMetricDefinition);
        }

        return view;
    }

    private MetricDialog createSliderDialog(BodyMetricDefinition bodyMetricDefinition) {
        SliderDialog dialogue = createSliderView();
        dialogue.setValue(bodyMetricMapper.map(bodyMetricDefinition));
        dialogue.setUnit(bodyMetricDefinition.getUnit());
        dialogue.setInputRange(bodyMetricDefinition.getInputRange());
        dialogue.setTitle(context.getString(R.string.bodymetrics_edit, bodyMetricDefinition.getName()));
        return dialogue;
    }

    /**
     * Protected so a subclass can supply its own slider instance; the slider path is the only one
     * built through an overridable hook.
     */
    protected SliderDialog createSliderView() {
        return new SliderDialog(context);
    }

    private MetricDialog createPickerDialog(BodyMetricDefinition bodyMetricDefinition) {
        PickerDialog bodyMetricView = new PickerDialog(context);
        bodyMetricView.setValue(bodyMetricMapper.map(bodyMetricDefinition));
        bodyMetricView.setUnit(bodyMetricDefinition.getUnit());
        bodyMetricView.setTitle(context.getString(R.string.bodymetrics_edit, bodyMetricDefinition.getName()));
        return bodyMetricView;
    }

    /**
     * Only the title is set here; unlike the numeric dialogs, no current value or unit is passed
     * in.
     */
    private DurationDialog createDurationDialog(BodyMetricDefinition bodyMetricDefinition) {
        DurationDialog durationDialog = new DurationDialog(context);
        durationDialog.setTitle(context.getString(R.string.bodymetrics_edit, bodyMetricDefinition.getName()));
        return durationDialog;
    }

    /**
     * Non-static inner class, so an instance can only be created through an enclosing factory.
     */
    public class InvalidBodyMetricDefinition extends Exception {
        public InvalidBodyMetricDefinition(BodyMetricDefinition bodyMetricDefinition) {
            super("Invalid BodyMetricDefinition type : " + bodyMetricDefinition.getKey());
        }
    }
}
