/*
 * Defines five difficulty levels, each pairing the integer id used in JSON and database rows with
 * a title string and an icon drawable; fromInt turns a stored id back into a level.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

import velrato.android.common.R;

public enum Difficulty {
    /**
     * Neighbouring levels share icons: novice and beginner use the first skill icon, and advanced
     * and expert use the third.
     */
    NOVICE(0, R.string.level_novice, R.drawable.ic_skill_icon_1),
    BEGINNER(1, R.string.level_beginner, R.drawable.ic_skill_icon_1),
    INTERMEDIATE(2, R.string.level_intermediate, R.drawable.ic_skill_icon_2),
    ADVANCED(3, R.string.level_advanced, R.drawable.ic_skill_icon_3),
    EXPERT(4, R.string.level_expert, R.drawable.ic_skill_icon_3);

    private int mId;
    private int mTitleResId;
    private final int mIconResId;

    Difficulty(int id, int titleResId, int iconResId) {
        mId = id;
        mTitleResId = titleResId;
        mIconResId = iconResId;
    }

    public int getId() {
        return mId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public int getIconResId() {
        return mIconResId;
    }

    /**
     * Scans every value in turn. Ids 0 to 4 match, and any other id, such as 7, throws the checked
     * exception, which the mapper in this package wraps.
     */
    static Difficulty fromInt(int difficulty) throws UnknownActivityDefinitionDifficulty {
        for (Difficulty diff : Difficulty.values()) {
            if (diff.getId() == difficulty) {
                return diff;
            }
        }

        throw new UnknownActivityDefinitionDifficulty(difficulty);
    }

    static class UnknownActivityDefinitionDifficulty extends Exception {
        UnknownActivityDefinitionDifficulty(int difficulty) {
            super("ActivityDefinition unknown difficulty : " + difficulty);
        }
    }
}
