/*
 * Configures the generic unit picker as a centimetre height chooser from 100 to 250 in steps of
 * one, starting at the stored user height.
 */
package velrato.android.common.ui.dialog.height;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.ui.dialog.UnitPickerDialog;
import velrato.android.common.ui.picker.Increment;

public class HeightMetricPickerDialog extends UnitPickerDialog {

    public HeightMetricPickerDialog(Context context) {
        super(context);

        float currentHeight = new UserDetails().getUserHeightInCm();

        setTitle(context.getString(R.string.height));
        setUnit("cm");
        setMinValue(100);
        setMaxValue(250);
        setIncrement(Increment.perOne());
        // A stored height of 0 means none is known, so 170 is shown; otherwise the height is
        // rounded, for example 172.6 becomes 173.
        setValue(currentHeight != 0 ? Math.round(currentHeight) : 170f);
    }

    public float getHeightInCm() {
        return getValue();
    }
}
