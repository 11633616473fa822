/*
 * Lists activity categories, each with a stored string id, a name string resource and a sort
 * position, and fromId turns a stored id back into a constant, falling back to OTHER.
 */
package velrato.android.activity_core.domain.model.activitydefinition

import androidx.annotation.StringRes
import velrato.android.activity_core.R

enum class ActivityCategory(val id: kotlin.String,
                            @field:StringRes val nameResId: Int,
                            val order: Int) {

    CORE("core", R.string.c, 0),
    MIND_BODY("mind_body", R.string.h, 1),
    YOGA("yoga", R.string.n, 2),
    CARDIO("cardio_new", R.string.b, 3),
    STRENGTH("strength", R.string.k, 4),
    HIIT("hiit", R.string.f, 5),
    TARGET_ZONE("target_zone", R.string.m, 6),
    CYCLING("cycling", R.string.d, 7),
    MARTIAL_ARTS("martial_arts", R.string.g, 8),
    DANCE("dance", R.string.e, 9),
    STRETCHING("stretch", R.string.l, 10),
    MOBILITY("mobility", R.string.i, 11),
    ADL("adl", R.string.a, 12),
    OTHER("other", R.string.j, 13);

    companion object {

        /**
         * @return the category with the given id, or [OTHER] when no category matches.
         */
        fun fromId(id: kotlin.String?): ActivityCategory {
            // Matching uses the id field, not the constant name, so "stretch" gives STRETCHING
            // while "STRETCHING" gives OTHER.
            ActivityCategory.values().forEach {
                if (it.id == id) {
                    return it
                }
            }
            // A null id matches no constant and also ends here.
            return ActivityCategory.OTHER
        }
    }
}
