/*
 * Reads and writes FoodPlanPutResultJsonModel as a JSON object with one optional plan_id key.
 * fromJson scans every key, keeps the last plan_id value it sees and skips any other key. It
 * builds the model with null when plan_id is absent or null. toJson always writes the plan_id name
 * and passes its value, null included, through the nullable adapter.
 */
package velrato.android.common.domain.api.foodplan.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FoodPlanPutResultJsonModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FoodPlanPutResultJsonModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("plan_id")

    /**
     * Built from the boxed Long type so that null is a legal plan_id in both directions.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "plan_id")

    override fun toString(): String = "GeneratedJsonAdapter(FoodPlanPutResultJsonModel)"

    override fun fromJson(reader: JsonReader): FoodPlanPutResultJsonModel? {
        val errors: Set<String> = emptySet()
        reader.beginObject()
        var plan_id: Long? = null
        // No property is required here, so an empty object {} yields a model whose plan_id is
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    plan_id = nullableLongAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested structures, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        val constructorResult: FoodPlanPutResultJsonModel = FoodPlanPutResultJsonModel(
                plan_id
        )
        return constructorResult
    }

    /**
     * Always emits the plan_id name, so the written object has exactly one key whatever its value.
     */
    override fun toJson(writer: JsonWriter, value: FoodPlanPutResultJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plan_id")
        nullableLongAdapter.toJson(writer, value.plan_id)
        writer.endObject()
    }

}
