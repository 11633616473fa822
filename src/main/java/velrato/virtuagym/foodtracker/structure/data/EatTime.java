package velrato.virtuagym.foodtracker.structure.data;

import velrato.virtuagym.foodtracker.R;

public enum EatTime {

    /**
     * Each technical value equals the constant's position in the declaration, because of() looks
     * it up by index into values(). Reordering or inserting constants changes which meal a stored
     * value maps to.
     */
    BREAKFAST(R.string.food_times_1, 0),   // 0
    SNACKS_MORNING(R.string.food_times_2, 1),   // 1
    LUNCH(R.string.food_times_3, 2),         // 2
    SNACK_AFTERNOON(R.string.food_times_4, 3),   // 3
    DINNER(R.string.food_times_5, 4),     // 4
    SNACKS_NIGHT(R.string.food_times_6, 5);   // 5

    /**
     * The eat time that a food is logged at when none is given: breakfast.
     */
    public static final int defaultTechnicalValue = 0;

    private int mNameResId;
    private int mEattimeTechnicalValue;

    EatTime(int nameResId, int eattime) {
        mNameResId = nameResId;
        mEattimeTechnicalValue = eattime;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getEattimeTechnicalValue() {
        return mEattimeTechnicalValue;
    }

    public int getTechnicalValue() {
        return mEattimeTechnicalValue;
    }

    public static EatTime of(int eattimeTechnicalValue) {
        EatTime result = EatTime.values()[eattimeTechnicalValue];
        if (result == null) {
            throw new IllegalArgumentException("Invalid eattime" + eattimeTechnicalValue);
        }
        return result;
    }

    /**
     * The eat time of a stored technical value, or null for a value that is none (such as a meal's
     * product, which has no eat time of its own).
     */
    public static EatTime getFromCode(int eattimeTechnicalValue) {
        for (EatTime eatTime : values()) {
            if (eatTime.mEattimeTechnicalValue == eattimeTechnicalValue) {
                return eatTime;
            }
        }
        return null;
    }
}
