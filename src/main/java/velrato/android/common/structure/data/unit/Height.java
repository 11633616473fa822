/*
 * Holds an immutable height and its unit; unlike Distance, the value is kept without rounding.
 */
package velrato.android.common.structure.data.unit;

public class Height {

    private final float mValue;
    private final HeightUnit mUnit;

    public Height(float value, HeightUnit unit) {
        mValue = value;
        mUnit = unit;
    }

    public float getValue() {
        return mValue;
    }

    public HeightUnit getUnit() {
        return mUnit;
    }
}
