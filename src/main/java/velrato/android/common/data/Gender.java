/*
 * Maps a one-letter gender code to one of two constants, each carrying a string resource for its
 * display name, a lowercase initial and a drawable resource.
 */
package velrato.android.common.data;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import velrato.android.features.common.R;

import java.util.Locale;

public enum Gender {
    MALE(R.string.male, "m", R.drawable.ic_gender_male),
    FEMALE(R.string.female, "f", R.drawable.ic_gender_female);

    private int mNameResId;
    private String mInitial;
    private int mDrawableResId;

    Gender(int nameResId, String initial, int drawableResId) {
        mNameResId = nameResId;
        mInitial = initial;
        mDrawableResId = drawableResId;
    }


    @Nullable
    public static Gender from(@Nullable String genderInitial) {
        Gender gender;
        if (!TextUtils.isEmpty(genderInitial)) {
            // Any non-empty input other than "f" or "F" resolves to MALE. For example, "x" gives
            // MALE, and null or "" gives null. Lowercasing with Locale.ENGLISH keeps the
            // comparison independent of the device locale.
            if (Gender.FEMALE.getInitial().equals(genderInitial.toLowerCase(Locale.ENGLISH))) {
                gender = Gender.FEMALE;
            } else {
                gender = Gender.MALE;
            }
            return gender;
        } else {
            return null;
        }
    }

    public int getDrawableResId() {
        return mDrawableResId;
    }

    public String getInitial() {
        return mInitial;
    }

    public int getNameResId() {
        return mNameResId;
    }
}
