/*
 * Holds one grocery entry with item, portion and list fields combined for display; isInGroceryList
 * and isVisible default to true when omitted.
 */
package velrato.virtuagym.foodtracker.domain.model.groceries

import velrato.android.common.structure.data.unit.Timestamp

/**
 * Equality and hash code use every constructor field, including the mutable flags.
 */
data class GroceryDisplayItem(
    val uniqueId: String,
    val guid: String,
    val amount: Double,
    val imageId: String?,
    val name: String?,
    val portionText: String,
    val portionId: Int,
    val portionName: String,
    var isCompleted: Boolean,
    val itemOrder: Int,
    val timestampEdit: Timestamp,
    val isDeleted: Boolean,
    var isInGroceryList: Boolean = true,
    var isVisible: Boolean = true
)
