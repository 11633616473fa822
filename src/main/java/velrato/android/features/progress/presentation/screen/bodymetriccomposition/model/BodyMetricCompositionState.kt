/*
 * Holds everything the body composition screen shows. This includes one list of measurement cards
 * for each of the fat mass, fat-free, muscle, water and bone groups, and the tabs to offer. It
 * also holds the user's gender and pro status, and the selected coach client's name, picture and
 * pro status.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.model

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.data.Gender
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity

@StabilityInferred(parameters = 0)
data class BodyMetricCompositionState(
    val fatMassMetrics: List<MeasurementCardData>,
    val fatFreeMetrics: List<MeasurementCardData>,
    val muscleMetrics: List<MeasurementCardData>,
    val waterMetrics: List<MeasurementCardData>,
    val boneMetrics: List<MeasurementCardData>,
    val bodyMetricTabs: List<BodyMetricCompositionActivity.Companion.BodyMetricTab>,
    val userGender: Gender,
    val isUserPro: Boolean,
    val isCoachClientSelected: Boolean,
    val coachClientName: String,
    val coachClientPicture: String,
    val isCoachClientPro: Boolean,
){

    companion object {
        /**
         * getEmpty hands back this one shared instance on every call. It has no cards or tabs,
         * gender MALE, blank client name and picture, and every flag false.
         */
        private val EMPTY = BodyMetricCompositionState(emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), Gender.MALE, false, false, "", "", false)
        fun getEmpty(): BodyMetricCompositionState {
            return EMPTY
        }
    }
}
