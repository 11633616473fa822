/*
 * Converts food entries between the domain object, database rows, server json models and request
 * bodies, and builds new entries from a food definition. toContentValues and fromCursor form the
 * database pair and use the same column names. fromJsonModel and toJsonModel form the server pair;
 * local ids are not part of the json, so entries read from it get 0 for them. fromFoodDefinition
 * creates an unsaved, dirty entry with a null client id, for which toContentValues supplies one
 * when the entry is stored.
 */
package velrato.android.common.structure.domain.model.foodinstance;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.domain.api.foodinstance.jsonmodel.FoodInstanceJsonModel;
import velrato.android.common.structure.domain.api.foodinstance.requestbody.FoodInstanceJsonRequestBody;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class FoodInstanceMapper extends Mapper implements
        Mapper.JsonModelMapper<FoodInstanceJsonModel, FoodInstance>,
        Mapper.JsonRequestBodyMapper<FoodInstanceJsonRequestBody, FoodInstance>,
        Mapper.ContentValuesMapper<FoodInstance>,
        Mapper.CursorMapper<FoodInstance> {
    /**
     * Set by the members injector after construction, not by the constructor.
     */
    @Inject
    FoodPortionMapper mFoodPortionMapper;

    @Inject
    public FoodInstanceMapper() {
    }

    @Override
    public ContentValues toContentValues(FoodInstance foodInstance) {
        ContentValues values = new ContentValues();

        long localId = foodInstance.getLocalId();
        String foodId = foodInstance.getFoodDefinitionRemoteId();
        long localFoodId = foodInstance.getFoodDefinitionLocalId();

        // Zero or null ids are left out, so those columns are not written at all: an insert takes
        // their defaults and an update keeps what is stored.
        if (localId != 0) {
            values.put("_id", localId);
        }
        if (foodId != null) {
            values.put("food_id", foodId);
        }
        if (localFoodId != 0) {
            values.put("local_food_id", localFoodId);
        }

        // Remote ids are written even when 0, so an entry with no server id stores inst_id 0.
        values.put("inst_id", foodInstance.getRemoteId());
        values.put("portion_id", foodInstance.getRemotePortionId());
        values.put("local_portion_id", foodInstance.getLocalPortionId());
        values.put("weight", foodInstance.getWeight());
        values.put("amount", foodInstance.getAmount());
        // Dirty and deleted are stored as 1 or 0; eaten goes through the boolean overload of put.
        values.put("dirty", foodInstance.isDirty() ? 1 : 0);
        values.put("eaten", foodInstance.getEaten());
        values.put("eattime", foodInstance.getEatTime());
        values.put("deleted", foodInstance.isDeleted() ? 1 : 0);

        // Keep an existing client id, otherwise generate a new one
        String clientId = TextUtils.isEmpty(foodInstance.getClientId()) ? UUID.randomUUID().toString() : foodInstance.getClientId();

        // Both timestamps are stored as whole seconds and must not be null.
        values.put("date", foodInstance.getDate().getSeconds());
        values.put("timestamp_edit", foodInstance.getTimestampEdit().getSeconds());
        // A client id generated above goes only into these values; the FoodInstance keeps its
        // empty one.
        values.put("client_id", clientId);
        return values;
    }

    @Override
    public FoodInstance fromCursor(Cursor cursor) throws InvalidCursorException {
        // Reads the columns that toContentValues writes; the linked definition and portion objects
        // are not restored, only their ids.
        return new FoodInstance(
                CursorHelper.getLong(cursor, "_id"),
                CursorHelper.getLong(cursor, "inst_id"),
                CursorHelper.getString(cursor, "food_id"),
                CursorHelper.getLong(cursor, "local_food_id"),
                Timestamp.fromSeconds(CursorHelper.getLong(cursor, "date")),
                Timestamp.fromSeconds(CursorHelper.getLong(cursor, "timestamp_edit")),
                CursorHelper.getInt(cursor, "portion_id"),
                CursorHelper.getInt(cursor, "local_portion_id"),
                CursorHelper.getDouble(cursor, "amount"),
                CursorHelper.getBoolean(cursor, "eaten"),
                CursorHelper.getLong(cursor, "eattime"),
                CursorHelper.getDouble(cursor, "weight"),
                CursorHelper.getBoolean(cursor, "deleted"),
                CursorHelper.getBoolean(cursor, "dirty"),
                CursorHelper.getString(cursor, "client_id")
        );
    }

    @Override
    public List<FoodInstance> fromJsonModels(List<FoodInstanceJsonModel> jsonModels) {
        // Keeps the input order and skips any null result.
        List<FoodInstance> FoodInstances = new ArrayList<>();
        for (int i = 0; i < jsonModels.size(); i++) {
            FoodInstance FoodInstance = this.fromJsonModel(jsonModels.get(i));
            if (FoodInstance != null) {
                FoodInstances.add(FoodInstance);
            }
        }
        return FoodInstances;
    }

    @Override
    public FoodInstance fromJsonModel(FoodInstanceJsonModel jsonModel) {
        // Server data carries no local ids, so those are 0, and the entry starts clean because it
        // matches the server. The ints 1 and 0 become true and false, and any value other than 1
        // is read as false.
        return new FoodInstance(
                0,
                jsonModel.instId,
                jsonModel.foodId,
                0,
                Timestamp.fromSeconds(jsonModel.date),
                Timestamp.fromSeconds(jsonModel.timestampEdit),
                jsonModel.portionId,
                0,
                jsonModel.amount,
                jsonModel.eaten == 1,
                jsonModel.eatTime,
                jsonModel.weight,
                jsonModel.deleted == 1,
                false,
                jsonModel.clientId
        );
    }

    @Override
    public FoodInstanceJsonRequestBody toJsonRequestBody(FoodInstance foodInstance) {
        return new FoodInstanceJsonRequestBody(foodInstance);
    }

    /**
     * A new entry of the food on the given day and eat time: one of its default portion, or
     * without one DEFAULT_AMOUNT grams. Entries of today or an earlier day count as eaten.
     */
    public FoodInstance fromFoodDefinition(velrato.android.common.domain.model.fooddefinition.FoodDefinition foodDefinition,
                                           Timestamp date, int eatTime) {
        // Example: a food whose default portion weighs 30 gives amount 1.0 and weight 30.0. With
        // no default portion, the amount is 50 and the weight is 50 times the weight of
        // FoodPortion.createDefault().
        FoodPortion portion = foodDefinition.getDefaultPortion();
        double amount = 1.0;
        if (portion == null) {
            portion = FoodPortion.createDefault();
            amount = FoodInstance.DEFAULT_AMOUNT;
        }
        // The id is held as a Long, and a null one becomes 0.
        Long foodDefinitionLocalId = foodDefinition.getLocalId();
        // An entry counts as eaten when its day starts no later than today: yesterday or today at
        // any hour gives true, tomorrow gives false. The new entry starts dirty, with no ids and a
        // null client id.
        FoodInstance foodInstance = new FoodInstance(
                0,
                0,
                foodDefinition.getStringId(),
                foodDefinitionLocalId == null ? 0 : foodDefinitionLocalId,
                date.getNoonOfDay(),
                Timestamp.now(),
                portion.getRemoteId(),
                portion.getLocalPortionId(),
                amount,
                date.getStartOfDay().getSeconds() <= Timestamp.now().getStartOfDay().getSeconds(),
                eatTime,
                amount * portion.getWeight(),
                false,
                true,
                null
        );
        // The constructor takes only the portion's ids; this call links the portion object itself,
        // so getFoodPortion is non-null, without marking the entry again.
        foodInstance.setFoodPortion(portion);
        return foodInstance;
    }

    /**
     * The entry as the program's api takes it, with its dates in seconds.
     */
    public FoodInstanceJsonModel toJsonModel(FoodInstance foodInstance) {
        FoodInstanceJsonModel jsonModel = new FoodInstanceJsonModel();
        jsonModel.instId = foodInstance.getRemoteId();
        jsonModel.foodId = foodInstance.getFoodDefinitionRemoteId();
        // Seconds and the eat time are narrowed to int for the json fields, and local ids are not
        // sent.
        jsonModel.date = (int) foodInstance.getDate().getSeconds();
        jsonModel.timestampEdit = (int) foodInstance.getTimestampEdit().getSeconds();
        jsonModel.portionId = foodInstance.getRemotePortionId();
        jsonModel.amount = foodInstance.getAmount();
        jsonModel.eaten = foodInstance.getEaten() ? 1 : 0;
        jsonModel.eatTime = (int) foodInstance.getEatTime();
        jsonModel.weight = foodInstance.getWeight();
        jsonModel.deleted = foodInstance.isDeleted() ? 1 : 0;
        jsonModel.clientId = foodInstance.getClientId();
        return jsonModel;
    }
}
