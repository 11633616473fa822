/*
 * Holds the data for one food entry, with its nutrition values, ids, flags and an optional
 * FoodDefinition. It implements Serializable, so Java serialization of an instance throws
 * NotSerializableException unless any non-null EatTime and FoodDefinition values are serializable
 * too.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model

import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.virtuagym.foodtracker.structure.data.EatTime

import java.io.Serializable

/**
 * The two var properties are part of the generated equals and hashCode, so reassigning them
 * changes equality. Protein, fat and carb default to 0.0, and canBeRemovedFromMeal defaults to
 * true.
 */
data class FoodBrowserItem(
        var localFoodDefinitionId: Long,
        val remoteFoodDefinitionId: String?,
        val localFoodInstanceId: Long?,
        val foodType: Int,
        val name: String,
        val brand: String?,
        val portionText: String?,
        val thumbId: String?,
        val amount: Double?,
        val portionRemoteId: Int?,
        val isValidated: Boolean,
        val kcal: Double,
        val protein: Double = 0.0,
        val fat: Double = 0.0,
        val carb: Double = 0.0,
        val isCreatedByMe: Boolean,
        val isCreatedByClub: Boolean,
        val eatTime: EatTime?,
        val isEaten: Boolean,
        val canBeRemovedFromMeal: Boolean = true,
        val isFavorite: Boolean,
        var foodDefinition: FoodDefinition?
) : Serializable
