/*
 * Converts JSON objects to and from FitzoneZoneDataJsonModel with Moshi, passing the count and the
 * zone list to adapters taken from the given Moshi. fromJson reads the object in one pass and
 * gathers every null or absent property into an error set. It builds the model only when that set
 * is empty. toJson writes both properties in a fixed order.
 */
package velrato.android.features.devices.domain.api.fitzone.zones.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FitzoneZoneDataJsonModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FitzoneZoneDataJsonModel>() {

    /**
     * selectName returns a name's position in this list, so branches 0 and 1 depend on this order,
     * and names not in the list yield -1.
     */
    private val options = JsonReader.Options.of(
        "total_zones_count",
        "zones",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total_zones_count")

    /**
     * Resolved once, when the adapter is built, from the parameterized List<FitzoneZoneJsonModel>
     * type.
     */
    private val listOfFitzoneZoneJsonModelAdapter: JsonAdapter<List<FitzoneZoneJsonModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FitzoneZoneJsonModel::class.java), emptySet(), "zones")

    override fun fromJson(reader: JsonReader): FitzoneZoneDataJsonModel {
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var totalZonesCount: Int? = null
        var zones: List<FitzoneZoneJsonModel>? = null

        // Marks a field whose null was already reported, so the missing-property check below adds
        // no second message for it.
        var totalZonesCountSetField = false
        var zonesSetField = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("total_zones_count", "total_zones_count", reader).message
                        totalZonesCountSetField = true
                    } else {
                        totalZonesCount = value
                    }
                }
                1 -> {
                    val value = listOfFitzoneZoneJsonModelAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("zones", "zones", reader).message
                        zonesSetField = true
                    } else {
                        zones = value
                    }
                }
                -1 -> {
                    // Unknown names are consumed along with their whole value, nested or not,
                    // which keeps the reader aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (!totalZonesCountSetField && totalZonesCount == null) {
            errors = errors + Util.missingProperty("total_zones_count", "total_zones_count", reader).message
        }

        if (!zonesSetField && zones == null) {
            errors = errors + Util.missingProperty("zones", "zones", reader).message
        }

        // Report every invalid or missing property at once
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only with no errors, which means both locals hold non-null values; a repeated
        // key keeps its last value.
        return FitzoneZoneDataJsonModel(totalZonesCount!!, zones!!)
    }

    override fun toJson(writer: JsonWriter, value: FitzoneZoneDataJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_zones_count")
        intAdapter.toJson(writer, value.total_zones_count)
        writer.name("zones")
        listOfFitzoneZoneJsonModelAdapter.toJson(writer, value.zones)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FitzoneZoneDataJsonModel)"
}
