/*
 * Converts BannerJsonModel to and from its snake_case JSON form with Moshi. fromJson reads the
 * thirteen keys in any order into locals and adds an error message for each explicit null in a
 * non-nullable field. It also records which keys appeared by clearing one bit of mask0 per key.
 * Once the object is closed, any collected errors are thrown together. If every key appeared, the
 * model is built directly; otherwise the Kotlin defaults constructor is found by reflection and
 * given the mask, so that absent fields take the model's own defaults. toJson writes all thirteen
 * keys back in the same order as options.
 */
package velrato.android.common.domain.api.banner.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker

internal class BannerJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<BannerJsonModel>() {

  /**
   * The position of each key sets both its when branch in fromJson and its mask bit: index n
   * clears bit 1 shl n, so "id" is 0x1 and "timestamp_created" is 0x1000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title",
      "image",
      "link",
      "app_link",
      "app_link_data",
      "valid_from",
      "valid_till",
      "club_id",
      "target",
      "deleted",
      "timestamp_edit",
      "timestamp_created")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The boxed Long type lets valid_from and valid_till hold null. The third argument only names
   * the field in error messages.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "validFrom")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "target")

  override fun fromJson(reader: JsonReader): BannerJsonModel {
    var errors: Set<String?> = emptySet()
    // Zero and null here are only placeholders. When a key is absent, its bit stays set in mask0
    // and the defaults constructor replaces the placeholder with the model's default value.
    var id: Long = 0L
    var title: String? = null
    var image: String? = null
    var link: String? = null
    var appLink: String? = null
    var appLinkData: String? = null
    var validFrom: Long? = null
    var validTill: Long? = null
    var clubId: Long = 0L
    var target: Int = 0
    var deleted: Int = 0
    var timestampEdit: Long = 0L
    var timestampCreated: Long = 0L
    // Each cleared bit marks a field that appeared in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, and clearing the same
      // bit again changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("id", "id", reader).message
          } else {
            id = value
          }
          // The bit is cleared even when the value was null. That case has already added an error
          // and will throw before the mask is used.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("title", "title", reader).message
          } else {
            title = value
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("image", "image", reader).message
          } else {
            image = value
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("link", "link", reader).message
          } else {
            link = value
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("appLink", "app_link", reader).message
          } else {
            appLink = value
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("appLinkData", "app_link_data", reader).message
          } else {
            appLinkData = value
          }
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // Explicit null is accepted here without an error. The bit is still cleared, so a JSON
          // null overrides whatever default the model declares.
          validFrom = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          validTill = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("clubId", "club_id", reader).message
          } else {
            clubId = value
          }
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("target", "target", reader).message
          } else {
            target = value
          }
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("deleted", "deleted", reader).message
          } else {
            deleted = value
          }
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("timestampEdit", "timestamp_edit", reader).message
          } else {
            timestampEdit = value
          }
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("timestampCreated", "timestamp_created", reader).message
          } else {
            timestampCreated = value
          }
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Errors are checked before the mask. {"title": null} therefore fails, while leaving title out
    // falls back to the model's default.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // -8192 is -1 with the low thirteen bits 0x1..0x1000 cleared, the same as 0x1FFF.inv(), so
    // equality means every key was seen. The !! on the strings then cannot fail, because any null
    // would have thrown above. Example: if valid_till (0x80) and deleted (0x400) are missing,
    // mask0 is -8192 + 0x80 + 0x400 = -7040, and the code takes the reflective path below.
    if (mask0 == -8192) {
      // All thirteen fields were present.
      return BannerJsonModel(id, title!!, image!!, link!!, appLink!!, appLinkData!!, validFrom,
          validTill, clubId, target, deleted, timestampEdit, timestampCreated)
    }
    // Let the model's default values fill in the fields that were absent.
    val defaultsConstructor = BannerJsonModel::class.java.getDeclaredConstructor(
        Long::class.javaPrimitiveType,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Long::class.javaObjectType,
        Long::class.javaObjectType,
        Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java)
    // The reflected parameter list must match the model's constructor parameters in order,
    // followed by the Int mask and the DefaultConstructorMarker. Adding, removing or retyping a
    // model property means updating that list, or the lookup fails at runtime. A set bit in the
    // mask makes the constructor ignore the passed value for that position and use the model's
    // default instead.
    return defaultsConstructor.newInstance(id, title, image, link, appLink, appLinkData, validFrom,
        validTill, clubId, target, deleted, timestampEdit, timestampCreated, mask0, null)
  }

  /**
   * The written keys match options exactly. Output produced here therefore reads back with every
   * bit cleared and takes the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: BannerJsonModel?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("app_link")
    stringAdapter.toJson(writer, value_.appLink)
    writer.name("app_link_data")
    stringAdapter.toJson(writer, value_.appLinkData)
    writer.name("valid_from")
    nullableLongAdapter.toJson(writer, value_.validFrom)
    writer.name("valid_till")
    nullableLongAdapter.toJson(writer, value_.validTill)
    writer.name("club_id")
    longAdapter.toJson(writer, value_.clubId)
    writer.name("target")
    intAdapter.toJson(writer, value_.target)
    writer.name("deleted")
    intAdapter.toJson(writer, value_.deleted)
    writer.name("timestamp_edit")
    longAdapter.toJson(writer, value_.timestampEdit)
    writer.name("timestamp_created")
    longAdapter.toJson(writer, value_.timestampCreated)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BannerJsonModel)"
}
