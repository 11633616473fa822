package velrato.android.common.structure.domain.model.bodymetricdefinition;

import velrato.android.common.ui.picker.Increment;

public class BodyMetricDefinition {
    private final String key;
    private final String name;
    private final String value;
    private final String hint;
    private final boolean visible;
    private final boolean editable;

    private final Increment picker;
    private final int decimalPlaces;

    private final UnitType unitType;
    private int summary;

    public BodyMetricDefinition(String key, String name, UnitType unitType, String value2, String value, int summary, int decimalPlaces, Increment picker, boolean visible, boolean editable) {
        this.key = key;
        this.name = name;
        this.unitType = unitType;
        this.value = value2;
        this.hint = value;
        this.summary = summary;
        this.decimalPlaces = decimalPlaces;
        this.picker = picker;
        this.visible = visible;
        this.editable = editable;
    }

    public Increment getIncrement() {
        return picker;
    }

    public int getMax() {
        return decimalPlaces;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return summary;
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
        return hint;
    }

    public String getUnitMetric() {
        return value;
    }

    public UnitType getUnitType() {
        return unitType;
    }

    public boolean isProOnly() {
        return visible;
    }

    public boolean isReadOnly() {
        return editable;
    }


    public enum UnitType {
        DIMENSION_LESS(0),
        WEIGHT(1),
        LENGTH(2),
        DURATION(3);

        private int mValue;

        UnitType(int value) {
            mValue = value;
        }

        /**
         * Looks up by ordinal, not by mValue; this matches only while each constant's value equals
         * its declaration index.
         */
        public static UnitType getUnitTypeByInt(int value) throws UnsupportedUnitType {
            try {
                return UnitType.values()[value];
            } catch (IndexOutOfBoundsException e) {
                // Negative or too large numbers, e.g. 4, end here as a checked exception.
                throw new UnsupportedUnitType("No support for unit type : " + value);
            }
        }

        public int getValue() {
            return mValue;
        }

        public static class UnsupportedUnitType extends Exception {
            public UnsupportedUnitType(String detailMessage) {
                super(detailMessage);
            }
        }
    }
}
