/*
 * Configures an increment picker for hundredths of a second. Each value is shown with the matching
 * short unit string and the shared picker number format.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.PickerFormatting;
import velrato.android.common.ui.picker.formatter.UnitSuffixFormatter;

import velrato.android.common.R;

public class HundredthOfSecondPicker extends IncrementPicker {
    public HundredthOfSecondPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new UnitSuffixFormatter(context.getString(R.string.duration_hundredth_seconds_veryshort), PickerFormatting.getNumberFormat()));
        // Caps the value at 99, since 100 hundredths make a full second.
        setMaxValue(99);
    }
}
