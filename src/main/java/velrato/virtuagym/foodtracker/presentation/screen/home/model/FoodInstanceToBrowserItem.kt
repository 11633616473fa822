package velrato.virtuagym.foodtracker.presentation.screen.home.model

import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem

class FoodInstanceToBrowserItem(private val viewModel: FoodHomeViewModel) {
    /**
     * Converts a [FoodInstance] to a [FoodBrowserItem].
     * Returns null when no food definition is found for the instance.
     */
    suspend operator fun invoke(foodInstance: FoodInstance): FoodBrowserItem? {
        // With no food definition there is nothing to map, so the result is null.
        val fooditem = viewModel.foodDefinitionRepository.findByFoodInstance(foodInstance)
        return if (fooditem != null) {
            // A non-zero portionId refers to a portion of the definition; zero means the portion
            // can only be found by its local id.
            if (foodInstance.portionId != 0) {
                // Take the matching portion from the food definition.
                val foodPortionServings = fooditem.portions
                    .firstOrNull {
                        it.id ==
                                foodInstance.portionId
                    }

                // When no portion matches, the instance keeps its current portion and is still
                // mapped.
                if (foodPortionServings != null) {
                    // Mutates the passed instance, so callers see the resolved portion afterwards.
                    foodInstance.portion = foodPortionServings
                }

                viewModel.foodBrowserItemMapper.mapInstance(
                    foodDefinition = fooditem,
                    foodInstance = foodInstance,
                    isDiaryInstance = true
                )
            } else {
                // Else see if there's a portion size we can grab if we've got a cached FoodPortion
                val foodPortion =
                    viewModel.foodPortionRepository.findByLocalId(
                        foodInstance.portionLocalId
                    )

                // A missing cached portion leaves the instance portion untouched and mapping still
                // goes ahead.
                if (foodPortion != null) {
                    foodInstance.portion = foodPortion
                }

                viewModel.foodBrowserItemMapper
                    .mapInstance(
                        foodDefinition = fooditem,
                        foodInstance = foodInstance,
                        isDiaryInstance = true
                    )
            }
        } else null
    }
}
