/*
 * Converts between JSON objects and FoodDefinitionJsonModel values in both directions, using
 * Moshi. When reading, it matches each key against a fixed name table and decodes the value with
 * one of several delegate adapters, which are built once from the Moshi instance. It also records
 * in a bit mask which of the 21 keys appeared. A null in a non-nullable key is saved as a message,
 * and all such messages are thrown together once the object is closed. If every key was seen, the
 * model's constructor is called directly; otherwise a reflected default-argument constructor,
 * cached in a volatile field, receives the mask so that absent keys take their declared defaults.
 */
package velrato.android.common.domain.api.fooddefinition.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.foodportion.jsonmodel.FoodPortionJsonModel
import java.lang.reflect.Constructor

public class FoodDefinitionJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FoodDefinitionJsonModel>() {
  /**
   * A name's position in this list is the index selectName returns. Each index owns a when branch
   * and the mask bit 1 shl index; for example, "deleted" is index 6 and bit 0x40. Adding or
   * reordering names means renumbering both the branches and the bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url_id", "name", "image",
      "searchfield", "nutrition_values", "deleted", "timestamp_edit", "type",
      "allowed_to_add_or_edit", "is_verified", "group_code", "meal_products", "barcodes",
      "portions", "user_id_owner", "club_id", "db_id", "brand", "description", "favorite")

  /**
   * One delegate serves every non-null string key (id, url_id, name). The last argument only names
   * the field in Moshi's error message if no adapter can be found for the type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by image, searchfield, brand and description, which may hold JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * The values are boxed Float because type arguments of a parameterized type must be reference
   * types.
   */
  private val mapOfNullableKNullableVAdapter: JsonAdapter<Map<String, Float>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Float::class.javaObjectType), emptySet(), "nutrition_values")

  /**
   * This primitive int delegate is reused for deleted, timestamp_edit, type, user_id_owner and
   * club_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "deleted")

  /**
   * Shared by allowed_to_add_or_edit, is_verified and favorite.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "allowed_to_add_or_edit")

  /**
   * Uses boxed Integer so that group_code and db_id can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "group_code")

  /**
   * Each meal_products entry maps a string key to a FoodMealJsonModel, decoded by whatever adapter
   * Moshi resolves for that class.
   */
  private val mapOfNullableKNullableVAdapter1:
      JsonAdapter<Map<String, FoodMealJsonModel>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      FoodMealJsonModel::class.java), emptySet(), "meal_products")

  /**
   * Barcodes decode as a plain list of strings; the whole list must not be JSON null.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "barcodes")

  private val mapOfNullableKNullableVAdapter2:
      JsonAdapter<Map<String, FoodPortionJsonModel>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      FoodPortionJsonModel::class.java), emptySet(), "portions")

  @Volatile
  private var constructorRef: Constructor<FoodDefinitionJsonModel>? = null

  override fun fromJson(reader: JsonReader): FoodDefinitionJsonModel? {
    // This is a Set, so identical messages collapse into one. Every null-in-non-null problem is
    // collected before anything is thrown, so a single exception names all of them.
    var errors: Set<String?> = emptySet()
    var id: String? = null
    var url_id: String? = null
    var name: String? = null
    var image: String? = null
    var searchfield: String? = null
    var nutrition_values: Map<String, Float>? = null
    // Primitive locals start at 0 or false. These placeholders reach the constructor only when
    // their key was absent, and then their mask bit is still set.
    var deleted: Int = 0
    var timestamp_edit: Int = 0
    var type: Int = 0
    var allowed_to_add_or_edit: Boolean = false
    var is_verified: Boolean = false
    var group_code: Int? = null
    var meal_products: Map<String, FoodMealJsonModel>? = null
    var barcodes: List<String>? = null
    var portions: Map<String, FoodPortionJsonModel>? = null
    var user_id_owner: Int = 0
    var club_id: Int = 0
    var db_id: Int? = null
    var brand: String? = null
    var description: String? = null
    var favorite: Boolean = false
    reader.beginObject()
    // The value -1 has all 32 bits set. Each branch clears its own field's bit, so any low bits
    // left set afterwards mark absent keys.
    var mask0 = -1
    mask@ while (reader.hasNext()) {
      // selectName returns the matched index, or -1 for a name outside the table.
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            // The bit is still cleared below even when the value is null, but the collected error
            // stops construction after endObject.
            errors = errors + Util.unexpectedNull("id", "id", reader).message
          } else {
            id = value
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("url_id", "url_id", reader).message
          } else {
            url_id = value
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("name", "name", reader).message
          } else {
            name = value
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // Nullable keys accept JSON null without an error and still count as present.
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          searchfield = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          val value = mapOfNullableKNullableVAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("nutrition_values", "nutrition_values", reader).message
          } else {
            nutrition_values = value
          }
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("deleted", "deleted", reader).message
          } else {
            deleted = value
          }
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("timestamp_edit", "timestamp_edit", reader).message
          } else {
            timestamp_edit = value
          }
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("type", "type", reader).message
          } else {
            type = value
          }
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors +
                Util.unexpectedNull("allowed_to_add_or_edit", "allowed_to_add_or_edit", reader).message
          } else {
            allowed_to_add_or_edit = value
          }
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("is_verified", "is_verified", reader).message
          } else {
            is_verified = value
          }
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          group_code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          val value = mapOfNullableKNullableVAdapter1.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("meal_products", "meal_products", reader).message
          } else {
            meal_products = value
          }
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("barcodes", "barcodes", reader).message
          } else {
            barcodes = value
          }
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          val value = mapOfNullableKNullableVAdapter2.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("portions", "portions", reader).message
          } else {
            portions = value
          }
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("user_id_owner", "user_id_owner", reader).message
          } else {
            user_id_owner = value
          }
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("club_id", "club_id", reader).message
          } else {
            club_id = value
          }
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          db_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("favorite", "favorite", reader).message
          } else {
            favorite = value
          }
          mask0 = mask0 and 0x00100000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so unknown
          // keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    // endObject runs before any error is thrown, so the whole object has been consumed from the
    // reader.
    reader.endObject()
    // The messages are joined with newlines into one JsonDataException.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // All 21 fields present: no defaults needed
    if (mask0 == 0xffe00000.toInt()) {
      // Because the errors set is empty and every key was read, each non-null local was assigned,
      // so the !! casts hold here.
      return FoodDefinitionJsonModel(id!!, url_id!!, name!!, image, searchfield, nutrition_values!!,
          deleted, timestamp_edit, type, allowed_to_add_or_edit, is_verified, group_code,
          meal_products!!, barcodes!!, portions!!, user_id_owner, club_id, db_id, brand, description,
          favorite)
    }
    // The parameter types mirror the model's 21 properties, followed by an int mask and Moshi's
    // DefaultConstructorMarker. This matches the synthetic constructor Kotlin emits for default
    // arguments; one int is enough for all 21 bits.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<FoodDefinitionJsonModel> =
        this.constructorRef ?: FoodDefinitionJsonModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Map::class.java,
        MutableList::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // If two threads reach this point together, both may do the lookup; the last stored value
        // stays in the cache.
        this.constructorRef = it }
    // mask0 tells the constructor which arguments to replace with their declared defaults, where a
    // set bit means "use the default". The trailing null fills the marker slot.
    return localConstructor.newInstance(id, url_id, name, image, searchfield, nutrition_values,
        deleted, timestamp_edit, type, allowed_to_add_or_edit, is_verified, group_code, meal_products,
        barcodes, portions, user_id_owner, club_id, db_id, brand, description, favorite, mask0, null)
  }

  /**
   * Writes the keys in the same order as the read table, each through the same delegate used for
   * reading.
   */
  override fun toJson(writer: JsonWriter, value: FoodDefinitionJsonModel?) {
    if (value == null) {
      // A null model is rejected here; callers who want null written wrap the adapter with
      // nullSafe(), as the message says.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 21 keys are written. For nullable fields, whether a null value appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("url_id")
    stringAdapter.toJson(writer, value.url_id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("searchfield")
    nullableStringAdapter.toJson(writer, value.searchfield)
    writer.name("nutrition_values")
    mapOfNullableKNullableVAdapter.toJson(writer, value.nutrition_values)
    writer.name("deleted")
    intAdapter.toJson(writer, value.deleted)
    writer.name("timestamp_edit")
    intAdapter.toJson(writer, value.timestamp_edit)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("allowed_to_add_or_edit")
    booleanAdapter.toJson(writer, value.allowed_to_add_or_edit)
    writer.name("is_verified")
    booleanAdapter.toJson(writer, value.is_verified)
    writer.name("group_code")
    nullableIntAdapter.toJson(writer, value.group_code)
    writer.name("meal_products")
    mapOfNullableKNullableVAdapter1.toJson(writer, value.meal_products)
    writer.name("barcodes")
    listOfNullableEAdapter.toJson(writer, value.barcodes)
    writer.name("portions")
    mapOfNullableKNullableVAdapter2.toJson(writer, value.portions)
    writer.name("user_id_owner")
    intAdapter.toJson(writer, value.user_id_owner)
    writer.name("club_id")
    intAdapter.toJson(writer, value.club_id)
    writer.name("db_id")
    nullableIntAdapter.toJson(writer, value.db_id)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value.brand)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("favorite")
    booleanAdapter.toJson(writer, value.favorite)
    writer.endObject()
  }

  /**
   * 47 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FoodDefinitionJsonModel").append(')') }
}
