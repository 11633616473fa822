package velrato.android.common.structure.data;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.R;

/**
 * Holds the supported gender types.
 */
public enum Gender {

    MALE(R.string.male, "m", R.drawable.gender_icon_male),
    FEMALE(R.string.female, "f", R.drawable.gender_icon_female);

    private int mNameResId;
    private String mInitial;
    private int mDrawableResId;

    Gender(int nameResId, String initial, int drawableResId) {
        mNameResId = nameResId;
        mInitial = initial;
        mDrawableResId = drawableResId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public String getInitial() {
        return mInitial;
    }

    public int getDrawableResId() {
        return mDrawableResId;
    }

    /**
     * Determines the Gender that's represented by the given initial.
     * Anything other than the female initial maps to MALE.
     *
     * @param genderString The string to map to a Gender.
     * @return A Gender, based on the given gender-string, or null when it is empty.
     */
    @Nullable
    public static Gender from(@Nullable String genderString) {

        // Both null and "" count as empty and give null, so callers must handle a null Gender.
        if (TextUtils.isEmpty(genderString)) {
            return null;
        }

        // Comparison ignores case, so "F" and "f" both give FEMALE; any other non-empty text, such
        // as "x", gives MALE.
        if (FEMALE.getInitial().equals(genderString.toLowerCase())) {
            return FEMALE;
        } else {
            return MALE;
        }

    }
}
