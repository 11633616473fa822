/*
 * Models a food plan put result carrying one nullable plan_id, read and written by
 * FoodPlanPutResultJsonModelJsonAdapter.
 */
package velrato.android.common.domain.api.foodplan.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodPlanPutResultJsonModel(
        val plan_id: Long?
)
