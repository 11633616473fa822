/*
 * Serializable result of choosing a food portion: local definition id, portion, amount, weight and
 * whether removal is allowed.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model

import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import java.io.Serializable

data class MealProductResultItem(
    val foodDefinitionLocalId: Long,
    val foodPortion: FoodPortion,
    val amount: Double,
    val weight: Double,
    val canBeRemovedFromMeal: Boolean
) : Serializable
