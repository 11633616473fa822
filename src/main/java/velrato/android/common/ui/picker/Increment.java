/*
 * Pairs a picker step size with a printf-style format whose number of decimals matches that step,
 * so that values built from the step print with the right precision. The static factories all go
 * through getIncrementByValue.
 */
package velrato.android.common.ui.picker;

public final class Increment implements PickerConfig {

    private float mIncrement;
    private String mFormat;

    Increment(float increment, String format) {
        mIncrement = increment;
        mFormat = format;
    }

    public static Increment perOne() {
        return getIncrementByValue(1f);
    }

    public static Increment perHalf() {
        return getIncrementByValue(0.5f);
    }

    public static Increment perTenth() {
        return getIncrementByValue(0.1f);
    }

    public float getIncrement() {
        return mIncrement;
    }

    @Override
    public float getStepSize() {
        return mIncrement;
    }

    public String getFormat() {
        return mFormat;
    }

    public static Increment getIncrementByValue(float incrementValue) {
        int amountOfDecimals = getAmountOfDecimals(incrementValue);
        String incrementFormat = "%." + amountOfDecimals + "f";

        return new Increment(incrementValue, incrementFormat);
    }

    private static int getAmountOfDecimals(float value) {
        boolean isWholeNumber = value == (long) value;
        int noDecimals = 0;

        // For 0.5f, String.valueOf gives "0.5", and the part after the dot has length 1, so the
        // format becomes "%.1f". Whole values such as 1f skip the split and give "%.0f".
        return isWholeNumber ? noDecimals : String.valueOf(value).split("\\.")[1].length();
    }

}
