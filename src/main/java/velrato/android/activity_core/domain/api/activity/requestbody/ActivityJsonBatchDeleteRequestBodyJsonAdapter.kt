/*
 * Converts the batch delete body between JSON and its model, an object whose only recognised key
 * is activities, read through a Moshi list adapter for the entry type. Other keys are skipped. An
 * explicit null or an absent key each yields a message, and all messages are thrown together as a
 * JsonDataException after the object ends.
 */
package velrato.android.activity_core.domain.api.activity.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class ActivityJsonBatchDeleteRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<ActivityJsonBatchDeleteRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activities")
    private val listAdapter: JsonAdapter<List<ActivityJsonBatchDeleteActivity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ActivityJsonBatchDeleteActivity::class.java), emptySet(), "activities")

    override fun fromJson(reader: JsonReader): ActivityJsonBatchDeleteRequestBody? {
        var set = emptySet<String?>()
        reader.beginObject()
        var activities: List<ActivityJsonBatchDeleteActivity>? = null
        // Separates an explicit null from an absent key, so {"activities":null} gives only the
        // unexpected-null message and {} gives only the missing-property one.
        var activitiesWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = listAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("activities",
                                "activities", reader).message
                        activitiesWasNull = true
                    } else {
                        activities = value
                    }
                }
            }
        }
        reader.endObject()
        if (activities == null && !activitiesWasNull) {
            set = set + Util.missingProperty("activities", "activities", reader).message
        }
        if (set.isNotEmpty()) {
            throw JsonDataException(set.joinToString("\n"))
        }
        // The set is empty only when activities was read as a non-null list, so the !! cannot
        // fail.
        return ActivityJsonBatchDeleteRequestBody(activities!!)
    }

    /**
     * The list adapter writes each entry through whatever adapter Moshi supplies for
     * ActivityJsonBatchDeleteActivity.
     */
    override fun toJson(writer: JsonWriter, value: ActivityJsonBatchDeleteRequestBody?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activities")
        listAdapter.toJson(writer, value.activities)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityJsonBatchDeleteRequestBody)"
    }
}
