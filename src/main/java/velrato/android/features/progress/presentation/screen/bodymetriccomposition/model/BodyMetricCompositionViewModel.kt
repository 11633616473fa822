/*
 * Loads the latest stored value of each body-composition metric for the current user and turns
 * them into cards for five groups: fat mass, fat-free mass, muscle, water and bone. For each type
 * string, a loader asks the metric repository for the user's latest value and the definition
 * repository whether that type is pro-only. It passes the possibly-null metric list and the
 * type-to-restricted map to MeasurementDataMapper. Each loader then writes only its own field
 * through setState on a copy of the current state.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.model

import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.common.presentation.navigation.IProgressNavigator
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import kotlinx.coroutines.flow.MutableStateFlow

class BodyMetricCompositionViewModel(
    initialState: BodyMetricCompositionState,
    private val bodyMetricRepository: BodyMetricRepository,
    private val bodyMetricDefinitionRepository: BodyMetricDefinitionRepository,
    private val measurementDataMapper: MeasurementDataMapper,
    private val userDetails: UserDetails,
    private val navigator: IProgressNavigator,
) : BaseViewModel<BodyMetricCompositionState>(MutableStateFlow(initialState)) {

    /**
     * The list gets exactly one entry per type, in the order of bodyMetricTypes, and the entry is
     * null when the user has no stored value for that type.
     */
    private suspend fun getAllFatMassMetrics() {
        val bodyMetricTypes = listOf("fat_mass", "fat_mass_arm_r", "fat_mass_arm_l", "fat_mass_leg_r", "fat_mass_leg_l", "fat_mass_trunk")
        val bodyMetrics = mutableListOf<BodyMetric?>()
        val bodyMetricRestrictedMap = mutableMapOf<String, Boolean>()
        for (type in bodyMetricTypes) {
            bodyMetrics.add(bodyMetricRepository.findLatestByTypeForUser(type, userDetails.userId))
            val bodyMetricDefinition = bodyMetricDefinitionRepository.getByType(type)
            // A type is marked restricted only when its definition exists and is pro-only, so a
            // missing definition counts as unrestricted (false).
            bodyMetricRestrictedMap[type] = bodyMetricDefinition?.isProOnly ?: false
        }
        val cards = measurementDataMapper.getFatMassCards(bodyMetrics, bodyMetricRestrictedMap)
        // The state is read here, after all awaits, so the copy keeps any group fields already set
        // by loaders that ran earlier in getAllBodyMetrics.
        setState(state.copy(fatMassMetrics = cards))
    }

    private suspend fun getAllFatFreeMetrics() {
        // Unlike the fat-mass list, this one orders left before right, and the trunk entry is
        // named torso, so the metric list reaches the mapper in this order.
        val bodyMetricTypes = listOf("fat_free_mass", "fat_free_mass_arm_l", "fat_free_mass_arm_r", "fat_free_mass_leg_l", "fat_free_mass_leg_r", "fat_free_mass_torso")
        val bodyMetrics = mutableListOf<BodyMetric?>()
        val bodyMetricRestrictedMap = mutableMapOf<String, Boolean>()
        for (type in bodyMetricTypes) {
            bodyMetrics.add(bodyMetricRepository.findLatestByTypeForUser(type, userDetails.userId))
            val bodyMetricDefinition = bodyMetricDefinitionRepository.getByType(type)
            bodyMetricRestrictedMap[type] = bodyMetricDefinition?.isProOnly ?: false
        }
        val cards = measurementDataMapper.getFatFreeMassCards(bodyMetrics, bodyMetricRestrictedMap)
        setState(state.copy(fatFreeMetrics = cards))
    }

    private suspend fun getAllMuscleMetrics() {
        val musclebodyMetricTypes = listOf("musclemass", "muscle_mass_arm_r", "muscle_mass_arm_l", "muscle_mass_leg_r", "muscle_mass_leg_l", "muscle_mass_trunk")
        val bodyMetrics = mutableListOf<BodyMetric?>()
        val bodyMetricRestrictedMap = mutableMapOf<String, Boolean>()
        for (type in musclebodyMetricTypes) {
            bodyMetrics.add(bodyMetricRepository.findLatestByTypeForUser(type, userDetails.userId))
            val bodyMetricDefinition = bodyMetricDefinitionRepository.getByType(type)
            bodyMetricRestrictedMap[type] = bodyMetricDefinition?.isProOnly ?: false
        }
        val cards = measurementDataMapper.getMuscleMassCards(bodyMetrics, bodyMetricRestrictedMap)
        setState(state.copy(muscleMetrics = cards))
    }

    private suspend fun getAllWaterMetrics() {
        // Only three types are loaded here, so the mapper receives a three-entry list and a
        // three-key map.
        val bodyMetricTypes = listOf("tbw_water", "icw_water", "ecw_water")
        val bodyMetrics = mutableListOf<BodyMetric?>()
        val bodyMetricRestrictedMap = mutableMapOf<String, Boolean>()
        for (type in bodyMetricTypes) {
            bodyMetrics.add(bodyMetricRepository.findLatestByTypeForUser(type, userDetails.userId))
            val bodyMetricDefinition = bodyMetricDefinitionRepository.getByType(type)
            bodyMetricRestrictedMap[type] = bodyMetricDefinition?.isProOnly ?: false
        }
        val cards = measurementDataMapper.getBodyWaterCards(bodyMetrics, bodyMetricRestrictedMap)
        setState(state.copy(waterMetrics = cards))
    }

    private suspend fun getAllBoneMetrics() {
        val bodybodyMetricType = listOf<String>("bonemass")
        val bodyMetrics = mutableListOf<BodyMetric?>()
        val restrictedMetrics = mutableMapOf<String, Boolean>()
        for (type in bodybodyMetricType) {
            bodyMetrics.add(bodyMetricRepository.findLatestByTypeForUser(type, userDetails.userId))
            restrictedMetrics[type] = bodyMetricDefinitionRepository.getByType(type)?.isProOnly ?: false
        }
        // Besides the one-entry list and map, the mapper also receives the type string itself.
        val cards = measurementDataMapper.getBoneMassCards(bodyMetrics, restrictedMetrics, "bonemass")
        setState(state.copy(boneMetrics = cards))
    }

    /**
     * The loaders run one after another in the same coroutine, and each publishes its own cards as
     * soon as it finishes. If any repository call throws, the groups after it are not loaded,
     * while the groups already published stay in the state.
     */
    suspend fun getAllBodyMetrics() {
        getAllFatMassMetrics()
        getAllFatFreeMetrics()
        getAllMuscleMetrics()
        getAllWaterMetrics()
        getAllBoneMetrics()
    }

    /**
     * Passes the metric type string through to the navigator unchanged.
     */
    fun openBodyMetric(bodyMetricType: String) {
        navigator.openBodyMetric(bodyMetricType)
    }
}
