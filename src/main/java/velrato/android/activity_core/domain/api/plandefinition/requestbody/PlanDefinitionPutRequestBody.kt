/*
 * Holds the fields of a plan definition sent in a PUT request, read and written as JSON by its
 * Moshi adapter.
 */
package velrato.android.activity_core.domain.api.plandefinition.requestbody

import com.squareup.moshi.JsonClass
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.plandefinition.Privacy
import velrato.android.common.structure.domain.model.activitydefinition.Difficulty
import velrato.android.common.structure.domain.model.plandefinition.Goal

/**
 * Goal, difficulty, privacy and duration must be non-null; every other field may be null.
 */
@JsonClass(generateAdapter = true)
data class PlanDefinitionPutRequestBody(
    val name: String?,
    val goal: Goal,
    val difficulty: Difficulty,
    val privacy: Privacy,
    val duration: Long,
    val description: String?,
    val equipmentKeys: List<String>?,
    val daysWithActivities: List<List<Activity>>?,
    val thumbnail: String?,
    val dayNames: List<String>?,
    val clubId: Long?
)
