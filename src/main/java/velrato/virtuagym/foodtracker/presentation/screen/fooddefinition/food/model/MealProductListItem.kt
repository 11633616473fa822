/*
 * Bundles a browser item with the food definition and food instance it stands for, so a list row
 * keeps all three together.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model

import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem

class MealProductListItem(val foodBrowserItem: FoodBrowserItem, val foodDefinition: FoodDefinition, val foodInstance: FoodInstance)
