/*
 * Lists the coaching skills a coach profile can carry, each with a display string resource and the
 * lowercase value used in JSON.
 */
package velrato.android.coaching.domain.model.coachprofile

import androidx.annotation.StringRes
import velrato.android.features.common.R
import java.util.Locale

enum class CoachSkill(@StringRes val nameResId: Int, val technicalValue: String) {
    FITNESS_STRENGTH(R.string.c1, "fitness_strength"),
    PERFORMANCE(R.string.T2, "performance"),
    REHAB(R.string.x2, "rehab"),
    DANCE(R.string.r0, "dance"),
    YOGA(R.string.s3, "yoga"),
    PILATES(R.string.k2, "pilates"),
    CROSSFIT(R.string.q0, "crossfit"),
    BOOTCAMP(R.string.c0, "bootcamp"),
    MARTIAL_ARTS(R.string.O1, "martial_arts"),
    SWIMMING(R.string.X2, "swimming"),
    EMS(R.string.N0, "ems"),
    NUTRITION_COACHING(R.string.Y1, "nutrition_coaching"),
    LIFESTYLE_COACHING(R.string.K1, "lifestyle_coaching"),
    LIFE_COACHING(R.string.J1, "life_coaching"),
    FLEXIBILITY(R.string.d1, "flexibility");

    companion object {
        /**
         * Looks up by constant name, not by technicalValue: "martial_arts" uppercased with English
         * rules becomes MARTIAL_ARTS and matches. Any unknown value makes valueOf throw, and that
         * is caught and returned as null.
         */
        fun fromTechnicalValue(skill: String): CoachSkill? {
            return try {
                CoachSkill.valueOf(skill.uppercase(Locale.ENGLISH))
            } catch (e: Exception) {
                null
            }
        }
    }
}
