/*
 * Converts food definitions between four forms: API json models, SQLite rows read through a
 * Cursor, ContentValues for writing, and the request body sent back to the API. On the json path,
 * three private helpers turn the model's maps and lists into json strings. The energy value is
 * read from the nutrition json, and the portion map goes to the injected FoodPortionMapper.
 * Database writes always include the required columns and add optional ones only when they are
 * set. Reads default any optional column the cursor lacks. mFoodPortionMapper must be injected
 * before fromJsonModel runs, and the generated factory does this right after construction.
 */
package velrato.android.common.structure.domain.model.fooddefinition;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel;
import velrato.android.common.structure.domain.api.fooddefinition.requestbody.FoodDefinitionJsonRequestBody;
import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodMealJsonModel;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mapper to convert API json into a food definition object.
 */
public class FoodDefinitionMapper extends Mapper implements
        Mapper.JsonModelMapper<FoodDefinitionJsonModel, FoodDefinition>,
        Mapper.JsonRequestBodyMapper<FoodDefinitionJsonRequestBody, FoodDefinition>,
        Mapper.ContentValuesMapper<FoodDefinition>,
        Mapper.CursorMapper<FoodDefinition> {

    /**
     * Set by FoodDefinitionMapper_MembersInjector. If it is still null, fromJsonModel throws
     * inside its try block, logs the error and returns null.
     */
    @Inject
    FoodPortionMapper mFoodPortionMapper;

    /**
     * Field injection happens after this constructor runs, so mFoodPortionMapper cannot be used
     * here.
     */
    @Inject
    public FoodDefinitionMapper() {

    }

    @Override
    public ContentValues toContentValues(FoodDefinition foodDefinition) {
        ContentValues cv = new ContentValues();

        cv.put("name", foodDefinition.getName());
        cv.put("brand", foodDefinition.getBrand());
        cv.put("searchfield", foodDefinition.getSearchField());
        // getImage never returns null, so a food without an image is stored with the EMPTY_IMAGE
        // path.
        cv.put("image", foodDefinition.getImage());
        cv.put("kcal", foodDefinition.getKcal());
        cv.put("nutrition_values", foodDefinition.getNutritionValues());
        // Booleans are stored as 1 or 0, matching the == 1 checks in fromCursor.
        cv.put("is_verified", foodDefinition.isVerified() ? 1 : 0);
        cv.put("allowed_to_add_or_edit", foodDefinition.isAllowedToAddOrEdit() ? 1 : 0);
        cv.put("dirty", foodDefinition.isDirty() ? 1 : 0);
        cv.put("type", foodDefinition.getType());
        // Needs a non-null edit timestamp. fromCursor leaves it null when the timestamp_edit
        // column is absent, so such an object needs setTimestampEdit before it can be written
        // back.
        cv.put("timestamp_edit", foodDefinition.getTimestampEdit().getSeconds());
        cv.put("image_bitmap", foodDefinition.getImageBitmap());
        cv.put("user_id_owner", foodDefinition.getUserIdOwner());
        cv.put("deleted", foodDefinition.isDeleted() ? 1 : 0);

        //optional columns
        if (foodDefinition.getLocalId() != null && foodDefinition.getLocalId() != 0) {
            // _id is put only for a food that already has a local row; null and 0 leave it out,
            // the same test as existsLocally.
            cv.put("_id", foodDefinition.getLocalId());
        }
        // Null optional values are omitted rather than written as null, so an update built from
        // these values leaves those columns unchanged.
        if (foodDefinition.getRemoteId() != null) {
            cv.put("id", foodDefinition.getRemoteId());
        }
        if (foodDefinition.getUrlId() != null) {
            cv.put("url_id", foodDefinition.getUrlId());
        }
        if (foodDefinition.getGroupCode() != null) {
            cv.put("group_code", foodDefinition.getGroupCode());
        }
        if (foodDefinition.getDbId() != null) {
            cv.put("db_id", foodDefinition.getDbId());
        }
        if (foodDefinition.getMealProducts() != null) {
            cv.put("meal_products", foodDefinition.getMealProducts());
        }
        return cv;
    }

    @Override
    public FoodDefinition fromCursor(Cursor cursor) throws InvalidCursorException {

        // Get columns
        int idColumn = cursor.getColumnIndex("_id");
        // getColumnIndex returns -1 for a column the query did not select. The optional columns
        // below are checked against -1 before they are read.
        int remoteIdColumn = cursor.getColumnIndex("id");
        int nameColumn = cursor.getColumnIndex("name");
        int brandColumn = cursor.getColumnIndex("brand");
        int searchfieldColumn = cursor.getColumnIndex("searchfield");
        int urlIdColumn = cursor.getColumnIndex("url_id");
        int userIdOwnerColumn = cursor.getColumnIndex("user_id_owner");
        int groupCodeColumn = cursor.getColumnIndex("group_code");
        int imageColumn = cursor.getColumnIndex("image");
        int kcalColumn = cursor.getColumnIndex("kcal");
        int nutritionValuesColumn = cursor.getColumnIndex("nutrition_values");
        int mealProductsColumn = cursor.getColumnIndex("meal_products");
        int barcodesColumn = cursor.getColumnIndex("barcodes");
        int imageBitmapColumn = cursor.getColumnIndex("image_bitmap");
        int dbIdColumn = cursor.getColumnIndex("db_id");
        int isVerifiedColumn = cursor.getColumnIndex("is_verified");
        int allowedToAddOrEditColumn = cursor.getColumnIndex("allowed_to_add_or_edit");
        int isDirtyColumn = cursor.getColumnIndex("dirty");
        int foodTypeColumn = cursor.getColumnIndex("type");
        int isDeletedColumn = cursor.getColumnIndex("deleted");
        int timestampEditColumn = cursor.getColumnIndex("timestamp_edit");

        // Get values
        String name = cursor.getString(nameColumn);
        // Name, image, kcal, nutrition values, both permission flags and type are read without a
        // -1 check, so the query must select these columns.
        String image = cursor.getString(imageColumn);
        double kcal = cursor.getDouble(kcalColumn);
        String nutritionValues = cursor.getString(nutritionValuesColumn);
        // Any stored value other than 1 reads as false.
        boolean allowedToAddOrEdit = cursor.getInt(allowedToAddOrEditColumn) == 1;
        boolean isVerified = cursor.getInt(isVerifiedColumn) == 1;
        int type =  cursor.getInt(foodTypeColumn);

        // Optional values
        String remoteId = null;
        // Fallbacks for unselected columns: ids and strings are null, numbers are 0, flags are
        // false, image bytes are an empty array and the timestamp is null.
        Long localId = null;
        int userIdOwner = 0;
        String brand = null;
        String searchField = null;
        String urlId = null;
        // Held as int, so a missing group code or db id comes back as 0 rather than null, and
        // toContentValues will then write that 0.
        int groupCode = 0;
        int dbId = 0;
        String mealProducts = null;
        String barcodes = null;
        byte[] imageBitmap = new byte[0];
        boolean isDirty = false;
        boolean isDeleted = false;
        Timestamp timestampEdit = null;

        if (remoteIdColumn != -1) {
            remoteId = cursor.getString(remoteIdColumn);
        }
        if (idColumn != -1) {
            localId = cursor.getLong(idColumn);
        }
        if (userIdOwnerColumn != -1) {
            userIdOwner = cursor.getInt(userIdOwnerColumn);
        }
        if (brandColumn != -1) {
            brand = cursor.getString(brandColumn);
        }
        if (searchfieldColumn != -1) {
            searchField = cursor.getString(searchfieldColumn);
        }
        if (urlIdColumn != -1) {
            urlId = cursor.getString(urlIdColumn);
        }
        if (groupCodeColumn != -1) {
            groupCode = cursor.getInt(groupCodeColumn);
        }
        if (dbIdColumn != -1) {
            dbId = cursor.getInt(dbIdColumn);
        }
        if (mealProductsColumn != -1) {
            mealProducts = cursor.getString(mealProductsColumn);
        }
        if (barcodesColumn != -1) {
            barcodes = cursor.getString(barcodesColumn);
        }
        if (imageBitmapColumn != -1) {
            imageBitmap = cursor.getBlob(imageBitmapColumn);
        }
        if (isDirtyColumn != -1) {
            isDirty = cursor.getInt(isDirtyColumn) == 1;
        }
        if (isDeletedColumn != -1) {
            isDeleted = cursor.getInt(isDeletedColumn) == 1;
        }
        if (timestampEditColumn != -1) {
            // The column holds seconds, matching the getSeconds call in toContentValues.
            timestampEdit = Timestamp.fromSeconds(cursor.getLong(timestampEditColumn));
        }

        return new FoodDefinition(localId, remoteId, name, image, kcal, userIdOwner, nutritionValues, isVerified, allowedToAddOrEdit, type, mealProducts, groupCode, dbId, brand, searchField, urlId, barcodes, imageBitmap, isDirty, isDeleted, timestampEdit);
    }

    @Override
    public List<FoodDefinition> fromJsonModels(List<FoodDefinitionJsonModel> jsonModels) {
        List<FoodDefinition> foodDefinitions = new ArrayList<>();

        // A model that fails to map comes back null and is skipped, so the result can be shorter
        // than the input. The remaining foods keep their input order.
        for (int i = 0; i < jsonModels.size(); i++) {
            FoodDefinition foodDefinition = fromJsonModel(jsonModels.get(i));
            if (foodDefinition != null) {
                foodDefinitions.add(foodDefinition);
            }
        }

        return foodDefinitions;
    }

    @Override
    public FoodDefinition fromJsonModel(FoodDefinitionJsonModel jsonModel) {
        // Stays null if any step below throws. The catch logs the error and the method returns
        // null instead of rethrowing.
        FoodDefinition foodDefinition = null;
        try {
            // Convert hashmaps to JSON objects, and get the values we need from them for the mapped object.
            JSONObject nutritionValuesJson = nutritionValuesHashMapToJson(jsonModel.getNutrition_values());
            JSONObject mealProductsJson = mealProductsHashMapToJson(jsonModel.getMeal_products());
            JSONArray barcodesJson = barcodesListToJson(jsonModel.getBarcodes());
            List<FoodPortion> portions = mFoodPortionMapper.fromHashMap(jsonModel.getPortions());

            String nutritionValues = nutritionValuesJson.toString();
            // kcal comes from the nutrition entry keyed "208". The helper stored values as
            // strings, and getDouble parses them, so "52.0" gives 52.0. A missing key throws
            // JSONException, which makes the whole food map to null.
            double kcal = nutritionValuesJson.getDouble("208");

            String barcodes = null;
            // Only a null barcode list leaves barcodes null; an empty list becomes "[]". A null or
            // empty meal map leaves mealProducts null.
            if (barcodesJson != null) {
                barcodes = barcodesJson.toString();
            }
            String mealProducts = null;
            if (mealProductsJson != null) {
                mealProducts = mealProductsJson.toString();
            }
            Timestamp timestampEdit = Timestamp.fromSeconds(jsonModel.getTimestamp_edit());

            // Built as a record fresh from the API: no local id, no image bytes, not dirty.
            // Deleted is true only when the model's flag equals 1.
            foodDefinition = new FoodDefinition(
                    null,
                    jsonModel.getId(),
                    jsonModel.getName(),
                    jsonModel.getImage(),
                    kcal,
                    jsonModel.getUser_id_owner(),
                    nutritionValues,
                    jsonModel.is_verified(),
                    jsonModel.getAllowed_to_add_or_edit(),
                    jsonModel.getType(),
                    mealProducts,
                    jsonModel.getGroup_code(),
                    jsonModel.getDb_id(),
                    jsonModel.getBrand(),
                    jsonModel.getSearchfield(),
                    jsonModel.getUrl_id(),
                    barcodes,
                    null,
                    false,
                    (jsonModel.getDeleted() == 1),
                    timestampEdit
            );

            // The constructor takes no portion list, so portions are attached here after
            // construction.
            foodDefinition.setPortions(portions);
        } catch (Exception e) {
            Logger.e(e);
        }

        return foodDefinition;
    }

    @Override
    public FoodDefinitionJsonRequestBody toJsonRequestBody(FoodDefinition foodDefinition) {
        // Each call reads the content language from a new UserDetails and passes it to the request
        // body along with the food.
        String language = new UserDetails().getContentLanguage();
        return new FoodDefinitionJsonRequestBody(foodDefinition, language);
    }

    /**
     * Copies each entry as a key string mapped to a value string, so {"208": 52.0f} becomes
     * {"208":"52.0"}. Each entry is removed from the passed map as it is copied, which leaves that
     * map empty. A null map throws NullPointerException, which fromJsonModel catches. A
     * JSONException is logged, and the entries copied so far are returned.
     */
    private JSONObject nutritionValuesHashMapToJson(Map<String, Float> nutritionValues) {
        JSONObject nutritionValuesJson = new JSONObject();

        Iterator iterator = nutritionValues.entrySet().iterator();
        try {
            while (iterator.hasNext()) {
                Map.Entry pair = (Map.Entry) iterator.next();
                nutritionValuesJson.put(pair.getKey().toString(), pair.getValue().toString());
                iterator.remove();
            }
        } catch (JSONException e) {
            Logger.e(e);
        }

        return nutritionValuesJson;
    }

    @Nullable
    private JSONObject mealProductsHashMapToJson(Map<String, FoodMealJsonModel> foodMeals) {
        if (foodMeals == null) {
            return null;
        }
        JSONObject mealProductsJson = new JSONObject();

        Iterator iterator = foodMeals.entrySet().iterator();
        try {
            if (!iterator.hasNext()) {
                // Empty Meal
                return null;
            }
            while (iterator.hasNext()) {
                Map.Entry pair = (Map.Entry) iterator.next();
                FoodMealJsonModel value = ((FoodMealJsonModel) pair.getValue());
                JSONObject productJson = new JSONObject();
                productJson.put("portion_id", value.getPortion_id());
                productJson.put("amount", value.getAmount());
                productJson.put("weight", value.getWeight());

                mealProductsJson.put(pair.getKey().toString(), productJson);

                iterator.remove();
            }
        } catch (JSONException e) {
            Logger.e(e);
        }

        return mealProductsJson;
    }

    @NonNull
    private JSONArray barcodesListToJson(List<String> barcodes) {
        JSONArray barcodesJson = new JSONArray();
        if (barcodes == null) {
            return null;
        }

        for (String barcode : barcodes) {
            barcodesJson.put(barcode);
        }

        return barcodesJson;
    }
}
