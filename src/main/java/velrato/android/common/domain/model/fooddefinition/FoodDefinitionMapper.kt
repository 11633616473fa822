/*
 * Converts food definitions between four forms: the API's JSON model, the request body sent to the
 * API, ContentValues for database writes and a Cursor row for reads. Nutrients arrive from the API
 * as a map keyed by the nutrient number as a string. In the database they are stored as a JSON
 * object string, built by serializeNutrientValues and read back by parseNutrientValuesJson. Meal
 * products are turned into a JSON string by fromJsonModel, and toJsonRequestBody parses that
 * string back with Moshi. Both injected fields must be set before fromJsonModel or
 * toJsonRequestBody runs, because reading an unset lateinit property throws.
 */
package velrato.android.common.domain.model.fooddefinition

import android.content.ContentValues
import android.database.Cursor

import com.squareup.moshi.Moshi

import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel
import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodMealJsonModel
import velrato.android.common.domain.api.fooddefinition.jsonmodel.NutrientValueJsonModel
import velrato.android.common.domain.api.fooddefinition.requestbody.FoodDefinitionJsonRequestBody
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.logging.Logger

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class FoodDefinitionMapper @Inject constructor() :
    Mapper(),
        Mapper.JsonModelMapper<FoodDefinitionJsonModel, FoodDefinition>,
        Mapper.JsonRequestBodyMapper<FoodDefinitionJsonRequestBody, FoodDefinition>,
        Mapper.ContentValuesMapper<FoodDefinition>,
        Mapper.CursorMapper<FoodDefinition> {

    /**
     * Read only by fromJsonModel, which uses it to build the portions list.
     */
    @Inject lateinit var foodPortionMapper: FoodPortionMapper

    /**
     * Read only by toJsonRequestBody, which uses it for the language of the request.
     */
    @Inject lateinit var userDetails: UserDetails

    private fun serializeFoodMeals(foodMeals: Map<String, FoodMealJsonModel>?): JSONObject? {
        // serialise the food meals map to a json object.
        return if (!foodMeals.isNullOrEmpty()) {
            val jsonObject = JSONObject()
            // The try wraps the whole loop, so if one put throws, the remaining entries are
            // skipped, the exception is logged and the partly filled object is still returned.
            try {
                foodMeals.forEach { (key, value) ->
                    val meal = JSONObject()
                    meal.put("portion_id", value.portion_id)
                    meal.put("amount", value.amount)
                    meal.put("weight", value.weight)
                    jsonObject.put(key, meal)
                }
            } catch (exception: JSONException) {
                Logger.logException(exception)
            }
            jsonObject
        } else {
            // A null or empty map gives null, so mealProducts stays null and toContentValues
            // leaves the meal_products column out.
            null
        }
    }

    private fun parseFoodMeals(foodMeals: JSONObject): Map<String, FoodMealJsonModel> {
        // deserialise the food meals json to a map of models.
        val map = mutableMapOf<String, FoodMealJsonModel>()

        // A new Moshi instance and adapter are built on every call; nothing is cached between
        // calls.
        val moshi = Moshi.Builder().build()
        val recipeJsonModelJsonAdapter = moshi.adapter(FoodMealJsonModel::class.java)

        for (key in foodMeals.keys()) {
            // getJSONObject throws JSONException when a value is not an object, and nothing here
            // catches it, so the exception reaches the caller of toJsonRequestBody.
            val portion = foodMeals.getJSONObject(key)

            // Each key from the stored string is kept unchanged as the map key, so the request
            // gets back the same keys that fromJsonModel received.
            val portionJsonModel = recipeJsonModelJsonAdapter.fromJson(portion.toString())!!
            map[key] = portionJsonModel
        }
        return map
    }

    private fun serializeNutrientValues(nutrientValues: List<NutrientValue>): JSONObject {
        // Produces an object such as {"208":"120.5"}, with amounts written as strings; if two
        // entries share a nutrient number, the later one overwrites the earlier.
        val jsonObject = JSONObject()
        try {
            nutrientValues.forEach { nutrientValue ->
                jsonObject.put(nutrientValue.nutrient.nutrientNumber.toString(), nutrientValue.amount.toString())
            }
        } catch (exception: JSONException) {
            // Only logged, so the caller stores whatever entries were written before the failure.
            Logger.logException(exception)
        }

        return jsonObject
    }

    private fun toNutrientValueJsonModel(nutrientValues: List<NutrientValue>): NutrientValueJsonModel {
        // Fields whose number never appears keep the defaults of NutrientValueJsonModel; if two
        // entries share a number, the last one wins.
        val nutrientValueJsonModel = NutrientValueJsonModel()
        // each nutrient number is copied into its matching field, unknown numbers are skipped
        nutrientValues.forEach { nutrientValue ->
            when (nutrientValue.nutrient.nutrientNumber) {
                208 -> nutrientValueJsonModel.calories = nutrientValue.amount
                203 -> nutrientValueJsonModel.protein = nutrientValue.amount
                205 -> nutrientValueJsonModel.carbohydrate = nutrientValue.amount
                204 -> nutrientValueJsonModel.fat = nutrientValue.amount
                221 -> nutrientValueJsonModel.alcohol = nutrientValue.amount
                268 -> nutrientValueJsonModel.kilojoule = nutrientValue.amount
                269 -> nutrientValueJsonModel.sugars = nutrientValue.amount
                291 -> nutrientValueJsonModel.fiber = nutrientValue.amount
                645 -> nutrientValueJsonModel.fattyAcidsUnsaturated = nutrientValue.amount
                606 -> nutrientValueJsonModel.fattyAcidsSaturated = nutrientValue.amount
                601 -> nutrientValueJsonModel.cholesterol = nutrientValue.amount
                309 -> nutrientValueJsonModel.zinc = nutrientValue.amount
                301 -> nutrientValueJsonModel.calcium = nutrientValue.amount
                303 -> nutrientValueJsonModel.iron = nutrientValue.amount
                304 -> nutrientValueJsonModel.magnesium = nutrientValue.amount
                306 -> nutrientValueJsonModel.potassium = nutrientValue.amount
                431 -> nutrientValueJsonModel.folic = nutrientValue.amount
                317 -> nutrientValueJsonModel.selenium = nutrientValue.amount
                307 -> nutrientValueJsonModel.sodium = nutrientValue.amount
                404 -> nutrientValueJsonModel.vitaminB1 = nutrientValue.amount
                405 -> nutrientValueJsonModel.vitaminB2 = nutrientValue.amount
                418 -> nutrientValueJsonModel.vitaminB12 = nutrientValue.amount
                415 -> nutrientValueJsonModel.vitaminB6 = nutrientValue.amount
                319 -> nutrientValueJsonModel.vitaminA = nutrientValue.amount
                401 -> nutrientValueJsonModel.vitaminC = nutrientValue.amount
                323 -> nutrientValueJsonModel.vitaminE = nutrientValue.amount
                328 -> nutrientValueJsonModel.vitaminD = nutrientValue.amount
                312 -> nutrientValueJsonModel.copper = nutrientValue.amount
                305 -> nutrientValueJsonModel.phosphorus = nutrientValue.amount
            }
        }

        return nutrientValueJsonModel
    }

    /**
     * Builds the list by walking the enums rather than the map, so keys that match no
     * MacroNutrient or MicroNutrient number are dropped; macros come first, then micros, the same
     * order parseNutrientValuesJson gives for stored rows.
     */
    private fun parseNutritionValues(nutritionValuesHashMap: Map<String, Float>): ArrayList<NutrientValue> {
        val nutritionValues = ArrayList<NutrientValue>()

        MacroNutrient.values().forEach { nutrient ->
            val nutrientValue = nutritionValuesHashMap[nutrient.nutrientNumber.toString()]
            nutrientValue?.let {
                // The API's Float amount is widened to Double.
                nutritionValues.add(NutrientValue(it.toDouble(), nutrient))
            }
        }

        MicroNutrient.values().forEach { nutrient ->
            val nutrientValue = nutritionValuesHashMap[nutrient.nutrientNumber.toString()]
            nutrientValue?.let {
                nutritionValues.add(NutrientValue(it.toDouble(), nutrient))
            }
        }

        return nutritionValues
    }

    override fun fromCursor(cursor: Cursor): FoodDefinition {
        val imageBitmapColumnIndex = cursor.getColumnIndex("image_bitmap")
        // image_bitmap is the only column checked for presence; when a query leaves it out, the
        // result gets an empty array instead of failing.
        val imageBitmap = if (imageBitmapColumnIndex != -1) cursor.getBlob(imageBitmapColumnIndex) else ByteArray(0)
        val deleted = CursorHelper.getBoolean(cursor, "deleted")
        val isFavorite = CursorHelper.getBoolean(cursor, "favorite")
        val id = CursorHelper.getLong(cursor, "_id")
        val stringId = CursorHelper.getString(cursor, "id")
        // Throws NullPointerException when the name column is null.
        val name = CursorHelper.getString(cursor, "name")!!
        val image = CursorHelper.getString(cursor, "image")
        val calories = CursorHelper.getDouble(cursor, "kcal")
        val userId = CursorHelper.getInt(cursor, "user_id_owner")
        val clubId = CursorHelper.getInt(cursor, "club_ID")
        // Nutrient numbers missing from the stored JSON are skipped.
        // toContentValues writes the amounts as strings, and getDouble still reads those.
        val nutrientValues = parseNutrientValuesJson(CursorHelper.getString(cursor, "nutrition_values")!!)
        val isVerified = CursorHelper.getBoolean(cursor, "is_verified")
        // A deleted row is never editable, the same rule fromJsonModel applies to the deleted flag
        // from the API.
        val allowedToAddOrEdit = CursorHelper.getBoolean(cursor, "allowed_to_add_or_edit") && !deleted
        val type = CursorHelper.getInt(cursor, "type")
        val mealProducts = CursorHelper.getString(cursor, "meal_products")
        val groupCode = CursorHelper.getInt(cursor, "group_code")
        val dbId = CursorHelper.getInt(cursor, "db_id")
        val brand = CursorHelper.getString(cursor, "brand")
        val description = CursorHelper.getString(cursor, "description")
        val searchfield = CursorHelper.getString(cursor, "searchfield")
        val urlId = CursorHelper.getString(cursor, "url_id")
        // Barcodes are not among the columns toContentValues writes, so a definition read from a
        // row always has no barcodes.
        val barcodes = emptyList<FoodBarcode>()
        val dirty = CursorHelper.getBoolean(cursor, "dirty")
        val timestampEdit = Timestamp.create(CursorHelper.getLong(cursor, "timestamp_edit"))
        return FoodDefinition(
            id,
            stringId,
            name,
            image,
            calories,
            userId,
            clubId,
            nutrientValues,
            isVerified,
            allowedToAddOrEdit,
            type,
            mealProducts,
            groupCode,
            dbId,
            brand,
            description,
            searchfield,
            urlId,
            barcodes,
            imageBitmap,
            dirty,
            deleted,
            timestampEdit,
            false,
            isFavorite
        )
    }

    // Its JVM name keeps it apart from the bridge of the typed fromJsonModel, which erases to the same signature.
    @JvmName("fromAnyJsonModel")
    fun fromJsonModel(jsonModel: JsonModel): Any {
        // Throws ClassCastException when the model is not a FoodDefinitionJsonModel.
        return fromJsonModel(jsonModel as FoodDefinitionJsonModel)
    }

    override fun fromJsonModels(jsonModels: List<FoodDefinitionJsonModel>): List<FoodDefinition> {
        // Keeps the input order and produces one definition per model.
        return jsonModels.map { model -> fromJsonModel(model as FoodDefinitionJsonModel) }
    }

    fun parseNutrientValuesJson(nutrientValuesJsonString: String): List<NutrientValue> {
        // Throws JSONException when the stored text is not a JSON object; keys whose numbers match
        // no enum entry are ignored.
        val nutrientValuesJson = JSONObject(nutrientValuesJsonString)
        // Nutrient numbers missing as keys are skipped, so the list may hold fewer entries than
        // there are nutrients. The result lists the macros present first, then the micros present,
        // in enum order.
        return MacroNutrient.values().filter { nutrientValuesJson.has(it.nutrientNumber.toString()) }.map { nutrient ->
            NutrientValue(nutrientValuesJson.getDouble(nutrient.nutrientNumber.toString()), nutrient)
        } + MicroNutrient.values().filter { nutrientValuesJson.has(it.nutrientNumber.toString()) }.map { nutrient ->
            NutrientValue(nutrientValuesJson.getDouble(nutrient.nutrientNumber.toString()), nutrient)
        }
    }

    override fun fromJsonModel(jsonModel: FoodDefinitionJsonModel): FoodDefinition {
        // Nutrients outside both enums are dropped here, so they are not written to the database
        // later.
        val nutritionValues = parseNutritionValues(jsonModel.nutrition_values)
        val mealProductsJson = serializeFoodMeals(jsonModel.meal_products)
        // Each barcode string gets 0L and false for its other two values.
        val barcodes = jsonModel.barcodes.map { FoodBarcode(it, 0L, false) }
        val portions = foodPortionMapper.toFoodPortions(jsonModel.portions)
        // Calories are copied from the KCAL nutrient; if nutrition_values has no KCAL key,
        // firstOrNull returns null and the !! throws NullPointerException.
        val calories = nutritionValues.firstOrNull { nutrientValue -> nutrientValue.nutrient == MacroNutrient.KCAL }!!.amount
        // The local id is null because the row is not stored yet, so toContentValues later leaves
        // _id out. deleted counts as true only when it equals 1; for example,
        // allowed_to_add_or_edit true with deleted 1 gives a definition that is not editable and
        // is deleted.
        return FoodDefinition(
            null,
            jsonModel.id,
            jsonModel.name,
            jsonModel.image,
            calories,
            jsonModel.user_id_owner,
            jsonModel.club_id,
            nutritionValues,
            jsonModel.is_verified,
            jsonModel.allowed_to_add_or_edit && jsonModel.deleted != 1,
            jsonModel.type,
            mealProductsJson?.toString(),
            jsonModel.group_code,
            jsonModel.db_id,
            jsonModel.brand,
            jsonModel.description,
            jsonModel.searchfield,
            jsonModel.url_id,
            barcodes,
            null,
            false,
            jsonModel.deleted == 1,
            Timestamp.create(jsonModel.timestamp_edit),
            false,
            jsonModel.favorite,
            portions.toMutableList(),
        )
    }

    /**
     * Non-null columns are always written. Optional columns are added only when set, so an update
     * through these values leaves the stored value of an omitted column unchanged.
     */
    override fun toContentValues(foodDefinition: FoodDefinition): ContentValues {
        val contentValues = ContentValues()

        contentValues.put("name", foodDefinition.name)
        contentValues.put("brand", foodDefinition.brand)
        contentValues.put("description", foodDefinition.description)
        contentValues.put("searchfield", foodDefinition.searchfield)
        contentValues.put("image", foodDefinition.image)
        contentValues.put("kcal", foodDefinition.kcal)
        // Amounts go in as strings; fromCursor reads them back through parseNutrientValuesJson.
        contentValues.put("nutrition_values", serializeNutrientValues(foodDefinition.nutrientValues).toString())
        contentValues.put("is_verified", if (foodDefinition.isVerified) 1 else 0)
        contentValues.put("allowed_to_add_or_edit", if (foodDefinition.allowedToAddOrEdit) 1 else 0)
        contentValues.put("dirty", if (foodDefinition.dirty) 1 else 0)
        contentValues.put("type", foodDefinition.type)
        contentValues.put("timestamp_edit", foodDefinition.timestampEdit.value)
        contentValues.put("image_bitmap", foodDefinition.imageBitmap)
        contentValues.put("user_id_owner", foodDefinition.userIdOwner)
        contentValues.put("club_ID", foodDefinition.clubId)
        contentValues.put("deleted", if (foodDefinition.deleted) 1 else 0)
        contentValues.put("favorite", if (foodDefinition.isFavorite) 1 else 0)

        // _id is written only for a non-null, non-zero localId. For example, localId 0 adds no
        // _id, so an insert lets the database assign one, while localId 42 targets row 42.
        if (foodDefinition.localId != null) {
            if (foodDefinition.localId != 0L) {
                contentValues.put("_id", foodDefinition.localId)
            }
        }
        if (foodDefinition.stringId != null) {
            contentValues.put("id", foodDefinition.stringId)
        }
        if (foodDefinition.urlId != null) {
            contentValues.put("url_id", foodDefinition.urlId)
        }
        if (foodDefinition.groupCode != null) {
            contentValues.put("group_code", foodDefinition.groupCode)
        }
        if (foodDefinition.dbId != null) {
            contentValues.put("db_id", foodDefinition.dbId)
        }
        if (foodDefinition.mealProducts != null) {
            contentValues.put("meal_products", foodDefinition.mealProducts)
        }
        // reported is written only when true, so false never clears an earlier stored 1.
        if (foodDefinition.reported) {
            contentValues.put("reported", 1)
        }

        return contentValues
    }

    /**
     * No local or server id is sent. The nutrient list is flattened into named fields, and the
     * stored meal products string is parsed back into a map, staying null when mealProducts is
     * null.
     */
    override fun toJsonRequestBody(foodDefinition: FoodDefinition): FoodDefinitionJsonRequestBody {

        return FoodDefinitionJsonRequestBody(
            foodDefinition.name,
            foodDefinition.brand,
            foodDefinition.searchfield,
            foodDefinition.image,
            foodDefinition.type,
            userDetails.getLanguage(),
            foodDefinition.description,
            foodDefinition.groupCode,
            toNutrientValueJsonModel(foodDefinition.nutrientValues),
            foodDefinition.mealProducts?.let { foodMealString -> parseFoodMeals(JSONObject(foodMealString)) },
        )
    }
}
