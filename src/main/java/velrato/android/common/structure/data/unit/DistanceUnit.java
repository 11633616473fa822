/*
 * Lists the distance units, each holding two string resource ids: one for the unit's name and one
 * for the format used to show a distance.
 */
package velrato.android.common.structure.data.unit;

import velrato.android.common.R;

public enum DistanceUnit {
    KM(R.string.distance_unit_metric, R.string.distance_metric),
    MILES(R.string.distance_unit_imperial, R.string.distance_imperial);

    private int mNameResId;
    private int mFormatResourceId;

    DistanceUnit(int nameResId, int formatResourceId) {
        mNameResId = nameResId;
        mFormatResourceId = formatResourceId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getFormatResourceId() {
        return mFormatResourceId;
    }
}
