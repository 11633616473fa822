/*
 * Gives the logging screen four suspend calls over body metric storage. Saving builds a manual
 * metric through the factory and inserts it through the data mapper, passing on the insert's Int
 * result. The reads look up a definition by type and the latest metric of a type for the current
 * user. All collaborators are field-injected after the no-argument constructor, so every call
 * needs that injection to have run first.
 */
package velrato.android.features.progress.presentation.screen.log.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository
import javax.inject.Inject

/**
 * Reads and stores the values of the logging screen: a logged value is stored as a new manual
 * metric of the signed-in user.
 */
class ProgressLoggingInteractor @Inject constructor() {

    @Inject
    lateinit var bodyMetricDataMapper: BodyMetricDataMapper

    @Inject
    lateinit var bodyMetricDefinitionRepository: BodyMetricDefinitionRepository

    @Inject
    lateinit var bodyMetricFactory: BodyMetricFactory

    @Inject
    lateinit var bodyMetricRepository: BodyMetricRepository

    @Inject
    lateinit var userDetails: UserDetails

    suspend fun saveBodyMetric(timestamp: Timestamp, value: Float, definition: BodyMetricDefinition): Int {
        return bodyMetricDataMapper.insert(bodyMetricFactory.generateManualBodyMetric(definition, value, timestamp))
    }

    suspend fun getBodyMetricDefinition(type: String): BodyMetricDefinition? {
        return bodyMetricDefinitionRepository.getByType(type)
    }

    /**
     * The user id is read on each call, so the result follows whoever is signed in at that moment.
     * The result is null when that user has no metric of this type.
     */
    suspend fun getLatestBodyMetric(type: String): BodyMetric? {
        return bodyMetricRepository.findLatestByTypeForUser(type, userDetails.getUserId())
    }

    /**
     * Works like getLatestBodyMetric but hands date to the repository as the limit of the search.
     */
    suspend fun getLatestBodyMetricUntil(type: String, date: Timestamp): BodyMetric? {
        return bodyMetricRepository.findLatestUntilDateForUser(type, date, userDetails.getUserId())
    }
}
