/*
 * Builds ready-configured dialogs from injected collaborators: a context, an accent colour, a
 * resource retriever and the velocity and distance units. The fields are filled by member
 * injection after the empty constructor runs, so every getter works only once injection has
 * happened. The unit pickers share one base dialog and differ only in the unit label, which is
 * taken from the unit's name resource, and both use the per-tenth increment. The message and
 * prompt getters attach listeners that simply close the dialog, so callers get a working dialog
 * without any wiring of their own.
 */
package velrato.android.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.injection.qualifier.NonApplication;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.common.ui.dialog.date.DatePickerDialog;
import velrato.android.common.ui.dialog.duration.DurationPickerDialog2;
import velrato.android.common.ui.picker.Increment;

import javax.inject.Inject;

public class DialogFactory {

    @Inject @NonApplication Context mContext;
    @Inject AccentColor mAccentColor;
    @Inject ResourceRetriever mResourceRetriever;
    @Inject VelocityUnit mVelocityUnit;
    @Inject DistanceUnit mDistanceUnit;

    @Inject
    public DialogFactory() {
    }

    /**
     * Returns a bare duration picker; the caller sets its values.
     */
    public DurationPickerDialog2 getDurationPickerDialog() {
        DurationPickerDialog2 dialog = new DurationPickerDialog2(mContext);

        return dialog;
    }

    public UnitPickerDialog getUnitPickerDialog() {
        return new UnitPickerDialog(mContext);
    }

    /**
     * The label text is resolved through the unit's string resource each time this is called, and
     * only the label and increment are set here.
     */
    public UnitPickerDialog getVelocityPickerDialog() {
        UnitPickerDialog pickerDialog = getUnitPickerDialog();

        pickerDialog.setUnit(mResourceRetriever.getString(mVelocityUnit.getNameResId()));
        pickerDialog.setIncrement(Increment.perTenth());

        return pickerDialog;
    }

    public UnitPickerDialog getDistancePickerDialog() {
        UnitPickerDialog pickerDialog = getUnitPickerDialog();

        pickerDialog.setUnit(mResourceRetriever.getString(mDistanceUnit.getNameResId()));
        pickerDialog.setIncrement(Increment.perTenth());

        return pickerDialog;
    }

    /**
     * Tints the date picker with the injected accent colour.
     */
    public DatePickerDialog getDatePickerDialog() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext);

        datePickerDialog.setAccentColor(mAccentColor.getColor());

        return datePickerDialog;
    }

    /**
     * Each message overload attaches an OK listener that only dismisses the dialog.
     */
    public MessageDialog getMessageDialog(String title, String message) {
        MessageDialog dialog = new MessageDialog(mContext, title, message);

        dialog.setListener(new OkDialog.Listener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    public MessageDialog getMessageDialog(int title, int message) {
        MessageDialog dialog = new MessageDialog(mContext, title, message);

        dialog.setListener(new OkDialog.Listener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * No title is passed, and the message resource is resolved to a String here so that the String
     * constructor can be used.
     */
    public MessageDialog getMessageDialog(int message) {
        MessageDialog dialog = new MessageDialog(mContext, null, mContext.getString(message));

        dialog.setListener(new OkDialog.Listener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * OK dismisses while Cancel cancels, so only the Cancel path runs the dialog's cancel
     * callbacks before it closes.
     */
    public PromptDialog getPromptDialog(int title, int message) {
        PromptDialog dialog = new PromptDialog(mContext, title, message);

        dialog.setListener(new OkCancelDialog.Listener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                dialog.cancel();
            }
        });

        return dialog;
    }
}
