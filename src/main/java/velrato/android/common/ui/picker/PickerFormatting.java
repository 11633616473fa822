/*
 * Static factory for a new integer NumberFormat in the supported device locale. The private
 * constructor prevents instances.
 */
package velrato.android.common.ui.picker;

import java.text.NumberFormat;

import velrato.android.common.structure.data.Language;

/**
 * The number format that the pickers show their values in: whole numbers in the device locale.
 */
public final class PickerFormatting {

    public static NumberFormat getNumberFormat() {
        NumberFormat numberFormat = NumberFormat.getIntegerInstance(Language.getSupportedDeviceLocale());
        // Without grouping, 1000 is shown as 1000 rather than with a separator such as 1,000.
        numberFormat.setGroupingUsed(false);
        return numberFormat;
    }

    private PickerFormatting() {
    }
}
