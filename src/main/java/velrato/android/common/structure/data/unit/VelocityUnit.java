/*
 * Lists the speed units, each holding a string resource id for its name and one for the format
 * used to show a speed.
 */
package velrato.android.common.structure.data.unit;

import velrato.android.common.R;

public enum VelocityUnit {
    KPH(R.string.speed_unit_metric, R.string.speed_metric),
    MPH(R.string.speed_unit_imperial, R.string.speed_imperial);

    private final int mNameResId;
    private final int mFormatResId;

    VelocityUnit(int nameResId, int formatResId) {
        mNameResId = nameResId;
        mFormatResId = formatResId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    /**
     * This getter has the same name as the one in DistanceUnit, even though the field here is
     * called mFormatResId.
     */
    public int getFormatResourceId() {
        return mFormatResId;
    }
}
