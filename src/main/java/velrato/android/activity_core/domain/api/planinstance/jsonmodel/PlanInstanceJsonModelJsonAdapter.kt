/*
 * Converts PlanInstanceJsonModel to and from JSON with Moshi. Reading matches keys against
 * modelOptions, sends the five Long fields through one shared adapter and deleted through a
 * Boolean adapter, and skips unknown keys. Errors for the five required Long fields are collected
 * and thrown together as one JsonDataException once the object closes. The deleted field is
 * optional: a bit in mask0 tracks whether its key appeared, and that bit decides whether the
 * constructor receives deleted or falls back to the model's default. Writing always emits all six
 * keys.
 */
package velrato.android.activity_core.domain.api.planinstance.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class PlanInstanceJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlanInstanceJsonModel>() {
    /**
     * selectName returns indexes 0 to 5 from this list, and those indexes drive the when branches,
     * so this order and the branch order must match; deleted sits at index 5.
     */
    private val modelOptions: JsonReader.Options = JsonReader.Options.of("plan_instance_id", "user_id", "plan_id",
            "start_date", "end_date", "deleted")

    /**
     * This single Long adapter serves plan_instance_id, user_id, plan_id, start_date and end_date.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet<Annotation>(), "plan_instance_id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet<Annotation>(), "deleted")

    override fun fromJson(reader: JsonReader): PlanInstanceJsonModel? {
        var plan_instance_id: Long? = null
        var user_id: Long? = null
        var plan_id: Long? = null
        var start_date: Long? = null
        var end_date: Long? = null
        var deleted: Boolean? = null
        // All bits start set, and only bit 5 (value 32) is ever cleared, so mask0 can hold only
        // two values: -1 or 0xffffffdf.toInt().
        var mask0 = -1
        // Each flag marks that a null error is already queued for its field, so the absence check
        // after the loop skips that field.
        var plan_instance_idSet: Boolean = false
        var user_idSet: Boolean = false
        var plan_idSet: Boolean = false
        var start_dateSet: Boolean = false
        var end_dateSet: Boolean = false
        // Set of error messages; duplicate messages collapse, and all of them are reported
        // together.
        var missingProperty: Set<String?> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object overwrites the earlier value.
            when (reader.selectName(modelOptions)) {
                0 -> {
                    val value: Long? = longAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("plan_instance_id",
                                "plan_instance_id", reader).message
                        plan_instance_idSet = true
                    }
                    else {
                        plan_instance_id = value
                    }
                }
                1 -> {
                    val value: Long? = longAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("user_id", "user_id", reader).message
                        user_idSet = true
                    }
                    else {
                        user_id = value
                    }
                }
                2 -> {
                    val value: Long? = longAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("plan_id", "plan_id", reader).message
                        plan_idSet = true
                    }
                    else {
                        plan_id = value
                    }
                }
                3 -> {
                    val value: Long? = longAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("start_date", "start_date",
                                reader).message
                        start_dateSet = true
                    }
                    else {
                        start_date = value
                    }
                }
                4 -> {
                    val value: Long? = longAdapter.fromJson(reader)
                    if (value == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("end_date", "end_date", reader).message
                        end_dateSet = true
                    }
                    else {
                        end_date = value
                    }
                }
                5 -> {
                    // A null deleted queues an error, yet its bit is still cleared below; the
                    // queued error makes the method throw before the mask is read.
                    deleted = booleanAdapter.fromJson(reader)
                    if (deleted == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("deleted", "deleted", reader).message
                    }
                    // clears the default-value bit of "deleted"
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown names and their values are consumed so the reader stays on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // deleted gets no absence check because its key may be left out.
        if (!plan_instance_idSet && plan_instance_id == null) {
            missingProperty = missingProperty + Util.missingProperty("plan_instance_id", "plan_instance_id",
                    reader).message
        }
        if (!user_idSet && user_id == null) {
            missingProperty = missingProperty + Util.missingProperty("user_id", "user_id", reader).message
        }
        if (!plan_idSet && plan_id == null) {
            missingProperty = missingProperty + Util.missingProperty("plan_id", "plan_id", reader).message
        }
        if (!start_dateSet && start_date == null) {
            missingProperty = missingProperty + Util.missingProperty("start_date", "start_date", reader).message
        }
        if (!end_dateSet && end_date == null) {
            missingProperty = missingProperty + Util.missingProperty("end_date", "end_date", reader).message
        }
        // For example, an object holding only plan_id and deleted fails with four lines, naming
        // plan_instance_id, user_id, start_date and end_date.
        if (missingProperty.size != 0) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // Past the throw every required local is non-null, because each null path queued a
        // message. mask0 equals 0xffffffdf.toInt() exactly when a deleted key was read, since -1
        // and 0xffffffdf gives 0xffffffdf, while an absent key leaves -1.
        return if (mask0 == 0xffffffdf.toInt()) {
            PlanInstanceJsonModel(
                plan_instance_id = plan_instance_id!!,
                user_id = user_id!!,
                plan_id = plan_id!!,
                start_date = start_date!!,
                end_date = end_date!!,
                deleted = deleted!!
            )
        }
        else {
            // "deleted" was absent, so its default value applies
            PlanInstanceJsonModel(
                plan_instance_id = plan_instance_id!!,
                user_id = user_id!!,
                plan_id = plan_id!!,
                start_date = start_date!!,
                end_date = end_date!!
            )
        }
    }

    /**
     * Rejects a null model instead of writing JSON null, so nullable values need nullSafe().
     * deleted is always written, even when its value came from the default.
     */
    override fun toJson(writer: JsonWriter, value: PlanInstanceJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("plan_instance_id")
        longAdapter.toJson(writer, value.plan_instance_id)
        writer.name("user_id")
        longAdapter.toJson(writer, value.user_id)
        writer.name("plan_id")
        longAdapter.toJson(writer, value.plan_id)
        writer.name("start_date")
        longAdapter.toJson(writer, value.start_date)
        writer.name("end_date")
        longAdapter.toJson(writer, value.end_date)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }

    /**
     * Names the model type this adapter handles when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PlanInstanceJsonModel)"
    }
}
