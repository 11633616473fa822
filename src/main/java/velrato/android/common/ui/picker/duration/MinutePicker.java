/*
 * Configures an increment picker for minutes. Each value is shown with the short minutes unit
 * string and the shared picker number format.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.PickerFormatting;
import velrato.android.common.ui.picker.formatter.UnitSuffixFormatter;

import velrato.android.common.R;

public class MinutePicker extends IncrementPicker {
    public MinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFormatter(new UnitSuffixFormatter(context.getString(R.string.duration_minutes_veryshort), PickerFormatting.getNumberFormat()));
        // Caps the value at 59, since 60 minutes roll over into an hour.
        setMaxValue(59);
    }
}
