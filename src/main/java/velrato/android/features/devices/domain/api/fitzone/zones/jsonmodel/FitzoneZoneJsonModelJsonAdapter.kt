/*
 * Converts JSON objects to and from FitzoneZoneJsonModel with Moshi, reusing one string adapter
 * for zone_id and name and one boolean adapter for active and default_zone. fromJson reads the
 * object in a single pass into nullable locals. After endObject it checks which properties were
 * null or absent and collects one message per field into a set. If any message exists, all of them
 * are thrown together in one JsonDataException, joined by newlines; otherwise the model is built.
 * toJson writes the six properties in the same order as options.
 */
package velrato.android.features.devices.domain.api.fitzone.zones.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FitzoneZoneJsonModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FitzoneZoneJsonModel>() {

    /**
     * Branch indices 0 to 5 in fromJson follow this order, so inserting or reordering a name here
     * must be mirrored in the when branches.
     */
    private val options = JsonReader.Options.of(
        "zone_id",
        "name",
        "active",
        "club_id",
        "default_zone",
        "connected_clients",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "zone_id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "active")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "club_id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "connected_clients")

    override fun fromJson(reader: JsonReader): FitzoneZoneJsonModel {
        // A set, so identical messages appear only once.
        var errors: Set<String?> = emptySet()
        var zoneId: String? = null
        var name: String? = null
        var active: Boolean? = null
        var clubId: Long? = null
        var defaultZone: Boolean? = null
        var connectedClients: Int? = null

        // Each flag is set only when its property arrived as an explicit null, which has already
        // produced an error; this stops the later missing-property check from reporting the same
        // field twice.
        var setZoneId = false
        var setName = false
        var setActive = false
        var setClubId = false
        var setDefaultZone = false
        var setConnectedClients = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // zone_id and name share stringAdapter; the branch index, not the adapter,
                    // decides which local receives the value.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("zone_id", "zone_id", reader).message
                        setZoneId = true
                    } else {
                        zoneId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("name", "name", reader).message
                        setName = true
                    } else {
                        name = value
                    }
                }
                2 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("active", "active", reader).message
                        setActive = true
                    } else {
                        active = value
                    }
                }
                3 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("club_id", "club_id", reader).message
                        setClubId = true
                    } else {
                        clubId = value
                    }
                }
                4 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("default_zone", "default_zone", reader).message
                        setDefaultZone = true
                    } else {
                        defaultZone = value
                    }
                }
                5 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("connected_clients", "connected_clients", reader).message
                        setConnectedClients = true
                    } else {
                        connectedClients = value
                    }
                }
                -1 -> {
                    // Names not in the list are dropped along with their entire value, nested or
                    // not, so the loop resumes on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"zone_id":null,"name":"A"} gives an unexpectedNull message for zone_id and
        // assigns name. After the loop it adds missing-property messages for active, club_id,
        // default_zone and connected_clients, so five lines are thrown.
        if (!setZoneId && zoneId == null) {
            errors = errors + Util.missingProperty("zone_id", "zone_id", reader).message
        }

        if (!setName && name == null) {
            errors = errors + Util.missingProperty("name", "name", reader).message
        }

        if (!setActive && active == null) {
            errors = errors + Util.missingProperty("active", "active", reader).message
        }

        if (!setClubId && clubId == null) {
            errors = errors + Util.missingProperty("club_id", "club_id", reader).message
        }

        if (!setDefaultZone && defaultZone == null) {
            errors = errors + Util.missingProperty("default_zone", "default_zone", reader).message
        }

        if (!setConnectedClients && connectedClients == null) {
            errors = errors + Util.missingProperty("connected_clients", "connected_clients", reader).message
        }

        // Report every invalid or missing property at once
        if (errors.size != 0) {
            // Messages are joined with newlines so one exception lists every problem found in this
            // zone object.
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Only reached with an empty error set, so all six locals are non-null and the assertions
        // hold; for a repeated key the last value wins.
        return FitzoneZoneJsonModel(
            zone_id = zoneId!!,
            name = name!!,
            active = active!!,
            club_id = clubId!!,
            default_zone = defaultZone!!,
            connected_clients = connectedClients!!,
        )
    }

    /**
     * Null input is refused; callers that must write null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FitzoneZoneJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as options, so the output reads back through
        // fromJson.
        writer.beginObject()
        writer.name("zone_id")
        stringAdapter.toJson(writer, value.zone_id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("club_id")
        longAdapter.toJson(writer, value.club_id)
        writer.name("default_zone")
        booleanAdapter.toJson(writer, value.default_zone)
        writer.name("connected_clients")
        intAdapter.toJson(writer, value.connected_clients)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FitzoneZoneJsonModel)"
}
