/*
 * IncrementPicker for the feet of a height. It labels each value with the feet string and caps the
 * choice at 8.
 */
package velrato.android.common.ui.picker.height;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.R;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.PickerFormatting;
import velrato.android.common.ui.picker.formatter.UnitSuffixFormatter;

/**
 * Picks the whole feet of a height in imperial units, with the unit as suffix.
 */
public class FeetPicker extends IncrementPicker {
    public FeetPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new UnitSuffixFormatter(context.getString(R.string.feet), PickerFormatting.getNumberFormat()));
        // Combined with the inch picker's cap of 11, the tallest height that can be picked is 8 ft
        // 11 in.
        setMaxValue(8);
    }
}
