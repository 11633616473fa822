/*
 * Converts JSON objects to and from ScheduleEventLinkJsonModelRetroFit using Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed options table and hands values to
 * the shared String and Boolean adapters. It records which keys appeared in a bitmask. Once the
 * object closes, it either throws every collected null error at once or builds the model. toJson
 * always writes all three keys in a fixed order.
 */
package velrato.android.common.domain.api.schedule.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("RemoveCurlyBracesFromTemplate")
class ScheduleEventLinkJsonModelRetroFitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScheduleEventLinkJsonModelRetroFit>() {
  /**
   * This key order fixes the indices that selectName returns, so the when branches 0, 1 and 2 must
   * follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url",
      "is_visible_before_booking")

  /**
   * One String adapter serves both title and url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, setOf(), "is_visible_before_booking")

  override fun fromJson(reader: JsonReader): ScheduleEventLinkJsonModelRetroFit? {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String?> = emptySet()
    var title: String? = null
    var url: String? = null
    var isVisibleBeforeBooking = false
    reader.beginObject()
    // Starts with every bit set. Bits 0, 1 and 2 are cleared when title, url and
    // is_visible_before_booking are seen, so any bit still set marks an absent field.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields never make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("title", "title", reader).message
          } else {
            title = value
          }
          // The bit is cleared even when the value was null, because that null has already added
          // an error that is thrown below.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("url", "url", reader).message
          } else {
            url = value
          }
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("is_visible_before_booking", "is_visible_before_booking",
                reader).message
          } else {
            isVisibleBeforeBooking = value
          }
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // This matches only when all three low bits are cleared. For example, title and url alone give
    // -1 and not 1 and not 2, which is 0xfffffffc, so the reflective branch runs with bit 2 still
    // set. Reaching a match means no error was thrown, so title and url are non-null and the
    // assertions hold.
    if (mask0 == 0xfffffff8.toInt()) {
      return ScheduleEventLinkJsonModelRetroFit(
      title!!,
      url!!,
      isVisibleBeforeBooking
      )
    } else {
      // Absent fields take the constructor defaults through the synthetic default-arguments constructor.
      return ScheduleEventLinkJsonModelRetroFit::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java
      ).newInstance(title, url, isVisibleBeforeBooking, mask0, null)
    }
  }


  override fun toJson(writer: JsonWriter, value: ScheduleEventLinkJsonModelRetroFit?) {
    // Rejects null rather than writing a JSON null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("is_visible_before_booking")
    booleanAdapter.toJson(writer, value.is_visible_before_booking)
    writer.endObject()
  }

  /**
   * Names the model type in debugging output.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ScheduleEventLinkJsonModelRetroFit").append(')') }
}
