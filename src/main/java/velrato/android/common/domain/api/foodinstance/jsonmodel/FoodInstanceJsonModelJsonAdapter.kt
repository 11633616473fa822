/*
 * Converts FoodInstanceJsonModel to and from JSON objects whose keys are snake_case names, using
 * Moshi adapters for the field types. fromJson matches each key by its position in the options
 * table and reads the value with the adapter for that type. It keeps each value in a local
 * nullable variable and builds the model only after the whole object has been consumed. Keys that
 * are absent leave the model's own defaults in place. toJson writes all eleven keys every time, in
 * the same order as the options table.
 */
package velrato.android.common.domain.api.foodinstance.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class FoodInstanceJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<FoodInstanceJsonModel>() {
    /**
     * The position of each name must match the numbered branch in fromJson's when, from 0 to 10.
     * Inserting or reordering a name here without changing the branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inst_id", "food_id", "date", "timestamp_edit",
            "portion_id", "amount", "eaten", "eattime", "weight", "deleted", "client_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "instId")

    /**
     * Only food_id and client_id go through this adapter, so they are the only fields where an
     * explicit JSON null is accepted rather than reported as an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "foodId")

    /**
     * One adapter per type is reused across fields; intAdapter reads and writes date,
     * timestamp_edit, portion_id, eaten, eattime and deleted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "date")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(FoodInstanceJsonModel)"

    override fun fromJson(reader: JsonReader): FoodInstanceJsonModel {
        var instId: Long? = null
        // The flag tells a missing key from an explicit null. With {"food_id": null},
        // result.foodId is set to null, while a missing food_id leaves the model's default
        // untouched.
        var foodIdSet = false
        var foodId: String? = null
        var date: Int? = null
        var timestampEdit: Int? = null
        var portionId: Int? = null
        var amount: Double? = null
        var eaten: Int? = null
        var eatTime: Int? = null
        var weight: Double? = null
        var deleted: Int? = null
        var clientIdSet = false
        var clientId: String? = null
        // Null values for non-null fields are collected and reported together after reading
        var errors = emptySet<String?>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    // If inst_id is null, the message is added and the loop goes on. An object
                    // with both inst_id and amount null ends in one JsonDataException with two
                    // lines.
                    if (value == null) errors += Util.unexpectedNull("instId", "inst_id", reader).message else instId = value
                }
                1 -> {
                    foodId = nullableStringAdapter.fromJson(reader)
                    foodIdSet = true
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors += Util.unexpectedNull("date", "date", reader).message else date = value
                }
                3 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors += Util.unexpectedNull("timestampEdit", "timestamp_edit",
                            reader).message else timestampEdit = value
                }
                4 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors += Util.unexpectedNull("portionId", "portion_id",
                            reader).message else portionId = value
                }
                5 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) errors += Util.unexpectedNull("amount", "amount", reader).message else amount = value
                }
                6 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors += Util.unexpectedNull("eaten", "eaten", reader).message else eaten = value
                }
                7 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors += Util.unexpectedNull("eatTime", "eattime", reader).message else eatTime = value
                }
                8 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) errors += Util.unexpectedNull("weight", "weight", reader).message else weight = value
                }
                9 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors += Util.unexpectedNull("deleted", "deleted", reader).message else deleted = value
                }
                10 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    clientIdSet = true
                }
            }
        }
        // The exception is thrown only after endObject, so the reader has already consumed the
        // entire object when it fails.
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The model comes from its no-argument constructor and is then filled through mutable
        // properties.
        val result = FoodInstanceJsonModel()

        // Each assignment happens only if the key appeared. If a key is repeated, its last value
        // wins, because the local variable is overwritten.
        instId?.let { result.instId = it }
        if (foodIdSet) result.foodId = foodId
        date?.let { result.date = it }
        timestampEdit?.let { result.timestampEdit = it }
        portionId?.let { result.portionId = it }
        amount?.let { result.amount = it }
        eaten?.let { result.eaten = it }
        eatTime?.let { result.eatTime = it }
        weight?.let { result.weight = it }
        deleted?.let { result.deleted = it }
        if (clientIdSet) result.clientId = clientId
        return result
    }

    override fun toJson(writer: JsonWriter, value: FoodInstanceJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options order, whatever the values are.
        writer.beginObject()
        writer.name("inst_id")
        longAdapter.toJson(writer, value.instId)
        writer.name("food_id")
        nullableStringAdapter.toJson(writer, value.foodId)
        writer.name("date")
        intAdapter.toJson(writer, value.date)
        writer.name("timestamp_edit")
        intAdapter.toJson(writer, value.timestampEdit)
        writer.name("portion_id")
        intAdapter.toJson(writer, value.portionId)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("eaten")
        intAdapter.toJson(writer, value.eaten)
        writer.name("eattime")
        intAdapter.toJson(writer, value.eatTime)
        writer.name("weight")
        doubleAdapter.toJson(writer, value.weight)
        writer.name("deleted")
        intAdapter.toJson(writer, value.deleted)
        writer.name("client_id")
        nullableStringAdapter.toJson(writer, value.clientId)
        writer.endObject()
    }
}
