/*
 * Holds a paged list of training sessions with a timestamp and pagination metadata, built from
 * JSON by its Moshi adapter.
 */
package velrato.android.common.domain.api.trainingsession.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.trainingsession.jsonmodel.TrainingSessionJsonModel
import velrato.android.networking.api.pagination.PaginationMetaJsonModel

/**
 * Moshi codegen pairs this class with TrainingSessionGetResponseJsonAdapter by name.
 */
@JsonClass(generateAdapter = true)
data class TrainingSessionGetResponse(

    var data: List<TrainingSessionJsonModel> = emptyList(),
    var timestamp: Long,
    var meta: PaginationMetaJsonModel
)
