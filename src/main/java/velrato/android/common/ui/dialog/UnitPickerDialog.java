/*
 * Shows a picker dialog whose labels combine a unit with values stepped by an Increment, which
 * defaults to one per step. onCreate builds the formatter from the unit and increment held at that
 * moment, so setUnit and setIncrement only take effect if called before the dialog is created.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.formatter.UnitIncrementFormatter;

/**
 * A {@link NumberPicker} with unit {@link android.widget.TextView} as a Dialog.
 */
public class UnitPickerDialog extends IncrementPickerDialog {

    private Increment mIncrement = Increment.perOne();
    private String mUnit;

    public UnitPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFormatter(new UnitIncrementFormatter(mUnit, mIncrement));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setIncrement(Increment increment) {
        super.setIncrement(increment);
        mIncrement = increment;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

}
