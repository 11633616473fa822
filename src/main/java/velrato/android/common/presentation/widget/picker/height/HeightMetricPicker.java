/*
 * Sets up the increment picker for heights in centimetres.
 */
package velrato.android.common.presentation.widget.picker.height;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.PickerFormatting;
import velrato.android.common.ui.picker.formatter.UnitSuffixFormatter;

/**
 * Picks a height in whole centimetres, with the unit as suffix.
 */
public class HeightMetricPicker extends IncrementPicker {
    public HeightMetricPicker(Context context, AttributeSet attrs) {
        // Layouts inflate through this constructor, so every picker created from XML gets this
        // formatter and this range.
        super(context, attrs);

        setFormatter(new UnitSuffixFormatter("cm", PickerFormatting.getNumberFormat()));
        // The bounds are in centimetres; a caller can reset them with the same setters.
        setMinValue(100);
        setMaxValue(250);
    }
}
