/*
 * Holds one food definition as mutable fields. It adds read-only aliases over stringId,
 * userIdOwner and mealProducts, and a few derived flags. The sync state lives in dirty, deleted
 * and timestampEdit, and markAsModified is how an edit flags the food. portions starts empty and
 * is filled by whoever loads the food.
 */
package velrato.android.common.domain.model.fooddefinition

import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.domain.sync.movetolibrary.SyncableObject
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode
import velrato.android.common.structure.domain.model.foodportion.FoodPortion

/**
 * A food or a meal that can be logged, with its nutrient values per 100 grams and its portions.
 * The program's own model: its nutrient values are typed, where the older FoodDefinition keeps
 * them as a JSON string under the same getter.
 */
class FoodDefinition(
    var localId: Long?,
    /** The server's id of the food; null while the food exists on this device only. */
    var stringId: String?,
    var name: String,
    var image: String?,
    var kcal: Double,
    var userIdOwner: Int,
    var clubId: Int,
    var nutrientValues: List<NutrientValue>,
    var isVerified: Boolean,
    var allowedToAddOrEdit: Boolean,
    var type: Int,
    /** The meal's products as JSON, keyed by the food id of each product. */
    var mealProducts: String?,
    var groupCode: Int?,
    var dbId: Int?,
    var brand: String?,
    var description: String?,
    var searchfield: String?,
    var urlId: String?,
    var barcodes: List<FoodBarcode>,
    var imageBitmap: ByteArray?,
    var dirty: Boolean,
    var deleted: Boolean,
    var timestampEdit: Timestamp,
    var reported: Boolean,
    var isFavorite: Boolean,
    var portions: MutableList<FoodPortion> = mutableListOf()
) : SyncableObject() {

    /**
     * remoteId and uuid both read stringId, so they always agree and are both null for a local
     * food.
     */
    val remoteId: String? get() = stringId

    val uuid: String? get() = stringId

    /**
     * The same value as userIdOwner, read-only.
     */
    val userId: Int get() = userIdOwner

    val mealProductsJson: String? get() = mealProducts

    /**
     * Only type 1 is a meal; any other value, including 0, counts as a plain food.
     */
    val isMeal: Boolean get() = type == FOOD_TYPE_MEAL

    /** A food that was never synced exists on this device only. */
    val isLocal: Boolean get() = stringId == null

    /** The first portion flagged as default, or null. */
    val defaultPortion: FoodPortion? get() = portions.firstOrNull { it.default }

    /** Up to 10 portions may exist; verified foods never take new ones. */
    val allowedToAddPortion: Boolean get() = portions.size < 10 && !isVerified

    /**
     * Sets dirty and stamps the edit time. Once the food is saved with a server id, it matches the
     * updated query of the food definition sync. It leaves stringId and deleted untouched.
     */
    fun markAsModified() {
        dirty = true
        timestampEdit = Timestamp.now()
    }

    /**
     * The values of the type field.
     */
    companion object {
        const val FOOD_TYPE_FOOD = 0
        const val FOOD_TYPE_MEAL = 1
    }
}
