/*
 * Models the delete answer; the error part splits failures into two lists.
 */
package velrato.android.activity_core.domain.api.activity.jsonmodel

import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * Result of a batch delete: the client ids of the activities removed, and those that could not be.
 */
class ActivityDeleteBatchJsonModel(
    var successes: List<String> = emptyList(),
    var errors: ActivityDeleteBatchErrorJsonModel? = null
) : JsonModel

/**
 * Either list is null when the server leaves it out.
 */
class ActivityDeleteBatchErrorJsonModel(
    var no_permission_to_delete: List<String>? = null,
    var nothing_to_remove: List<String>? = null
) : JsonModel
