/*
 * Holds the fixed description of one body metric: its key, display name, a unit for each
 * measurement system, a maximum, a picker increment, and flags for pro-only and read-only metrics.
 * The constructor sets all values and the getters only read them back. UnitType classifies the
 * metric and can be rebuilt from a stored integer, throwing a checked exception for values it does
 * not support.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import velrato.android.common.ui.picker.Increment;

public class BodyMetricDefinition {
    private final String key;
    private final String name;
    private final String unitMetric;
    private final String unitImperial;
    private final boolean proOnly;
    private final boolean readOnly;

    private final Increment increment;
    private final int max;

    private final UnitType unitType;
    private int order;

    /**
     * The argument order differs from the field order: unitType comes third, before the two unit
     * strings, and order and max come before increment, so positional callers must follow this
     * sequence.
     */
    public BodyMetricDefinition(String key, String name, UnitType unitType, String unitMetric, String unitImperial, int order, int max, Increment increment, boolean proOnly, boolean readOnly) {
        this.key = key;
        this.name = name;
        this.unitType = unitType;
        this.unitMetric = unitMetric;
        this.unitImperial = unitImperial;
        this.order = order;
        this.max = max;
        this.increment = increment;
        this.proOnly = proOnly;
        this.readOnly = readOnly;
    }

    public Increment getIncrement() {
        return increment;
    }

    public int getMax() {
        return max;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getKey() {
        return key;
    }

    /**
     * The metric's type ("weight", ...), which its key holds.
     */
    public String getType() {
        return key;
    }

    public String getUnitImperial() {
        return unitImperial;
    }

    public String getUnitMetric() {
        return unitMetric;
    }

    public UnitType getUnitType() {
        return unitType;
    }

    public boolean isProOnly() {
        return proOnly;
    }

    public boolean isReadOnly() {
        return readOnly;
    }


    public enum UnitType {
        DIMENSION_LESS(0),
        WEIGHT(1),
        LENGTH(2),
        DURATION(3);

        /**
         * Matches each constant's ordinal, so indexing values() in getUnitTypeByInt returns the
         * constant whose getValue equals the argument.
         */
        private int mValue;

        UnitType(int value) {
            mValue = value;
        }

        public static UnitType getUnitTypeByInt(int value) throws UnsupportedUnitType {
            try {
                // Indexes by position: 2 gives LENGTH, while 4 or -1 falls outside the array and
                // becomes UnsupportedUnitType.
                return UnitType.values()[value];
            } catch (IndexOutOfBoundsException e) {
                throw new UnsupportedUnitType("No support for unit type : " + value);
            }
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Checked, so callers converting stored integers must handle unit types that have no
         * constant.
         */
        public static class UnsupportedUnitType extends Exception {
            public UnsupportedUnitType(String detailMessage) {
                super(detailMessage);
            }
        }
    }
}
