package velrato.android.common.structure.domain.db.fooddefinition.operation;

import android.provider.BaseColumns;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;

import java.util.List;

/**
 * Deletes the given FoodDefinition objects in the database, by their local ID.
 * This could fail or return an unexpected value if multiple FoodDefinition objects are given that share the same local ID.
 * <p/>
 * If inserting or updating the food_definition table, also make sure the related food_portion and food_barcode tables are also synchronized.
 */
public class DeleteFoodDefinitions extends AsyncDatabaseListTransaction<FoodDefinition> {
    /**
     * Each definition in the list is deleted on its own, and the counts returned per item make up
     * the transaction's result.
     */
    public DeleteFoodDefinitions(List<FoodDefinition> foodDefinitions) {
        super(foodDefinitions);
    }

    @Override
    protected int executeForItem(FoodDefinition definition) {
        return deleteFoodDefinition(definition);
    }

    private int deleteFoodDefinition(FoodDefinition foodDefinition) {
        Long localFoodId = foodDefinition.getLocalId();
        // The row is matched on BaseColumns._ID with the local ID, not the remote ID. A definition
        // that has no local ID cannot match a stored row.
        return getDatabase().delete("food_definition", getWhereClauseById(BaseColumns._ID, localFoodId), getWhereArgsById(localFoodId));
    }
}
