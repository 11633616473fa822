/*
 * Converts food portions between the API JSON models, the request body, database ContentValues and
 * Cursor rows. JSON portions can arrive as a map keyed by portion id. fromHashMap copies each key
 * into its model's id and then goes through fromJsonModels and fromJsonModel. toFoodPortions
 * instead builds portions straight from the map and leaves the map untouched. Writing reads
 * FoodPortion's package-private fields directly. Reading a row tolerates missing id and flag
 * columns by leaving those fields at 0 or false.
 */
package velrato.android.common.structure.domain.model.foodportion;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.domain.api.foodportion.jsonmodel.FoodPortionJsonModel;
import velrato.android.common.structure.domain.api.foodportion.requestbody.FoodPortionJsonRequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FoodPortionMapper implements Mapper.JsonModelMapper<FoodPortionJsonModel, FoodPortion>,
        Mapper.JsonRequestBodyMapper<FoodPortionJsonRequestBody, FoodPortion>,
        Mapper.ContentValuesMapper<FoodPortion>,
        Mapper.CursorMapper<FoodPortion> {

    @Inject
    public FoodPortionMapper() {
    }

    @Override
    public ContentValues toContentValues(FoodPortion foodPortion) {
        // A null name is written as an empty string.
        String portionName = "";

        if (foodPortion.mName != null) {
            portionName = foodPortion.mName;
        }

        ContentValues portion = new ContentValues();
        // A remote id of 0 is written as null rather than 0, and a local "_id" of 0 is handled the
        // same way below.
        portion.put("portion_id", foodPortion.mRemoteId == 0 ? null : foodPortion.mRemoteId);
        portion.put("portion_name", portionName);
        portion.put("portion_weight", foodPortion.mWeight);
        portion.put("portion_amount", foodPortion.mAmount);
        portion.put("portion_unit", foodPortion.mUnit);
        // fromCursor treats only a stored 1 as true.
        portion.put("portion_default", foodPortion.mIsDefault);
        portion.put("_id", foodPortion.mLocalPortionId == 0 ? null : foodPortion.mLocalPortionId);
        portion.put("local_food_id", foodPortion.mLocalFoodId);
        // Every write stamps the current time in whole seconds, whatever the portion held before.
        // Integer division drops the milliseconds, so 12,345,678 ms gives 12,345.
        portion.put("timestamp_edit", System.currentTimeMillis() / 1000);
        return portion;
    }

    @Override
    public FoodPortion fromCursor(Cursor cursor) throws InvalidCursorException {

        // These four columns are read without checking their index, unlike the four below.
        String name = cursor.getString(cursor.getColumnIndex("portion_name"));
        int weight = cursor.getInt(cursor.getColumnIndex("portion_weight"));
        double amount = cursor.getDouble(cursor.getColumnIndex("portion_amount"));
        String unit = cursor.getString(cursor.getColumnIndex("portion_unit"));

        // getColumnIndex returns -1 for a column the query did not select. The matching field then
        // keeps its default set below, so a row without "portion_id" yields remote id 0.
        int isDefaultIndex = cursor.getColumnIndex("portion_default");
        int idIndex = cursor.getColumnIndex("portion_id");
        int mealFoodIdIndex = cursor.getColumnIndex("local_food_id");
        int portionIdIndex = cursor.getColumnIndex("_id");

        boolean is_default = false;
        int id = 0;
        long localFoodId = 0;
        int localPortionId = 0;

        if (isDefaultIndex != -1) {
            // Any stored value other than 1 counts as not default.
            is_default = cursor.getInt(isDefaultIndex) == 1;
        }

        if (idIndex != -1) {
            id = cursor.getInt(idIndex);
        }

        if (mealFoodIdIndex != -1) {
            localFoodId = cursor.getInt(mealFoodIdIndex);
        }

        if (portionIdIndex != -1) {
            localPortionId = cursor.getInt(portionIdIndex);
        }

        FoodPortion foodPortion = new FoodPortion(id, name, weight, amount, unit, is_default);
        foodPortion.setLocalFoodId(localFoodId);
        // The local ids are set after construction because the constructor takes only the remote
        // fields.
        foodPortion.setLocalPortionId(localPortionId);

        return foodPortion;
    }

    public List<FoodPortion> fromHashMap(@Nullable Map<String, FoodPortionJsonModel> jsonModel)
            throws InvalidJsonModelException {
        // A null map gives null, not an empty list.
        List<FoodPortion> list = null;

        if (jsonModel != null) {
            List<FoodPortionJsonModel> foodPortionJsonModels = new ArrayList<>();

            Iterator it = jsonModel.entrySet().iterator();
            while (it.hasNext()) {
                // Each entry is consumed and then removed, so the caller's map is empty when this
                // returns. A key that is not a decimal integer makes Integer.parseInt throw
                // NumberFormatException, which is not caught here.
                Map.Entry pair = (Map.Entry) it.next();
                FoodPortionJsonModel foodPortionJsonModel = (FoodPortionJsonModel) pair.getValue();
                // the map key holds the portion id
                foodPortionJsonModel.setId(Integer.parseInt(pair.getKey().toString()));
                foodPortionJsonModels.add(foodPortionJsonModel);
                it.remove();
            }

            // Models whose conversion throws InvalidJsonModelException are dropped at this step,
            // so the list can be shorter than the map.
            list = fromJsonModels(foodPortionJsonModels);
        }

        return list;
    }

    /**
     * The portions of a food as the program's API gives them, keyed by portion id.
     */
    public List<FoodPortion> toFoodPortions(
            Map<String, FoodPortionJsonModel> jsonModels) {
        // Unlike fromHashMap, this leaves the map unchanged and skips no model, and a null map
        // throws NullPointerException. Ids come from the keys through Integer.parseInt.
        List<FoodPortion> portions = new ArrayList<>();
        for (Map.Entry<String, FoodPortionJsonModel> entry
                : jsonModels.entrySet()) {
            FoodPortionJsonModel jsonModel = entry.getValue();
            portions.add(new FoodPortion(Integer.parseInt(entry.getKey()), jsonModel.getName(), jsonModel.getWeight(),
                    jsonModel.getAmount(), jsonModel.getUnit(), jsonModel.isDefault()));
        }
        return portions;
    }

    @Override
    public List<FoodPortion> fromJsonModels(List<FoodPortionJsonModel> jsonModels) {

        List<FoodPortion> foodDefinitions = new ArrayList<>();
        for (int i = 0; i < jsonModels.size(); i++) {
            FoodPortion portion = null;
            // A failing model is logged and skipped instead of ending the whole conversion; the
            // remaining portions keep their order.
            try {
                portion = fromJsonModel(jsonModels.get(i));
            } catch (InvalidJsonModelException e) {
                Logger.e(e);
            }

            if (portion != null) {
                foodDefinitions.add(portion);
            }
        }

        return foodDefinitions;
    }

    @Override
    public FoodPortion fromJsonModel(FoodPortionJsonModel jsonModel) throws InvalidJsonModelException {
        // The id is taken from the model itself, so models that come from a map need fromHashMap
        // to set it first.
        return new FoodPortion(jsonModel.getId(), jsonModel.getName(), jsonModel.getWeight(), jsonModel.getAmount(), jsonModel.getUnit(), jsonModel.isDefault());
    }

    @Override
    public FoodPortionJsonRequestBody toJsonRequestBody(FoodPortion foodPortion) {
        return new FoodPortionJsonRequestBody(foodPortion);
    }
}
