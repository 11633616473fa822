/*
 * Converts a food or meal record between three forms: the server's JSON, local database rows, and
 * JSON sent back to the server. fromJSON builds a new instance from a server object, while
 * fromCursor fills the instance it is called on and returns it. toContentValues writes rows, and
 * toJSON builds the upload payload. Nested structures such as nutrition values, meal products and
 * barcodes are kept as serialized JSON text in String fields, and toJSON parses that text back
 * into objects. The column-name constants also serve as the JSON keys that fromJSON reads.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.db.DbClass;
import velrato.android.common.structure.data.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A mutable data holder with public fields; one instance can be reused as the target of
 * fromCursor.
 */
public class FoodDefinition implements DbClass<FoodDefinition> {

    public static String TABLE = "food_definition";

    public static String LOCAL_FOOD_ID = "_id";

    public static String FOOD_ID = "id";

    public static String NAME = "name";

    public static String BRAND = "brand";

    public static String SEARCHFIELD = "searchfield";

    public static String URL_ID = "url_id";

    public static String USER_ID_OWNER = "user_id_owner";

    public static String KCAL = "kcal";

    public static String IMAGE = "image";

    public static String IMAGE_BITMAP = "image_bitmap";

    public static String TYPE = "type";

    public static String GROUP_CODE = "group_code";

    public static String DB_ID = "db_id";

    public static String NUTRITION_VALUES = "nutrition_values";

    public static String MEAL_PRODUCTS = "meal_products";

    public static String BARCODES = "barcodes";

    public static String IS_VERIFIED = "is_verified";

    public static String ALLOWED_TO_ADD_OR_EDIT = "allowed_to_add_or_edit";

    public static String DIRTY = "dirty";

    public static String REPORTED = "reported";

    public static String DELETED = "deleted";

    public static String TIMESTAMP_EDIT = "timestamp_edit";

    public static String PORTIONS = "portions";

    /**
     * Values for the type field: 0 is a single food and 1 is a meal built from other foods.
     */
    public static final int FOOD_TYPE_FOOD = 0;

    public static final int FOOD_TYPE_MEAL = 1;

    /**
     * Image path used when the server sends no image or a null one.
     */
    public static String EMPTY_IMAGE = "/images/no-food.jpg";

    /**
     * Filled only by fromJSON, since fromCursor leaves this list untouched; allowedToAddPortions
     * counts its entries.
     */
    public ArrayList<FoodPortion> portions = new ArrayList<FoodPortion>();

    public Double lastEatenAmount;

    public int lastEatenPortionId;

    /**
     * Null or 0 means the record has no local row, which is what existsLocally checks.
     */
    public Long localFoodId;

    public String id;

    public String urlId;

    public int userIdOwner;

    public String name;

    public String brand;

    public String searchfield;

    public int kcal;

    public String image;

    public byte[] imageBitmap;

    public int type;

    public Integer groupCode;

    public Integer dbId;

    public boolean isVerified;

    public boolean allowedToAddOrEdit;

    /**
     * Holds the text of a JSON object; toJSON parses it and fromJSON reads kcal from it.
     */
    public String nutritionValues;

    public String mealProducts;

    public String barcodes;

    public boolean dirty;

    public boolean deleted;

    public long timestampEdit;

    /**
     * The keys nutrition_values, id, url_id, name, searchfield, type, is_verified,
     * allowed_to_add_or_edit and timestamp_edit are required, so a missing one throws
     * JSONException and no object is returned. The other keys are optional and fall back to null,
     * 0, false or empty values.
     */
    public static FoodDefinition fromJSON(JSONObject in) throws JSONException {
        FoodDefinition foodDefinition = new FoodDefinition();

        String img_url = in.has(IMAGE) ? in.getString(IMAGE) : EMPTY_IMAGE;
        // With org.json, a JSON null read through getString comes back as the text "null", so that
        // case is also mapped to the placeholder image.
        if (img_url == null || img_url.equals("null")) {
            img_url = EMPTY_IMAGE;
        }
        foodDefinition.image = img_url;

        if (in.has(PORTIONS)) {
            JSONObject portion_data = in.getJSONObject(PORTIONS);
            foodDefinition.portions = new ArrayList<FoodPortion>(FoodPortion.getPortionsList(portion_data));
        }

        if (in.has(MEAL_PRODUCTS)) {
            JSONObject meal_products = in.getJSONObject(MEAL_PRODUCTS);
            foodDefinition.mealProducts = meal_products.toString();
        }

        if (in.has(BARCODES)) {
            JSONArray barcodes = in.getJSONArray(BARCODES);
            foodDefinition.barcodes = barcodes.toString();
        }

        if (in.has(USER_ID_OWNER)) {
            foodDefinition.userIdOwner = in.getInt(USER_ID_OWNER);
        } else {
            // An absent owner becomes 0.
            foodDefinition.userIdOwner = 0;
        }

        JSONObject nutrition_values = in.getJSONObject(NUTRITION_VALUES);

        foodDefinition.id = in.getString(FOOD_ID);
        foodDefinition.urlId = in.getString(URL_ID);
        foodDefinition.name = in.getString(NAME);

        // An absent brand becomes an empty string rather than null.
        foodDefinition.brand = in.optString(BRAND, "");

        foodDefinition.searchfield = in.getString(SEARCHFIELD);

        if (in.has(GROUP_CODE)) {
            foodDefinition.groupCode = in.getInt(GROUP_CODE);
        }
        foodDefinition.type = in.getInt(TYPE);

        if (in.has(DB_ID)) {
            foodDefinition.dbId = in.getInt(DB_ID);
        }
        foodDefinition.isVerified = in.getBoolean(IS_VERIFIED);
        foodDefinition.allowedToAddOrEdit = in.getBoolean(ALLOWED_TO_ADD_OR_EDIT);

        foodDefinition.nutritionValues = nutrition_values.toString();
        // kcal is copied out of the nutrition map under key "208"; that key must exist and convert
        // to an int, otherwise parsing fails.
        foodDefinition.kcal = nutrition_values.getInt("208");

        if (in.has(DELETED)) {
            // deleted is true only when the value is exactly 1.
            foodDefinition.deleted = in.getInt(DELETED) == 1;
        }

        foodDefinition.timestampEdit = in.getInt(TIMESTAMP_EDIT);

        return foodDefinition;
    }

