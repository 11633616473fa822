/*
 * Sends body metric updates and deletions to the remote API in chunks of up to 100 and reports
 * each item's outcome through caller-supplied callbacks. Each public method splits the list, runs
 * the chunks through forEachAsync and asks BodyMetricRequester for a response plus a map from
 * request keys back to the original BodyMetric. It then uses that map to turn the API's per-item
 * successes and errors into onSuccess and onError calls. A failure for a whole chunk is only
 * logged and never reaches onError.
 */
package velrato.android.features.progress.domain.api.bodymetric.requester

import velrato.android.common.extensions.forEachAsync
import velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put.BodyMetricBatchPutJsonModel
import velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put.BodyMetricPutBatchErrorJsonModel
import velrato.android.features.progress.domain.api.bodymetric.response.BodyMetricDeleteBatchResponse
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper
import velrato.android.logging.Logger
import javax.inject.Inject

class BodyMetricBatchInteractor @Inject constructor() {

    /**
     * Set by field injection; as lateinit, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bodyMetricRequester: BodyMetricRequester

    @Inject
    lateinit var bodyMetricMapper: BodyMetricMapper

    /**
     * onSuccess receives the original BodyMetric and the id the API returned for it; items missing
     * from both the success and error lists get no callback.
     */
    suspend fun putAsBatch(
        bodyMetrics: List<BodyMetric>,
        onSuccess: suspend (BodyMetric, Long) -> Unit,
        onError: suspend (BodyMetric) -> Unit = {},
    ) {
        // For example, 250 metrics become chunks of 100, 100 and 50, each sent as its own request.
        bodyMetrics
            .chunked(size = batchSize)
            .forEachAsync { hundredBodyMetrics: List<BodyMetric> ->
                kotlin.runCatching {
                    // The map is keyed by client_id so response entries can be matched back to
                    // inputs; entries whose client_id is not in the map are skipped. Exceptions
                    // thrown inside this block, including from the callbacks, are caught by
                    // runCatching, logged, and end processing of the rest of that chunk.
                    val (response, clientIdProvidersMap) = bodyMetricRequester.putAsBatch(
                        metrics = hundredBodyMetrics
                    )

                    val responseBody = response.body()
                    // A non-successful response or an empty body is only logged, so no item in
                    // this chunk gets onSuccess or onError.
                    if (response.isSuccessful && responseBody != null) {
                        val result: BodyMetricBatchPutJsonModel = responseBody.result

                        result.bodymetrics.forEach { bodyMetric ->
                            clientIdProvidersMap[bodyMetric.client_id]?.let { provider: BodyMetric ->
                                onSuccess(provider, bodyMetric.id)
                            }
                        }

                        // Errors without a client_id cannot be matched to an input and are
                        // ignored.
                        result.errors.forEach { bodyMetricError: BodyMetricPutBatchErrorJsonModel ->
                            bodyMetricError.client_id?.let { clientIdCouldNotBeUpdated ->
                                clientIdProvidersMap[clientIdCouldNotBeUpdated]?.let { failedProvider: BodyMetric ->
                                    Logger.logMessage("A PUT error was returned from the API, bodymetric ${failedProvider.remoteId} could not be updated.")
                                    onError(failedProvider)
                                }
                            }
                        }
                    } else {
                        Logger.logException(Exception("No response from bodymetric put batch request"))
                    }
                }.onFailure { exception: Throwable ->
                    Logger.logException(exception)
                }
            }
    }

    /**
     * Mirrors putAsBatch, but matches response entries by the id strings in successes and
     * removal_failed.
     */
    suspend fun deleteAsBatch(
        bodyMetrics: List<BodyMetric>,
        onSuccess: suspend (BodyMetric) -> Unit,
        onError: suspend (BodyMetric) -> Unit = {},
    ) {
        bodyMetrics
            .chunked(size = batchSize)
            .forEachAsync { hundredBodyMetrics: List<BodyMetric> ->
                kotlin.runCatching {
                    val (response, idsToDeleteMap) = bodyMetricRequester.deleteAsBatch(
                        metrics = hundredBodyMetrics
                    )

                    val body: BodyMetricDeleteBatchResponse? = response.body()
                    if (response.isSuccessful && body != null) {
                        val result = body.result

                        result.successes.forEach { bodyMetricId ->
                            idsToDeleteMap[bodyMetricId]?.let { deletedBodyMetric ->
                                onSuccess(deletedBodyMetric)
                            }
                        }

                        // errors and removal_failed may both be null, which leaves this list empty
                        // so no onError is raised.
                        val bodyMetricIdsCouldNotBeDeleted = arrayListOf<String>().apply {
                            result.errors?.removal_failed?.let(::addAll)
                        }

                        bodyMetricIdsCouldNotBeDeleted.forEach { bodyMetricIdCouldNotBeDeleted ->
                            idsToDeleteMap[bodyMetricIdCouldNotBeDeleted]?.let { bodyMetricCouldNotBeDeleted ->
                                Logger.logMessage("A DELETE error was returned from the API, bodymetric ${bodyMetricCouldNotBeDeleted.remoteId} could not be deleted.")
                                onError(bodyMetricCouldNotBeDeleted)
                            }
                        }
                    } else {
                        Logger.logException(Exception("No response from bodymetric delete batch request"))
                    }
                }.onFailure { exception: Throwable ->
                    Logger.logException(exception)
                }
            }
    }

    private companion object {
        /**
         * Maximum number of metrics per request; the last chunk holds whatever remains.
         */
        const val batchSize = 100
    }
}
