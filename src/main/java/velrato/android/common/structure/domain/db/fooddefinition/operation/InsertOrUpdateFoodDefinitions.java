/*
 * Writes each given food definition into food_definition with replace-on-conflict semantics, then
 * stores its portions and barcodes against the row ID that the insert returned. The mapper fields
 * are filled by inject() during construction, so either constructor must finish before the base
 * list transaction calls executeForItem for an item. Child rows are written only when the
 * definition insert succeeds. The optional mLocalFoodIdToUpdate is shared by every item processed.
 */
package velrato.android.common.structure.domain.db.fooddefinition.operation;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinitionMapper;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Inserts or updates a FoodDefinition in the database.
 * <p/>
 * If inserting or updating the food_definition table, also make sure the related food_portion and food_barcode tables are also synchronized.
 */
public class InsertOrUpdateFoodDefinitions extends AsyncDatabaseListTransaction<FoodDefinition> {
    @Inject FoodDefinitionMapper mFoodDefinitionMapper;
    @Inject FoodPortionMapper mFoodPortionMapper;
    @Inject FoodBarcodeMapper mFoodBarcodeMapper;
    @Inject FoodPortionDataMapper mFoodPortionDataMapper;
    @Inject FoodBarcodeDataMapper mFoodBarcodeDataMapper;
    /**
     * Null when the operation is built from a plain list. When set, it overrides the local ID of
     * every definition before the insert.
     */
    private Long mLocalFoodIdToUpdate;

    public InsertOrUpdateFoodDefinitions(List<FoodDefinition> foodDefinitions) {
        super(foodDefinitions);
        inject();
    }

    /**
     * When editing a food from the user's database, we want to re-use the local ID of the old food definition that we are editing.
     */
    public InsertOrUpdateFoodDefinitions(FoodDefinition foodDefinition, Long localFoodIdToUpdate) {
        super(Arrays.asList(foodDefinition));
        mLocalFoodIdToUpdate = localFoodIdToUpdate;
        inject();
    }

    private void inject() {
        // Builds a new database component from the application component on every construction and
        // injects the mapper fields into this object. Without this call the mapper fields stay
        // null.
        DaggerDatabaseComponent.builder().applicationComponent(CommonInjector.getApplicationComponent()).build().inject(this);
    }

    @Override
    protected int executeForItem(FoodDefinition definition) {
        // Collapses the new row ID into 1 for a stored definition and 0 for a failed insert, which
        // returns -1.
        return insertFoodDefinition(definition) > 0 ? 1 : 0;
    }

    @SuppressWarnings("ConstantConditions")
    @SuppressLint("NewApi")
    private long insertFoodDefinition(FoodDefinition foodDefinition) {
        // The edit timestamp is replaced before mapping, so the stored row carries the time of
        // this write. InsertFoodDefinitionsIfNewer compares this value against remote definitions.
        // The caller's object is changed too.
        foodDefinition.setTimestampEdit(Timestamp.now());

        if (mLocalFoodIdToUpdate != null) {
            foodDefinition.setLocalId(mLocalFoodIdToUpdate);
        }

        // With CONFLICT_REPLACE, a row that clashes on a unique key is deleted and the new one
        // inserted. The result is the new row ID, or -1 on error.
        long localId = getDatabase().insertWithOnConflict("food_definition", null, mFoodDefinitionMapper.toContentValues(foodDefinition), SQLiteDatabase.CONFLICT_REPLACE);

        // Portions and barcodes are keyed to localId, so they are skipped when the insert failed.
        if (localId > 0) {
            // If we have portions, insert those.
            if (foodDefinition.getPortions() != null && !foodDefinition.getPortions().isEmpty()) {
                updateFoodPortions(foodDefinition.getPortions(), localId);
            }

            // If we have barcodes, insert those
            if (foodDefinition.getBarcodes() != null) {
                JSONArray barcodesJSON = null;
                try {
                    barcodesJSON = new JSONArray(foodDefinition.getBarcodes());
                    List<FoodBarcode> barcodes = mFoodBarcodeMapper.fromJsonArray(barcodesJSON, localId, false);
                    insertFoodBarcodes(barcodes);
                } catch (JSONException e) {
                    // A malformed barcode string is only logged. The definition row and its
                    // portions stay written, and the method still returns the positive row ID.
                    Logger.e(e);
                }
            }
        }
        return localId;
    }

    /**
     * Inserts all barcodes passed in into the database
     *
     * @param foodBarcodes The FoodBarcodes you want to insert
     * @return the amount of barcodes that were inserted
     */
    private int insertFoodBarcodes(List<FoodBarcode> foodBarcodes) {
        int amountOfActivitiesInserted = 0;
        // A null list yields zero without entering the loop.
        for (int i = 0; foodBarcodes != null && i < foodBarcodes.size(); i++) {
            FoodBarcode activity = foodBarcodes.get(i);
            long id = insertFoodBarcode(activity);
            if (id > 0) {
                amountOfActivitiesInserted++;
            }
        }
        return amountOfActivitiesInserted;
    }

    private long insertFoodBarcode(FoodBarcode foodBarcode) {
        // This is a plain insert: a failed insert returns -1 and is left out of the count.
        return getDatabase().insert("food_barcode", null, mFoodBarcodeMapper.toContentValues(foodBarcode));
    }

    @SuppressLint("NewApi")
    private void updateFoodPortions(List<FoodPortion> foodPortions, long localFoodId) {
        for (FoodPortion portion : foodPortions) {
            // Portion 99 is skipped and not stored
            if (portion.getRemoteId() != 99) {
                // Each portion is linked to the definition's new row ID before mapping,
                // overwriting any food ID it already held.
                portion.setLocalFoodId(localFoodId);
                insertFoodPortion(portion);
            }
        }
    }

    private long insertFoodPortion(FoodPortion portion) {
        return getDatabase().insertWithOnConflict("food_portion", null, mFoodPortionMapper.toContentValues(portion), SQLiteDatabase.CONFLICT_REPLACE);
    }
}
