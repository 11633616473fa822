/*
 * Converts one batch delete entry, an object with activity_instance_id, client_id and user_id,
 * between JSON and its model. fromJson reads the keys in any order and skips unknown ones, keeping
 * each value in a nullable local beside a flag that records an explicit null. After the object
 * ends it adds a missing-property message for each key never seen, then throws one
 * JsonDataException listing every message. Otherwise it builds the model from all three values.
 * toJson writes the three fields in a fixed order.
 */
package velrato.android.activity_core.domain.api.activity.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class ActivityJsonBatchDeleteActivityJsonAdapter(moshi: Moshi) :
        JsonAdapter<ActivityJsonBatchDeleteActivity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activity_instance_id",
            "client_id",
            "user_id")
    /**
     * One long adapter serves both activity_instance_id and user_id.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "activity_instance_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "client_id")

    override fun fromJson(reader: JsonReader): ActivityJsonBatchDeleteActivity? {
        var set = emptySet<String?>()
        reader.beginObject()
        var activityInstanceId: Long? = null
        var clientId: String? = null
        var userId: Long? = null
        // These flags keep an explicit null from being reported twice: it has already produced an
        // unexpected-null message, so the missing-property checks below must skip it.
        var activityInstanceIdWasNull = false
        var clientIdWasNull = false
        var userIdWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, but any null it carried has already
                // added a message that still forces the exception.
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("activity_instance_id",
                            "activity_instance_id", reader).message
                        activityInstanceIdWasNull = true
                    } else {
                        activityInstanceId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("client_id",
                                "client_id", reader).message
                        clientIdWasNull = true
                    } else {
                        clientId = value
                    }
                }
                2 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("user_id",
                                "user_id", reader).message
                        userIdWasNull = true
                    } else {
                        userId = value
                    }
                }
            }
        }
        reader.endObject()
        // Runs after endObject so that key order does not matter. For {"client_id":null} the set
        // ends with three messages: unexpected null for client_id and missing property for the two
        // ids.
        if (!activityInstanceIdWasNull && activityInstanceId == null) {
            set = set + Util.missingProperty("activity_instance_id", "activity_instance_id",
                    reader).message
        }
        if (!clientIdWasNull && clientId == null) {
            set = set + Util.missingProperty("client_id", "client_id", reader).message
        }
        if (!userIdWasNull && userId == null) {
            set = set + Util.missingProperty("user_id", "user_id", reader).message
        }
        if (set.isNotEmpty()) {
            throw JsonDataException(set.joinToString("\n"))
        }
        // Reaching here means the set is empty, so every key was read with a non-null value and
        // none of the !! can fail.
        return ActivityJsonBatchDeleteActivity(activityInstanceId!!, clientId!!, userId!!)
    }

    override fun toJson(writer: JsonWriter, value: ActivityJsonBatchDeleteActivity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_instance_id")
        longAdapter.toJson(writer, value.activity_instance_id)

        writer.name("client_id")
        stringAdapter.toJson(writer, value.client_id)

        writer.name("user_id")
        longAdapter.toJson(writer, value.user_id)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityJsonBatchDeleteActivity)"
    }
}
