/*
 * Builds new BodyMetric readings from a definition or from a type name. Each reading is checked
 * for a date after today, clamped into the definition's range and rounded using the definition's
 * increment format. The type-name paths look the definition up through the repository on the IO
 * dispatcher, either as a suspending call or by blocking the caller. The manual paths mark the
 * metric as manual; the blocking path marks it as not manual. The user id comes from UserDetails
 * and the unit label comes from the unit system converter.
 */
package velrato.android.features.progress.domain.model.bodymetric

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject

class BodyMetricFactory @Inject constructor() {
    @Inject
    lateinit var bodyMetricUnitSystemConverter: BodyMetricUnitSystemConverter

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var repository: BodyMetricDefinitionRepository

    /**
     * Any time up to the end of the current day passes, so a later hour today is still accepted.
     */
    private fun validateTimestamp(timestamp: Timestamp) {
        // Check for future date
        if (timestamp.isAfter(Timestamp.now().endOfDay())) {
            throw IllegalArgumentException("Timestamp cannot be after today : " + timestamp.toDisplayString())
        }
    }

    private fun generateBodyMetric(
        definition: BodyMetricDefinition,
        value: Float,
        timestamp: Timestamp,
        manual: Boolean
    ): BodyMetric {
        // This check repeats here because generateManualBodyMetric reaches this method without
        // going through createBodyMetric.
        validateTimestamp(timestamp)

        // Keep the value within the definition's allowed range
        var value = value
        // For example, with min 30 and max 250, a value of 300 becomes 250 and a value of 12
        // becomes 30.
        if (value > definition.max) {
            value = definition.max
        }
        if (value < definition.min) {
            value = definition.min
        }

        // Round the value using the format of the definition's increment
        val userId = userDetails.getUserId().toLong()
        // The English locale keeps the decimal separator a dot, and any comma is turned into a dot
        // before parsing. With a pattern of "%.1f", for example, 72.46 gives "72.5" and then
        // 72.5f.
        val roundedValue = String.format(
            Locale.ENGLISH,
            definition.increment.formatPattern,
            value
        )
            .replace(",", ".").toFloat()
        return BodyMetric(
            userId = userId,
            type = definition.type,
            value = roundedValue,
            timestamp = timestamp.startOfDay(),
            unit = bodyMetricUnitSystemConverter.getDisplayName(definition),
            manual = manual
        )
    }

    private suspend fun createBodyMetric(type: String, value: Float, timestamp: Timestamp, manual: Boolean): BodyMetric {
        // Switching to the IO dispatcher keeps the repository lookup off the caller's thread.
        return withContext(Dispatchers.IO) {
            validateTimestamp(timestamp)

            val definition: BodyMetricDefinition? = repository.getByType(type)
            // An unknown type throws IllegalArgumentException, the same exception type as a future
            // date, so callers cannot tell the two apart by type.
            if (definition == null) {
                throw IllegalArgumentException("No definition for type : $type")
            }
            generateBodyMetric(definition, value, timestamp, manual)
        }
    }

    fun generateManualBodyMetric(definition: BodyMetricDefinition, value: Float, timestamp: Timestamp): BodyMetric {
        return generateBodyMetric(definition, value, timestamp, true)
    }

    suspend fun createManualBodyMetric(type: String, value: Float, timestamp: Timestamp): BodyMetric {
        return createBodyMetric(type, value, timestamp, true)
    }

    fun generateBodyMetricBlocking(type: String, value: Float, timestamp: Timestamp): BodyMetric {
        // runBlocking holds the calling thread until the lookup finishes, so calling this from the
        // main thread stalls it.
        return runBlocking {
            createBodyMetric(
                type = type,
                value = value,
                timestamp = timestamp,
                manual = false
            )
        }
    }

}
