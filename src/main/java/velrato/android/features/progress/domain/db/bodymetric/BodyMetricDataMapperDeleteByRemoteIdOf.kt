/*
 * Adds a single-metric delete by remote id to BodyMetricDataMapper by wrapping the metric in a
 * one-element list for deleteByRemoteId.
 */
package velrato.android.features.progress.domain.db.bodymetric

import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BodyMetricDataMapper.deleteByRemoteIdOf(metric: BodyMetric): Int =
    withContext(Dispatchers.IO) { deleteByRemoteId(listOf(metric)) }
