/*
 * Converts a batch put body between JSON and its model, an object whose activities and errors keys
 * each hold a list read through a Moshi list adapter for the element type. fromJson records an
 * explicit null for either key as a message and tracks which keys appeared in a bit mask. After
 * the object ends it throws one JsonDataException with all messages. Only if there are none does
 * it build the model, directly when both keys appeared or through the default-arguments
 * constructor so that absent lists fall back to empty.
 */
package velrato.android.activity_core.domain.api.activity.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class ActivityPutBatchJsonModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<ActivityPutBatchJsonModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activities", "errors")
    private val activitiesAdapter: JsonAdapter<List<ActivityPutBatchActivityJsonModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ActivityPutBatchActivityJsonModel::class.java), emptySet(), "activities")
    private val errorsAdapter: JsonAdapter<List<ActivityPutBatchErrorJsonModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ActivityPutBatchErrorJsonModel::class.java), emptySet(), "errors")

    override fun fromJson(reader: JsonReader): ActivityPutBatchJsonModel? {
        // Collects the null-value messages so that every problem in the object is reported
        // together, not just the first one.
        var set = emptySet<String?>()
        reader.beginObject()
        var activities: List<ActivityPutBatchActivityJsonModel>? = null
        var errors: List<ActivityPutBatchErrorJsonModel>? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = activitiesAdapter.fromJson(reader)
                    // An explicit JSON null is rejected for a non-null list. The mask bit is still
                    // cleared below, but the exception thrown after endObject stops construction.
                    if (value == null) {
                        set = set + Util.unexpectedNull("activities",
                                "activities", reader).message
                    } else {
                        activities = value
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    val value = errorsAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("errors",
                                "errors", reader).message
                    } else {
                        errors = value
                    }
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        if (set.isNotEmpty()) {
            throw JsonDataException(set.joinToString("\n"))
        }
        // -4 means both keys were read with non-null values, so the !! cannot fail here. If only
        // errors appeared, the mask is -3, and the remaining bit 0 makes activities default to an
        // empty list.
        return if (mask == -4) {
            ActivityPutBatchJsonModel(activities!!, errors!!)
        } else {
            // Absent properties keep their defaults through the synthetic default-arguments constructor
            val constructor =
                    ActivityPutBatchJsonModel::class.java.getDeclaredConstructor(
                            List::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
            constructor.newInstance(activities, errors, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ActivityPutBatchJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activities")
        activitiesAdapter.toJson(writer, value.activities)

        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityPutBatchJsonModel)"
    }
}
