/*
 * Reads and writes UserProfileApiResponse as a JSON object with a single "result" key. It hands
 * the profile body to Moshi's adapter for UserProfileJsonModel and skips any other keys.
 */
package velrato.android.common.domain.api.userprofile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import velrato.android.common.domain.api.userprofile.jsonmodel.UserProfileJsonModel

public class UserProfileApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserProfileApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * The adapter is looked up once per instance and reused for every read and write of the nested
   * profile.
   */
  private val nullableUserProfileJsonModelAdapter: JsonAdapter<UserProfileJsonModel?> =
      moshi.adapter(UserProfileJsonModel::class.java, emptySet(), "result")

  public override fun fromJson(reader: JsonReader): UserProfileApiResponse? {
    val errors: Set<String> = emptySet()
    var __result: UserProfileJsonModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "result" key overwrites the earlier value, so the last occurrence wins.
        0 -> __result = nullableUserProfileJsonModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // An absent "result" key leaves __result null, so the response is built with a null result
    // rather than failing.
    return UserProfileApiResponse(result = __result)
  }

  /**
   * Always writes the "result" name, passing even a null result to the nested adapter to handle.
   */
  public override fun toJson(writer: JsonWriter, value: UserProfileApiResponse?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableUserProfileJsonModelAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  /**
   * The capacity only presizes the builder; the text produced is
   * "GeneratedJsonAdapter(UserProfileApiResponse)".
   */
  public override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter").append('(').append("UserProfileApiResponse").append(')')
  }
}
