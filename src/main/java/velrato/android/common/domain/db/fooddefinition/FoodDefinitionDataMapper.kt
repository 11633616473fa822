/*
 * Writes food definitions, with their portions and barcodes, straight into SQLite. It takes the
 * database from the application component on each access. insert does the core work: insertAll and
 * save build on it, and insertOrUpdate first gives server foods the local ids of rows already
 * stored so that insert replaces them. update and updateFavorite change only the food row and
 * return how many rows changed.
 */
package velrato.android.common.domain.db.fooddefinition

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.injection.CommonInjector
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeTable
import velrato.android.common.structure.domain.db.foodportion.FoodPortionTable
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionTable as Table
import javax.inject.Inject

/**
 * Writes the program's food definitions with their portions and barcodes, on the calling thread.
 */
class FoodDefinitionDataMapper @Inject constructor() {

    @Inject
    lateinit var foodDefinitionMapper: FoodDefinitionMapper

    @Inject
    lateinit var foodPortionMapper: FoodPortionMapper

    /**
     * Used only by insertOrUpdate, to find a stored food by its server id.
     */
    @Inject
    lateinit var foodDefinitionRepository: FoodDefinitionRepository

    /**
     * Fetched from the application component on every access; no field keeps it.
     */
    private val database: SQLiteDatabase
        get() = CommonInjector.getApplicationComponent().database()

    /**
     * Stores the food as a new row, or over the row of its local id, and its portions and barcodes
     * under it (its barcodes replace those stored for it that the server holds; the device's unsynced
     * ones stay until they are sent); gives the local id, or -1 when the row could not be written.
     */
    fun insert(foodDefinition: FoodDefinition): Int {
        // With CONFLICT_REPLACE, a row that clashes on a unique key is deleted and the new one
        // inserted. The call returns the new row id, or -1 when the insert fails.
        val localId = database.insertWithOnConflict(
            Table.TABLE, null, foodDefinitionMapper.toContentValues(foodDefinition), SQLiteDatabase.CONFLICT_REPLACE
        )
        // Returns before any portion or barcode is written, so a food that failed gets no child
        // rows here.
        if (localId <= 0) {
            return -1
        }
        // The id is set on the object first, so the portions and barcodes below, and the caller
        // afterwards, all see it.
        foodDefinition.localId = localId
        // Each portion is tied to the food's local id and written with the same replace rule as
        // the food.
        foodDefinition.portions.forEach { portion ->
            portion.setLocalFoodId(localId)
            database.insertWithOnConflict(
                FoodPortionTable.TABLE, null, foodPortionMapper.toContentValues(portion), SQLiteDatabase.CONFLICT_REPLACE
            )
        }
        // Clears only this food's barcodes with DIRTY 0; rows with DIRTY 1 stay in the table.
        database.delete(
            FoodBarcodeTable.TABLE, "${FoodBarcodeTable.LOCAL_FOOD_ID} = ? AND ${FoodBarcodeTable.DIRTY} = 0", arrayOf(localId.toString())
        )
        // Each barcode becomes a new row under this food's local id and keeps its own dirty flag.
        foodDefinition.barcodes.forEach { barcode ->
            database.insert(
                FoodBarcodeTable.TABLE, null, FoodBarcodeMapper().toContentValues(FoodBarcode(barcode.barcode, localId, barcode.isDirty))
            )
        }
        // The row id is a Long; toInt keeps its low 32 bits.
        return localId.toInt()
    }

    /**
     * Counts only the foods whose insert gave a positive id: three foods with one failing gives 2.
     */
    fun insertAll(foodDefinitions: List<FoodDefinition>): Int = foodDefinitions.count { insert(it) > 0 }

    /**
     * A food from the server takes the local id of the stored food with the same server id, so it
     * replaces that row instead of adding a second one; so do its portions, by their server ids.
     */
    fun insertOrUpdate(foodDefinitions: List<FoodDefinition>): Int = foodDefinitions.count { foodDefinition ->
        if (foodDefinition.localId == null) {
            // Only a food without a local id is looked up. One with no stringId, or with no stored
            // match, keeps a null local id and is written as a new row.
            val stored = foodDefinition.stringId?.let { foodDefinitionRepository.getByRemoteId(it) }
            foodDefinition.localId = stored?.localId
            // A portion takes the local id of the stored portion with the same remoteId; a portion
            // with no match keeps its own local id.
            foodDefinition.portions.forEach { portion ->
                stored?.portions?.firstOrNull { it.remoteId == portion.remoteId }?.let { portion.localPortionId = it.localPortionId }
            }
        }
        // insert runs for every food, matched or not, and only a positive id counts toward the
        // result.
        insert(foodDefinition) > 0
    }

    /**
     * Behaves exactly like insert, including its -1 on failure.
     */
    fun save(foodDefinition: FoodDefinition): Int = insert(foodDefinition)

    /**
     * Rewrites the stored row of the food's local id; gives the number of rows changed.
     */
    fun update(foodDefinition: FoodDefinition): Int {
        // A food that was never stored has no local id, so 0 comes back and the database is not
        // touched.
        val localId = foodDefinition.localId ?: return 0
        return database.update(
            Table.TABLE, foodDefinitionMapper.toContentValues(foodDefinition), "${Table.LOCAL_FOOD_ID} = ?", arrayOf(localId.toString())
        )
    }

    /**
     * Stores the flag as 1 or 0. The result is 0 when no row has this local id.
     */
    fun updateFavorite(localFoodDefinitionId: Long, isFavorite: Boolean): Int {
        val contentValues = ContentValues().apply { put(Table.FAVORITE, if (isFavorite) 1 else 0) }
        return database.update(Table.TABLE, contentValues, "${Table.LOCAL_FOOD_ID} = ?", arrayOf(localFoodDefinitionId.toString()))
    }
}
