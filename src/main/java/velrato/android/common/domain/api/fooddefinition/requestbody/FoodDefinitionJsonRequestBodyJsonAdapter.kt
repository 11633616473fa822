/*
 * Reads and writes FoodDefinitionJsonRequestBody, a JSON object with four required keys (name,
 * type, language, nutrition_values) and six optional ones. The nested nutrition values and the
 * meal_products map of FoodMealJsonModel are delegated to adapters Moshi supplies for those types.
 * fromJson records every null or absent required key as a message and throws them all at once
 * after the object is closed, so one bad body reports every problem. toJson writes all ten keys in
 * a fixed order.
 */
package velrato.android.common.domain.api.fooddefinition.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodMealJsonModel
import velrato.android.common.domain.api.fooddefinition.jsonmodel.NutrientValueJsonModel

class FoodDefinitionJsonRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FoodDefinitionJsonRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "brand", "searchfield",
      "image", "type", "language", "description", "group_code", "nutrition_values", "meal_products")

  /**
   * Shared by name and language, which must be non-null, while nullableStringAdapter serves brand,
   * searchfield, image and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brand")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "group_code")

  private val nutrientValueJsonModelAdapter: JsonAdapter<NutrientValueJsonModel> =
      moshi.adapter(NutrientValueJsonModel::class.java, emptySet(), "nutrition_values")

  /**
   * Built from a parameterized Map<String, FoodMealJsonModel> type, so each map value is read with
   * FoodMealJsonModel's own adapter; the whole map may be null or absent.
   */
  private val mealProductsAdapter: JsonAdapter<Map<String, FoodMealJsonModel>?> =
      moshi.adapter(Types.newParameterizedType(
      Map::class.java, String::class.java, FoodMealJsonModel::class.java), emptySet(),
      "meal_products")

  override fun fromJson(reader: JsonReader): FoodDefinitionJsonRequestBody? {
    // Collects every problem so all of them are reported together after reading.
    var errors: Set<String?> = emptySet()
    var name: String? = null
    // Each isSet flag belongs to a required key and is set only when that key arrived as null,
    // which keeps the later missing check from reporting the same key twice.
    var `name$isSet` = false
    var brand: String? = null
    var searchfield: String? = null
    var image: String? = null
    var type: Int? = null
    var `type$isSet` = false
    var language: String? = null
    var `language$isSet` = false
    var description: String? = null
    var group_code: Int? = null
    var nutrition_values: NutrientValueJsonModel? = null
    var `nutrition_values$isSet` = false
    var meal_products: Map<String, FoodMealJsonModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("name", "name", reader).message
            `name$isSet` = true
          } else {
            name = result
          }
        }
        // Optional keys are assigned directly: absent and null both leave the property null, and
        // no error is recorded.
        1 -> brand = nullableStringAdapter.fromJson(reader)
        2 -> searchfield = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> {
          val result = intAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("type", "type", reader).message
            `type$isSet` = true
          } else {
            type = result
          }
        }
        5 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("language", "language", reader).message
            `language$isSet` = true
          } else {
            language = result
          }
        }
        6 -> description = nullableStringAdapter.fromJson(reader)
        7 -> group_code = nullableIntAdapter.fromJson(reader)
        8 -> {
          // The nested object is read by the NutrientValueJsonModel adapter; a JSON null here is
          // an error because nutrition_values is required.
          val result = nutrientValueJsonModelAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("nutrition_values", "nutrition_values",
                reader).message
            `nutrition_values$isSet` = true
          } else {
            nutrition_values = result
          }
        }
        9 -> meal_products = mealProductsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject for each required key; for example, {"name":"x","type":1} yields two
    // messages, for language and nutrition_values, joined by a newline into one exception.
    if (name == null && !`name$isSet`) {
      errors = errors + Util.missingProperty("name", "name", reader).message
    }
    if (type == null && !`type$isSet`) {
      errors = errors + Util.missingProperty("type", "type", reader).message
    }
    if (language == null && !`language$isSet`) {
      errors = errors + Util.missingProperty("language", "language", reader).message
    }
    if (nutrition_values == null && !`nutrition_values$isSet`) {
      errors = errors + Util.missingProperty("nutrition_values", "nutrition_values",
          reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! operators cannot fail here, because an empty error set means each required value was
    // read as non-null.
    return FoodDefinitionJsonRequestBody(
        name = name!!,
        brand = brand,
        searchfield = searchfield,
        image = image,
        type = type!!,
        language = language!!,
        description = description,
        group_code = group_code,
        nutrition_values = nutrition_values!!,
        meal_products = meal_products
    )
  }

  /**
   * Writes all ten keys in the order of the options table. Optional nulls are passed to the
   * writer, whose serializeNulls setting decides whether those keys appear, and a null body
   * throws.
   */
  override fun toJson(writer: JsonWriter, value: FoodDefinitionJsonRequestBody?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value.brand)
    writer.name("searchfield")
    nullableStringAdapter.toJson(writer, value.searchfield)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("language")
    stringAdapter.toJson(writer, value.language)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("group_code")
    nullableIntAdapter.toJson(writer, value.group_code)
    writer.name("nutrition_values")
    nutrientValueJsonModelAdapter.toJson(writer, value.nutrition_values)
    writer.name("meal_products")
    mealProductsAdapter.toJson(writer, value.meal_products)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the body type.
   */
  override fun toString(): String {
    return buildString(54) {
      append("GeneratedJsonAdapter(").append("FoodDefinitionJsonRequestBody").append(')')
    }
  }
}
