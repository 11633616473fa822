/*
 * Enumerates plan goals with ids 1 to 5; fromInt maps a stored or received id back to its goal and
 * throws a checked exception for any other value, such as 0.
 */
package velrato.android.common.structure.domain.model.plandefinition;

public enum Goal {
    SHAPE(1),
    POWER(2),
    VITALITY(3),
    PERFORMANCE(4),
    REHAB(5);

    private int mId;

    Goal(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    /**
     * The message carries the rejected number, which the mappers wrap as their cause.
     */
    static Goal fromInt(int number) throws UnknownPlanDefinitionGoal {
        for (Goal goal : values()) {
            if (goal.getId() == number) {
                return goal;
            }
        }
        throw new UnknownPlanDefinitionGoal(number);
    }

    static class UnknownPlanDefinitionGoal extends Exception {
        UnknownPlanDefinitionGoal(int number) {
            super("PlanDefinition unknown goal : " + number);
        }
    }
}