    /**
     * Products without a portion are written with the "99" portion and their weight as the amount.
     */
    public static JSONObject mealProductsToJSON(List<FoodInstance> mealProducts) {

        JSONObject mealJsonObject = new JSONObject();

        try {
            for (FoodInstance mealProduct : mealProducts) {

                JSONObject productItem = new JSONObject();

                // With portionID 0, weight 150 and amount 2, the entry becomes portion_id 99 and
                // amount 150. With portionID 3 and amount 2, it becomes portion_id 3 and amount 2.
                // Weight is written in both cases.
                int portionId = mealProduct.portionID == 0 ? 99 : mealProduct.portionID;
                Double portionAmount = mealProduct.portionID == 0 ? mealProduct.weight : mealProduct.amount;

                productItem.put("portion_id", portionId);
                productItem.put("amount", portionAmount);
                productItem.put("weight", mealProduct.weight);

                // Entries are keyed by foodId, so a repeated foodId replaces the earlier product's
                // entry.
                mealJsonObject.put(mealProduct.foodId, productItem);
            }
        } catch (JSONException e) {
            // After logging, the method returns whatever entries were added before the failure.
            Logger.e(e);
        }

        return mealJsonObject;
    }

    /**
     * Builds the upload body. It holds no ids, kcal or barcodes, and group_code and meal_products
     * appear only when set. If an exception occurs, the object built so far is returned.
     */
    public synchronized JSONObject toJSON() {
        JSONObject out = new JSONObject();

        try {
            out.put("name", name);
            out.put("brand", brand);
            out.put("searchfield", searchfield);

            out.put("image", image);
            out.put("type", type);

            if (groupCode != null) {
                out.put("group_code", groupCode);
            }

            // The language comes from the saved content-language preference, falling back to the
            // device locale's language code.
            out.put("language", VelratoAppBase.prefs.getString("profile.content_lang", Locale.getDefault()
                    .getLanguage()));

            // If nutritionValues is not valid object text, the exception skips both
            // nutrition_values and meal_products.
            JSONObject nutritionValuesObj = new JSONObject(nutritionValues);
            out.put("nutrition_values", nutritionValuesObj);

            if (mealProducts != null) {
                JSONObject mealProductsObj = new JSONObject(mealProducts);
                out.put("meal_products", mealProductsObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return out;
    }

    /**
     * Returns the first portion flagged as default, or null when none is flagged or the list is
     * empty.
     */
    public FoodPortion getDefaultPortion() {

        for (FoodPortion foodPortion : portions) {
            if (foodPortion.getIs_default()) {
                return foodPortion;
            }
        }

        return null;
    }

    /**
     * Booleans are stored as 1 or 0. Nullable fields are added only when set, so an update leaves
     * those columns unchanged, and an insert gives them their column defaults.
     */
    @Override
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();

        cv.put(NAME, name);
        cv.put(BRAND, brand);
        cv.put(SEARCHFIELD, searchfield);
        cv.put(IMAGE, image);
        cv.put(KCAL, kcal);
        cv.put(NUTRITION_VALUES, nutritionValues);
        cv.put(IS_VERIFIED, isVerified ? 1 : 0);
        cv.put(ALLOWED_TO_ADD_OR_EDIT, allowedToAddOrEdit ? 1 : 0);
        cv.put(DIRTY, dirty ? 1 : 0);
        cv.put(TYPE, type);
        cv.put(TIMESTAMP_EDIT, timestampEdit);
        cv.put(IMAGE_BITMAP, imageBitmap);
        cv.put(USER_ID_OWNER, userIdOwner);
        cv.put(DELETED, deleted ? 1 : 0);

        // When set, this value becomes the row's _id, so an insert reuses that id.
        if (localFoodId != null) {
            cv.put(LOCAL_FOOD_ID, localFoodId);
        }

        if (id != null) {
            cv.put(FOOD_ID, id);
        }

        if (urlId != null) {
            cv.put(URL_ID, urlId);
        }

        if (groupCode != null) {
            cv.put(GROUP_CODE, groupCode);
        }

        if (dbId != null) {
            cv.put(DB_ID, dbId);
        }

        if (mealProducts != null) {
            cv.put(MEAL_PRODUCTS, mealProducts);
        }

        return cv;
    }

    /**
     * name, image, kcal, nutrition_values, is_verified, allowed_to_add_or_edit and type are read
     * without an index check, so the cursor must contain those columns. Any other column that is
     * missing leaves the matching field at its current value.
     */
    @Override
    public FoodDefinition fromCursor(Cursor c) {
        int localFoodIdIndex = c.getColumnIndex(LOCAL_FOOD_ID);

        int idIndex = c.getColumnIndex(FOOD_ID);

        int nameIndex = c.getColumnIndex(NAME);

        int brandIndex = c.getColumnIndex(BRAND);

        int searchIndex = c.getColumnIndex(SEARCHFIELD);

        int urlIdIndex = c.getColumnIndex(URL_ID);

        int userIdOwnerIndex = c.getColumnIndex(USER_ID_OWNER);

        int groupIndex = c.getColumnIndex(GROUP_CODE);

        int imageIndex = c.getColumnIndex(IMAGE);

        int imageBitmapIndex = c.getColumnIndex(IMAGE_BITMAP);

        int kcalIndex = c.getColumnIndex(KCAL);

        int nutritionIndex = c.getColumnIndex(NUTRITION_VALUES);

        int mealProductIndex = c.getColumnIndex(MEAL_PRODUCTS);

        int barcodesIndex = c.getColumnIndex(BARCODES);

        int isVerifiedIndex = c.getColumnIndex(IS_VERIFIED);

        int allowedToAddOrEditIndex = c.getColumnIndex(ALLOWED_TO_ADD_OR_EDIT);

        int dirtyIndex = c.getColumnIndex(DIRTY);

        int typeIndex = c.getColumnIndex(TYPE);

        int deletedIndex = c.getColumnIndex(DELETED);

        int timestampEditIndex = c.getColumnIndex(TIMESTAMP_EDIT);

        name = c.getString(nameIndex);

        image = c.getString(imageIndex);

        kcal = c.getInt(kcalIndex);

        nutritionValues = c.getString(nutritionIndex);

        // Only a stored 1 reads as true.
        allowedToAddOrEdit = c.getInt(allowedToAddOrEditIndex) == 1;
        isVerified = c.getInt(isVerifiedIndex) == 1;

        type = c.getInt(typeIndex);

        if (idIndex != -1) {
            id = c.getString(idIndex);
        }

        if (localFoodIdIndex != -1) {
            localFoodId = c.getLong(localFoodIdIndex);
        }

        if (userIdOwnerIndex != -1) {
            userIdOwner = c.getInt(userIdOwnerIndex);
        }

        if (brandIndex != -1) {
            brand = c.getString(brandIndex);
        }

        if (searchIndex != -1) {
            searchfield = c.getString(searchIndex);
        }

        if (urlIdIndex != -1) {
            urlId = c.getString(urlIdIndex);
        }

        if (groupIndex != -1) {
            groupCode = c.getInt(groupIndex);
        }

        if (mealProductIndex != -1) {
            mealProducts = c.getString(mealProductIndex);
        }

        if (barcodesIndex != -1) {
            barcodes = c.getString(barcodesIndex);
        }

        if (imageBitmapIndex != -1) {
            imageBitmap = c.getBlob(imageBitmapIndex);
        }

        if (dirtyIndex != -1) {
            dirty = c.getInt(dirtyIndex) == 1;
        }

        if (deletedIndex != -1) {
            deleted = c.getInt(deletedIndex) == 1;
        }

        if (timestampEditIndex != -1) {
            timestampEdit = c.getLong(timestampEditIndex);
        }

        return this;
    }

    public boolean existsLocally() {
        return localFoodId != null && localFoodId != 0;
    }

    private void getColumnIndexes(Cursor c) {
    }

    /**
     * Allowed only for unverified foods with fewer than 10 portions. For example, 9 unverified
     * portions gives true, 10 gives false, and a verified food always gives false.
     */
    public boolean allowedToAddPortions() {
        return portions.size() < 10 && !isVerified;
    }

}
