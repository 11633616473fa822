/*
 * Converts between JSON objects and CoachMembershipJsonModel for Moshi. fromJson reads both keys
 * in any order, turns explicit nulls into collected errors and throws them once the object ends.
 * Otherwise it copies the values onto a freshly constructed model, so missing keys keep the
 * model's defaults. toJson always writes both keys.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CoachMembershipJsonModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<CoachMembershipJsonModel>() {
  /**
   * Index 0 is type and index 1 is max_clients. The when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "max_clients")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "maxClients")

  /**
   * A repeated key overwrites the earlier value. A null for either key is an error, but an absent
   * key is not.
   */
  public override fun fromJson(reader: JsonReader): CoachMembershipJsonModel? {
    // Messages of all missing required values, reported together after the object is read
    var errors: Set<String?> = emptySet()
    var type: String? = null
    var maxClients: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value != null) {
            type = value
          } else {
            errors = errors + Util.unexpectedNull("type", "type", reader).message
          }
        }
        1 -> {
          val value = intAdapter.fromJson(reader)
          if (value != null) {
            maxClients = value
          } else {
            errors = errors + Util.unexpectedNull("maxClients", "max_clients", reader).message
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, so the reader lands on the next name or on the end of
          // the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Only values actually read replace the constructor defaults. For example, {"type": "x"}
    // yields maxClients 0.
    return CoachMembershipJsonModel().apply {
      if (type != null) {
        this.type = type
      }
      if (maxClients != null) {
        this.maxClients = maxClients
      }
    }
  }

  /**
   * Writes both keys on every call. A null model throws unless the adapter is wrapped with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CoachMembershipJsonModel?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("max_clients")
    intAdapter.toJson(writer, value_.maxClients)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CoachMembershipJsonModel)"
}
