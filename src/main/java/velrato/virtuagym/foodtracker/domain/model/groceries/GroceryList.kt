/*
 * Holds a grocery list's identity, edit time and deleted and dirty flags; only timestampEdit can
 * be reassigned.
 */
package velrato.virtuagym.foodtracker.domain.model.groceries

import velrato.android.common.structure.data.unit.Timestamp

data class GroceryList(
    val guid: String,
    var timestampEdit: Timestamp,
    val isDeleted: Boolean,
    val isDirty: Boolean
)
