/*
 * Holds a grocery item's identity, name, image, edit time and deleted and dirty flags.
 */
package velrato.virtuagym.foodtracker.domain.model.groceries

import velrato.android.common.structure.data.unit.Timestamp

/**
 * A plain class, so two instances compare equal only when they are the same object.
 */
class GroceryItem(
    val guid: String,
    val imageId: String?,
    val name: String?,
    var timestampEdit: Timestamp,
    val isDeleted: Boolean,
    val isDirty: Boolean
)
