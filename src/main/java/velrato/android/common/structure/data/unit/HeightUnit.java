/*
 * Lists the height units, each with a string resource id for its name and a short fixed initial
 * text.
 */
package velrato.android.common.structure.data.unit;

import velrato.android.common.R;

public enum HeightUnit {
    CM(R.string.cm, "cm"),
    INCH(R.string.inch, "inch");

    private int mNameResId;
    private String mInitial;

    HeightUnit(int nameResId, String initial) {
        mNameResId = nameResId;
        mInitial = initial;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public String getInitial() {
        return mInitial;
    }
}
