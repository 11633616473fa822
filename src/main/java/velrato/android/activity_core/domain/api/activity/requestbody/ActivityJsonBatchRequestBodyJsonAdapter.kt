/*
 * Converts between ActivityJsonBatchRequestBody and a JSON object holding one required
 * "activities" array, using Moshi. Reading hands the array to a list adapter that Moshi builds for
 * ActivityJsonRequestBody elements. It records a null or absent field as an error and throws once
 * the object is closed. Writing always emits the single field.
 */
package velrato.android.activity_core.domain.api.activity.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivityJsonBatchRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityJsonBatchRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activities")

    private val nullableListOfActivityJsonRequestBodyAdapter: JsonAdapter<List<ActivityJsonRequestBody>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ActivityJsonRequestBody::class.java), emptySet(),
                    "activities")

    override fun toString(): String = "GeneratedJsonAdapter(ActivityJsonBatchRequestBody)"

    override fun fromJson(reader: JsonReader): ActivityJsonBatchRequestBody {
        // Problems are collected and reported together once the whole object was read.
        var errors: Set<String?> = emptySet()
        // activities_null marks an explicit JSON null, which has already produced an
        // unexpectedNull message, so the missing check after the loop does not add a second
        // message for the same field.
        var activities: List<ActivityJsonRequestBody>? = null
        var activities_null = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated name overwrites activities, but an earlier null keeps its error
                    // in the set, so {"activities": null, "activities": []} still throws even
                    // though activities ends up assigned.
                    val value = nullableListOfActivityJsonRequestBodyAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("activities", "activities", reader).message
                        activities_null = true
                    } else {
                        activities = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (activities == null && !activities_null) {
            errors = errors + Util.missingProperty("activities", "activities", reader).message
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! holds because an empty error set means the adapter returned a non-null list at
        // least once, so activities was assigned.
        return ActivityJsonBatchRequestBody(activities!!)
    }

    override fun toJson(writer: JsonWriter, value: ActivityJsonBatchRequestBody?) {
        if (value == null) {
            // A null value is refused rather than written as JSON null; wrapping the adapter with
            // nullSafe() handles that case before this method runs.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activities")
        nullableListOfActivityJsonRequestBodyAdapter.toJson(writer, value.activities)
        writer.endObject()
    }
}
