/*
 * Reads and writes FoodMealJsonModel objects with Moshi, reusing one int delegate and one string
 * delegate. Only portion_id is tracked in the mask; amount and weight are required and checked
 * separately for being either null or absent. All problems are thrown together once the object is
 * closed. When portion_id is missing, a cached reflected default-argument constructor builds the
 * object.
 */
package velrato.android.common.domain.api.fooddefinition.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FoodMealJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FoodMealJsonModel>() {
  /**
   * Indices 0 to 2 match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("portion_id", "amount", "weight")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "portion_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  @Volatile
  private var constructorRef: Constructor<FoodMealJsonModel>? = null

  override fun fromJson(reader: JsonReader): FoodMealJsonModel? {
    var errors: Set<String?> = emptySet()
    var portion_id: Int = 0
    var amount: String? = null
    var weight: String? = null
    // Set when the field was present but explicitly null, so it is not also reported as missing
    var amountWasNull = false
    var weightWasNull = false
    reader.beginObject()
    // Only bit 0, for portion_id, is ever cleared; amount and weight do not touch the mask.
    var mask0 = -1
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("portion_id", "portion_id", reader).message
          } else {
            portion_id = value
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("amount", "amount", reader).message
            // This flag stops the check after endObject from adding a second, missing-key message
            // for the same field.
            amountWasNull = true
          } else {
            amount = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("weight", "weight", reader).message
            weightWasNull = true
          } else {
            weight = value
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its value null and its flag false, which adds a
    // missing-property error.
    if (!amountWasNull && amount == null) {
      errors = errors + Util.missingProperty("amount", "amount", reader).message
    }
    if (weight == null && !weightWasNull) {
      errors = errors + Util.missingProperty("weight", "weight", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0x00000001.inv() is -2, so this is true only when portion_id was read. For example,
    // {"amount":"1","weight":"2"} leaves mask0 at -1, the else branch runs, and portion_id takes
    // the model's default of 0.
    if (mask0 == 0x00000001.inv()) {
      return FoodMealJsonModel(
        portion_id = portion_id,
        amount = amount!!,
        weight = weight!!
      )
    } else {
      // The signature is the three properties plus an int mask and DefaultConstructorMarker. It is
      // looked up once and then cached in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FoodMealJsonModel> = this.constructorRef ?:
          FoodMealJsonModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits for amount and weight stay set in mask0, but those parameters have no defaults
      // and were already checked to be non-null above.
      return localConstructor.newInstance(portion_id, amount, weight, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FoodMealJsonModel?) {
    if (value == null) {
      // A null model is rejected here; use nullSafe() to write null.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portion_id")
    intAdapter.toJson(writer, value.portion_id)
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("weight")
    stringAdapter.toJson(writer, value.weight)
    writer.endObject()
  }

  /**
   * 37 is only a starting capacity; the builder grows to fit the longer text.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FoodMealJsonModel").append(')') }
}
