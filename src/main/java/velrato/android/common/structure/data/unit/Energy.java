/*
 * Holds an immutable whole-number energy amount with its unit, with no rounding or conversion.
 */
package velrato.android.common.structure.data.unit;

public class Energy {

    private final int mValue;
    private final EnergyUnit mUnit;

    public Energy(int value, EnergyUnit unit) {
        mValue = value;
        mUnit = unit;
    }

    public int getValue() {
        return mValue;
    }

    public EnergyUnit getUnit() {
        return mUnit;
    }

}
