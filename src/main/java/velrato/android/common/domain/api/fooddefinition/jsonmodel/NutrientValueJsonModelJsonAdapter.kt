/*
 * Converts a nutrient-value JSON object, whose keys are numeric strings, to and from
 * NutrientValueJsonModel with Moshi. fromJson matches each key against a fixed name table. A key's
 * position in that table gives both its property and its bit in a presence mask. Each value is
 * read through one shared nullable-Double adapter. At the end, fromJson calls the plain
 * constructor when all 29 keys appeared, or the Kotlin defaults constructor, driven by that mask,
 * when some were missing. toJson walks the same keys in the same order, so the name table, the
 * when branches, the bit numbers and the written names must stay aligned index for index.
 */
package velrato.android.common.domain.api.fooddefinition.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state: the name table and the value adapter are built once from the Moshi
 * instance, so one adapter instance can serve many reads and writes.
 */
class NutrientValueJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NutrientValueJsonModel>() {
  /**
   * selectName returns a key's index in this table, so index 0 feeds protein and bit 0, and index
   * 28 feeds fattyAcidsUnsaturated and bit 28; reordering or inserting a name shifts every branch
   * below as well as the mask check.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("203", "204", "205", "208",
      "221", "268", "269", "291", "301", "303", "304", "305", "306", "307", "309", "312", "317",
      "319", "323", "328", "401", "404", "405", "415", "418", "431", "601", "606", "645")

  /**
   * All 29 properties are nullable Doubles, so this single adapter reads and writes every one of
   * them, and a JSON null yields a null property rather than an error.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "protein")

  /**
   * Builds the model from the next JSON object. Unknown keys are ignored, a repeated key
   * overwrites the earlier value, and a key present with null stores null and still counts as
   * present.
   */
  override fun fromJson(reader: JsonReader): NutrientValueJsonModel? {
    var protein: Double? = null
    var fat: Double? = null
    var carbohydrate: Double? = null
    var calories: Double? = null
    var alcohol: Double? = null
    var kilojoule: Double? = null
    var sugars: Double? = null
    var fiber: Double? = null
    var calcium: Double? = null
    var iron: Double? = null
    var magnesium: Double? = null
    var phosphorus: Double? = null
    var potassium: Double? = null
    var sodium: Double? = null
    var zinc: Double? = null
    var copper: Double? = null
    var selenium: Double? = null
    var vitaminA: Double? = null
    var vitaminE: Double? = null
    var vitaminD: Double? = null
    var vitaminC: Double? = null
    var vitaminB1: Double? = null
    var vitaminB2: Double? = null
    var vitaminB6: Double? = null
    var vitaminB12: Double? = null
    var folic: Double? = null
    var cholesterol: Double? = null
    var fattyAcidsSaturated: Double? = null
    var fattyAcidsUnsaturated: Double? = null
    // One bit per property; a cleared bit means the property was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any name not in the options table, and the last branch then skips that name
      // together with its value.
      when (reader.selectName(options)) {
        0 -> {
          // Clearing the bit records that protein came from the JSON, even as null, so its
          // declared default will not replace it.
          protein = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          fat = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          carbohydrate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          calories = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          alcohol = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          kilojoule = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          sugars = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          fiber = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          calcium = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          iron = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          magnesium = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          phosphorus = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          potassium = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          sodium = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          zinc = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          copper = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          selenium = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          vitaminA = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          vitaminE = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          vitaminD = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          vitaminC = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          vitaminB1 = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          vitaminB2 = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          vitaminB6 = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          vitaminB12 = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          folic = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          cholesterol = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          fattyAcidsSaturated = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          fattyAcidsUnsaturated = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue is needed after skipName so the reader moves past the whole value, including
          // any nested object or array, before the next hasNext.
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader is left just after this object for whatever
    // called it, such as an enclosing adapter.
    reader.endObject()
    // Bits 0 to 28 are cleared as keys arrive, while bits 29 to 31 are never touched, so
    // 0xe0000000 means all 29 keys were seen; with only protein missing, mask0 is 0xe0000001 and
    // the else branch runs.
    if (mask0 == 0xe0000000.toInt()) {
      // With every key present, nulls included, no defaults are needed and the ordinary
      // constructor is called directly.
      return NutrientValueJsonModel(
          protein = protein,
          fat = fat,
          carbohydrate = carbohydrate,
          calories = calories,
          alcohol = alcohol,
          kilojoule = kilojoule,
          sugars = sugars,
          fiber = fiber,
          calcium = calcium,
          iron = iron,
          magnesium = magnesium,
          phosphorus = phosphorus,
          potassium = potassium,
          sodium = sodium,
          zinc = zinc,
          copper = copper,
          selenium = selenium,
          vitaminA = vitaminA,
          vitaminE = vitaminE,
          vitaminD = vitaminD,
          vitaminC = vitaminC,
          vitaminB1 = vitaminB1,
          vitaminB2 = vitaminB2,
          vitaminB6 = vitaminB6,
          vitaminB12 = vitaminB12,
          folic = folic,
          cholesterol = cholesterol,
          fattyAcidsSaturated = fattyAcidsSaturated,
          fattyAcidsUnsaturated = fattyAcidsUnsaturated
      )
    } else {
      // Missing properties take their declared defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<NutrientValueJsonModel> =
          NutrientValueJsonModel::class.java.getDeclaredConstructor(
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      // The defaults constructor takes the 29 values, then the mask, then a marker argument. For
      // every set bit it ignores the passed value, null here, and uses the parameter's declared
      // default, so a mask0 of 0xe0000001 gives protein its default. Adding a property means
      // updating the parameter list, this argument list and the mask constant together.
      return localConstructor.newInstance(
          protein,
          fat,
          carbohydrate,
          calories,
          alcohol,
          kilojoule,
          sugars,
          fiber,
          calcium,
          iron,
          magnesium,
          phosphorus,
          potassium,
          sodium,
          zinc,
          copper,
          selenium,
          vitaminA,
          vitaminE,
          vitaminD,
          vitaminC,
          vitaminB1,
          vitaminB2,
          vitaminB6,
          vitaminB12,
          folic,
          cholesterol,
          fattyAcidsSaturated,
          fattyAcidsUnsaturated,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its numeric key in table order and throws for a null model. Null
   * property values are passed to the writer, whose serializeNulls setting decides whether their
   * keys appear.
   */
  override fun toJson(writer: JsonWriter, value: NutrientValueJsonModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name written here must equal that property's entry in the options table, or a written
    // object would not read back into the same fields.
    writer.name("203")
    nullableDoubleAdapter.toJson(writer, value.protein)
    writer.name("204")
    nullableDoubleAdapter.toJson(writer, value.fat)
    writer.name("205")
    nullableDoubleAdapter.toJson(writer, value.carbohydrate)
    writer.name("208")
    nullableDoubleAdapter.toJson(writer, value.calories)
    writer.name("221")
    nullableDoubleAdapter.toJson(writer, value.alcohol)
    writer.name("268")
    nullableDoubleAdapter.toJson(writer, value.kilojoule)
    writer.name("269")
    nullableDoubleAdapter.toJson(writer, value.sugars)
    writer.name("291")
    nullableDoubleAdapter.toJson(writer, value.fiber)
    writer.name("301")
    nullableDoubleAdapter.toJson(writer, value.calcium)
    writer.name("303")
    nullableDoubleAdapter.toJson(writer, value.iron)
    writer.name("304")
    nullableDoubleAdapter.toJson(writer, value.magnesium)
    writer.name("305")
    nullableDoubleAdapter.toJson(writer, value.phosphorus)
    writer.name("306")
    nullableDoubleAdapter.toJson(writer, value.potassium)
    writer.name("307")
    nullableDoubleAdapter.toJson(writer, value.sodium)
    writer.name("309")
    nullableDoubleAdapter.toJson(writer, value.zinc)
    writer.name("312")
    nullableDoubleAdapter.toJson(writer, value.copper)
    writer.name("317")
    nullableDoubleAdapter.toJson(writer, value.selenium)
    writer.name("319")
    nullableDoubleAdapter.toJson(writer, value.vitaminA)
    writer.name("323")
    nullableDoubleAdapter.toJson(writer, value.vitaminE)
    writer.name("328")
    nullableDoubleAdapter.toJson(writer, value.vitaminD)
    writer.name("401")
    nullableDoubleAdapter.toJson(writer, value.vitaminC)
    writer.name("404")
    nullableDoubleAdapter.toJson(writer, value.vitaminB1)
    writer.name("405")
    nullableDoubleAdapter.toJson(writer, value.vitaminB2)
    writer.name("415")
    nullableDoubleAdapter.toJson(writer, value.vitaminB6)
    writer.name("418")
    nullableDoubleAdapter.toJson(writer, value.vitaminB12)
    writer.name("431")
    nullableDoubleAdapter.toJson(writer, value.folic)
    writer.name("601")
    nullableDoubleAdapter.toJson(writer, value.cholesterol)
    writer.name("606")
    nullableDoubleAdapter.toJson(writer, value.fattyAcidsSaturated)
    writer.name("645")
    nullableDoubleAdapter.toJson(writer, value.fattyAcidsUnsaturated)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the model type, used when the adapter is printed.
   */
  override fun toString(): String {
    return buildString(50) {
      append("GeneratedJsonAdapter(").append("NutrientValueJsonModel").append(')')
    }
  }
}
