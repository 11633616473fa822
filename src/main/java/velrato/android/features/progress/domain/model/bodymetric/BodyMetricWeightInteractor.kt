/*
 * Saves a weight reading as a manually entered body metric of type "weight", stamped with the
 * current time, and reports an analytics event before storing it. All dependencies are
 * field-injected and must be set before saveWeight is called.
 */
package velrato.android.features.progress.domain.model.bodymetric

import velrato.android.common.data.analytics.AnalyticsEvent
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.data.analytics.AnalyticsParameterBuilder
import velrato.android.common.data.analytics.AnalyticsParameterEvent
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper
import velrato.android.logging.Logger
import javax.inject.Inject

class BodyMetricWeightInteractor @Inject constructor() {

    @Inject lateinit var bodyMetricFactory: BodyMetricFactory

    @Inject lateinit var bodyMetricDataMapper: BodyMetricDataMapper

    @Inject lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject lateinit var clubFeatures: ClubFeatures

    /**
     * Tags the event with the metric's type and a fixed source of "intake".
     */
    private fun trackAddition(metric: BodyMetric) {
        val builder = AnalyticsParameterBuilder()
        builder.putParameter(AnalyticsParameterEvent.CONTENT_NAME, metric.type)
        builder.putParameter(AnalyticsParameterEvent.SOURCE, "intake")

        analyticsInteractor.trackEventWithParameters(AnalyticsEvent.ACTION_ADD_BODY_METRIC_MEASUREMENT, builder)
    }

    suspend fun saveWeight(weight: Weight) {
        try {
            val bodyMetric = bodyMetricFactory.createManualBodyMetric("weight", weight.value, Timestamp.now())
            // Tracking runs before the insert, so the event is sent even if the insert then fails.
            trackAddition(bodyMetric)
            bodyMetricDataMapper.insert(bodyMetric)
        } catch (ex: Exception) {
            Logger.logException(ex)
        }
    }
}
