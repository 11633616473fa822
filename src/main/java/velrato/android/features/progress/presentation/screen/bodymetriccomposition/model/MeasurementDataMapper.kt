/*
 * Turns a list of body metric readings into display cards for the body composition screens. Each
 * public method fixes a list of metric type keys and hands it to one of two private builders. Each
 * builder makes one card per key, in list order: the value is taken from the first reading of that
 * type, the title is an uppercased string resource, and the pro flag comes from the map,
 * defaulting to false. The body-part builder derives one weight unit for all its cards. The
 * resource builder takes a ready-made suffix from its caller. All injected fields must be set
 * before any method runs.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.model

import velrato.androd.features.progress.R
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.progress.domain.bmi.BmiInteractor
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import javax.inject.Inject

/**
 * Fields are injected rather than passed to the constructor, so a lateinit field read before
 * injection throws UninitializedPropertyAccessException.
 */
class MeasurementDataMapper @Inject constructor() {

    @Inject
    lateinit var bmiInteractor: BmiInteractor

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var bodyMetricDefinitionRepository: BodyMetricDefinitionRepository

    private fun buildBodyPartCards(
        measurement: List<BodyMetric?>,
        bodyMetricsPro: Map<String, Boolean>,
        metricType: String,
        bodyPartTypes: List<Pair<String, MeasurementBodyPart>>,
        unitSuffix: String? = null
    ): List<MeasurementCardData> {
        // The whole list shares the unit of the reading whose type is metricType. If no reading
        // matches, or that reading has no unit, KG is used.
        val unit = measurement.find { it?.type == metricType }?.unit?.let { WeightUnit.fromString(it) } ?: WeightUnit.KG
        // A key with no matching reading still gets a card with a null value. An explicit
        // unitSuffix overrides the derived weight unit name for every card.
        return bodyPartTypes.map { (type, part) ->
            MeasurementCardData(
                value = measurement.find { it?.type == type }?.value,
                unitSuffix = unitSuffix ?: resourceRetriever.getString(unit.nameResId),
                title = resourceRetriever.getString(part.titleResId).uppercase(),
                bodyPart = part,
                metricType = type,
                isProMetric = bodyMetricsPro[type] ?: false
            )
        }
    }

    /**
     * unitSuffix is passed through unchanged, so a null here gives cards with no suffix.
     */
    private fun buildResourceCards(
        measurement: List<BodyMetric?>,
        bodyMetricsPro: Map<String, Boolean>,
        metrics: List<Pair<String, Int>>,
        unitSuffix: String?
    ): List<MeasurementCardData> = metrics.map { (type, titleRes) ->
        MeasurementCardData(
            value = measurement.find { it?.type == type }?.value,
            unitSuffix = unitSuffix,
            title = resourceRetriever.getString(titleRes).uppercase(),
            // Only the card titled as the total gets a body part
            bodyPart = if (titleRes == R.string.total) MeasurementBodyPart.TOTAL else null,
            metricType = type,
            isProMetric = bodyMetricsPro[type] ?: false
        )
    }

    /**
     * metricType only chooses which reading supplies the unit. The single card is always built for
     * "bonemass", and it gets the TOTAL body part because its title is R.string.total.
     */
    fun getBoneMassCards(measurement: List<BodyMetric?>, bodyMetricsPro: Map<String, Boolean>, metricType: String): List<MeasurementCardData> {
        val types = listOf("bonemass" to R.string.total)
        val unit = measurement.find { it?.type == metricType }?.unit?.let { WeightUnit.fromString(it) } ?: WeightUnit.KG
        return buildResourceCards(measurement, bodyMetricsPro, types, resourceRetriever.getString(unit.nameResId))
    }

    fun getFatFreeMassCards(measurement: List<BodyMetric?>, bodyMetricsPro: Map<String, Boolean>): List<MeasurementCardData> {
        // All six cards show the unit of the "fat_free_mass" reading, even when a per-limb reading
        // carries a different one.
        return buildBodyPartCards(measurement, bodyMetricsPro, "fat_free_mass", listOf(
            "fat_free_mass" to MeasurementBodyPart.TOTAL,
            "fat_free_mass_arm_l" to MeasurementBodyPart.LEFT_ARM,
            "fat_free_mass_arm_r" to MeasurementBodyPart.RIGHT_ARM,
            "fat_free_mass_leg_l" to MeasurementBodyPart.LEFT_LEG,
            "fat_free_mass_leg_r" to MeasurementBodyPart.RIGHT_LEG,
            "fat_free_mass_torso" to MeasurementBodyPart.TORSO
        ))
    }

    fun getFatMassCards(measurement: List<BodyMetric?>, bodyMetricsPro: Map<String, Boolean>): List<MeasurementCardData> {
        // The torso card reads the "fat_mass_trunk" key, and all cards share the unit of the
        // "fat_mass" reading.
        return buildBodyPartCards(measurement, bodyMetricsPro, "fat_mass", listOf(
            "fat_mass" to MeasurementBodyPart.TOTAL,
            "fat_mass_arm_l" to MeasurementBodyPart.LEFT_ARM,
            "fat_mass_arm_r" to MeasurementBodyPart.RIGHT_ARM,
            "fat_mass_leg_l" to MeasurementBodyPart.LEFT_LEG,
            "fat_mass_leg_r" to MeasurementBodyPart.RIGHT_LEG,
            "fat_mass_trunk" to MeasurementBodyPart.TORSO
        ))
    }

    fun getMuscleMassCards(measurement: List<BodyMetric?>, bodyMetricsPro: Map<String, Boolean>): List<MeasurementCardData> {
        // The total uses "musclemass", while the per-part keys use the "muscle_mass_" prefix. The
        // unit comes from the "musclemass" reading.
        return buildBodyPartCards(measurement, bodyMetricsPro, "musclemass", listOf(
            "musclemass" to MeasurementBodyPart.TOTAL,
            "muscle_mass_arm_l" to MeasurementBodyPart.LEFT_ARM,
            "muscle_mass_arm_r" to MeasurementBodyPart.RIGHT_ARM,
            "muscle_mass_leg_l" to MeasurementBodyPart.LEFT_LEG,
            "muscle_mass_leg_r" to MeasurementBodyPart.RIGHT_LEG,
            "muscle_mass_trunk" to MeasurementBodyPart.TORSO
        ))
    }

    fun getBodyWaterCards(measurement: List<BodyMetric?>, bodyMetricsPro: Map<String, Boolean>): List<MeasurementCardData> {
        val types = listOf(
            "tbw_water" to R.string.total,
            "icw_water" to R.string.intracellular_water,
            "ecw_water" to R.string.extracellular_water
        )
        // The water cards get a fixed unit string instead of a weight unit. Only the "tbw_water"
        // card gets the TOTAL body part, because it is the only one titled R.string.total.
        return buildResourceCards(measurement, bodyMetricsPro, types, resourceRetriever.getString(R.string.water_unit))
    }
}
