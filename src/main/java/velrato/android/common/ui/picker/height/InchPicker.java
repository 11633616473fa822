/*
 * IncrementPicker for the inches of a height. It labels each value with the inch string and caps
 * the choice at 11.
 */
package velrato.android.common.ui.picker.height;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.R;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.PickerFormatting;
import velrato.android.common.ui.picker.formatter.UnitSuffixFormatter;

/**
 * Picks the inches of a height in imperial units below a whole foot, with the unit as suffix.
 */
public class InchPicker extends IncrementPicker {
    public InchPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new UnitSuffixFormatter(context.getString(R.string.inch), PickerFormatting.getNumberFormat()));
        // Twelve inches make a foot, so 11 is the largest remainder of inches below a whole foot.
        setMaxValue(11);
    }
}
