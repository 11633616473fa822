/*
 * Defines the five plan difficulty levels, each tied to a numeric id used in storage and JSON, a
 * title string resource and an icon drawable. Two lookups map ids back to levels: fromId returns
 * null for an unknown id, while fromInt throws a checked exception that the mappers turn into
 * their own parse error. Some levels share an icon, so an icon does not identify a level.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import velrato.android.common.R;

import java.util.Locale;

public enum Difficulty {
    NOVICE(0, R.string.level_novice, R.drawable.ic_skill_icon_1),
    BEGINNER(1, R.string.level_beginner, R.drawable.ic_skill_icon_1),
    INTERMEDIATE(2, R.string.level_intermediate, R.drawable.ic_skill_icon_2),
    ADVANCED(3, R.string.level_advanced, R.drawable.ic_skill_icon_3),
    EXPERT(4, R.string.level_expert, R.drawable.ic_skill_icon_3);

    private int mId;
    private int mTitleResId;
    private final int mIconResId;

    Difficulty(int id, @StringRes int titleResId, @DrawableRes int iconResId) {
        mId = id;
        mTitleResId = titleResId;
        mIconResId = iconResId;
    }

    /**
     * Package-private; the mapper writes this id to the stored difficulty column and reads it back
     * through fromInt.
     */
    int getId() {
        return mId;
    }

    /**
     * Uses the root locale so the result does not change with device language, e.g. INTERMEDIATE
     * gives "intermediate".
     */
    public String getTechnicalName() {
        return name().toLowerCase(Locale.ROOT);
    }

    /**
     * The level of the given id, or null for an unknown id.
     */
    public static Difficulty fromId(int id) {
        for (Difficulty difficulty : values()) {
            if (difficulty.getId() == id) {
                return difficulty;
            }
        }
        return null;
    }

    @StringRes
    public int getTitleResId() {
        return mTitleResId;
    }

    @DrawableRes
    public int getIconResId() {
        return mIconResId;
    }

    /**
     * Linear search over the five values; an id such as 7 or -1 ends in
     * UnknownPlanDefinitionDifficulty.
     */
    static Difficulty fromInt(int number) throws UnknownPlanDefinitionDifficulty {
        for (Difficulty difficulty : values()) {
            if (difficulty.getId() == number) {
                return difficulty;
            }
        }
        throw new UnknownPlanDefinitionDifficulty(number);
    }

    /**
     * Checked exception, so every caller of fromInt must handle or rethrow an unknown id.
     */
    static class UnknownPlanDefinitionDifficulty extends Exception {
        UnknownPlanDefinitionDifficulty(int number) {
            super ("PlanDefinition unknown difficulty : " + number);
        }
    }
}
