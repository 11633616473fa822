/*
 * Configures an increment picker for hours. Each value is shown with the short hours unit string
 * and the shared picker number format.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.PickerFormatting;
import velrato.android.common.ui.picker.formatter.UnitSuffixFormatter;

import velrato.android.common.R;

public class HourPicker extends IncrementPicker {
    public HourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new UnitSuffixFormatter(context.getString(R.string.duration_hours_veryshort), PickerFormatting.getNumberFormat()));
        // Caps the selectable value at 23, the last hour of a day.
        setMaxValue(23);
    }
}
