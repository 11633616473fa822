/*
 * Holds one scale measurement as a list of body metrics and turns it into display items, a weight
 * value and stored records. setMeasurement replaces the list, and getListItems, getWeight and
 * saveMeasurement all read that same list, so each reflects the last set. Saving keeps only values
 * above 0.1, inserts them and then tracks them.
 */
package velrato.android.features.devices.presentation.screen.measurement.model

import velrato.android.common.data.analytics.AnalyticsEvent
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.data.analytics.AnalyticsParameterBuilder
import velrato.android.common.data.analytics.AnalyticsParameterEvent
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItem
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BodyScanMeasurementModel @Inject constructor() {

    @Inject lateinit var bodyMetricDataMapper: BodyMetricDataMapper
    @Inject lateinit var analyticsInteractor: AnalyticsInteractor
    @Inject lateinit var bodyCompositionListItemMapper: BodyCompositionListItemMapper

    /**
     * Empty until setMeasurement runs. In that case getListItems returns an empty list, getWeight
     * returns null, and saveMeasurement inserts an empty list.
     */
    private var bodyMetrics: List<BodyMetric> = emptyList()

    suspend fun setMeasurement(metrics: List<BodyMetric>) {
        withContext(Dispatchers.Default) {
            bodyMetrics = metrics
        }
    }

    /**
     * Sends one event per metric, named by its type, always with source "hardware".
     */
    private fun trackAddedMetrics(metrics: List<BodyMetric>) {
        metrics.forEach {
            val parameters = AnalyticsParameterBuilder()
                    .putParameter(AnalyticsParameterEvent.CONTENT_NAME, it.type)
                    .putParameter(AnalyticsParameterEvent.SOURCE, "hardware")
            analyticsInteractor.trackEventWithParameters(AnalyticsEvent.ACTION_ADD_BODY_METRIC_MEASUREMENT, parameters)
        }
    }

    suspend fun getListItems(): List<BodyCompositionListItem> {
        return mutableListOf<BodyCompositionListItem>().apply {
            // Keeps the metric order. Metrics the mapper returns null for are skipped, and every
            // kept item is made non-clickable.
            bodyMetrics.forEach { bodyMetric ->
                bodyCompositionListItemMapper.fromBodyMetric(bodyMetric)?.apply { clickable = false }?.let { add(it) }
            }
        }
    }

    fun getWeight(): Weight? {
        return bodyMetrics.find { it.type == "weight" }?.let {
            // Only a unit equal to WeightUnit.KG.initial gives KG; any other unit string, even an
            // unexpected one, is treated as LBS.
            val unit = if (it.unit == WeightUnit.KG.initial) WeightUnit.KG else WeightUnit.LBS
            Weight(it.value, unit)
        }
    }

    suspend fun saveMeasurement() {
        val metricsToStore = mutableListOf<BodyMetric>()
        // Strictly greater than 0.1: a value of 0.1 or 0 is dropped, while 0.2 is kept.
        bodyMetrics.forEach { if (it.value > 0.1f) { metricsToStore.add(it) } }
        bodyMetricDataMapper.insert(metricsToStore)
        // Runs after the insert, so events are sent only if the insert did not throw, and only for
        // the filtered metrics.
        trackAddedMetrics(metricsToStore)
    }
}
