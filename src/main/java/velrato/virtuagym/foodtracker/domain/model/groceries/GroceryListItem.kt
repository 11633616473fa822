/*
 * Links one item to one list through groceryListGuid and itemGuid, adding amount, portion, order
 * and state flags.
 */
package velrato.virtuagym.foodtracker.domain.model.groceries

import velrato.android.common.structure.data.unit.Timestamp

/**
 * Reassigning a var field changes the results of equals and hashCode.
 */
data class GroceryListItem(
    val uniqueId: String,
    val groceryListGuid: String,
    val itemGuid: String,
    var amount: Double,
    val portionId: Int,
    val portionName: String?,
    var isCompleted: Boolean,
    val itemOrder: Int,
    var timestampEdit: Timestamp,
    val isDeleted: Boolean,
    var isDirty: Boolean
)
