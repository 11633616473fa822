/*
 * Reads and writes UserConnectionJsonModel with Moshi by matching the three JSON keys by index in
 * an options table. fromJson collects every null or missing field into one error set before
 * throwing, so a single JsonDataException reports all problems at once. toJson writes the three
 * fields in a fixed order. One string adapter serves both app and activation_redirect.
 */
package velrato.android.features.connections.domain.api.connections.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserConnectionJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserConnectionJsonModel>() {
    /**
     * The order here sets the indexes selectName returns: 0 is app, 1 is is_active and 2 is
     * activation_redirect, so reordering it breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("app", "is_active",
        "activation_redirect")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "app")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "is_active")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserConnectionJsonModel").append(')') }

    override fun fromJson(reader: JsonReader): UserConnectionJsonModel {
        var app: String? = null
        var isActive: Boolean? = null
        var redirect: String? = null
        // Problems are gathered here instead of throwing on the first one; because this is a set,
        // identical messages appear only once.
        var errors: Set<String?> = emptySet()

        // These flags mark keys that were present but null, so the missing-property checks after
        // the loop don't report the same field a second time.
        var appUnexpectedNull: Boolean = false
        var isActiveUnexpectedNull: Boolean = false
        var redirectUnexpectedNull: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means an unknown key; skipping both its name and its value keeps the
                    // reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("app", "app", reader).message
                        appUnexpectedNull = true
                    } else {
                        app = value
                    }
                }
                1 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("is_active", "is_active", reader).message
                        isActiveUnexpectedNull = true
                    } else {
                        isActive = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("activation_redirect", "activation_redirect",
                            reader).message
                        redirectUnexpectedNull = true
                    } else {
                        redirect = value
                    }
                }
            }
        }
        reader.endObject()
        // A field counts as missing only if its key never appeared; for example, {"app":null}
        // gives an unexpected-null error for app and missing-property errors for the other two.
        if (!appUnexpectedNull && app == null) {
            errors += Util.missingProperty("app", "app", reader).message
        }
        if (!isActiveUnexpectedNull && isActive == null) {
            errors += Util.missingProperty("is_active", "is_active", reader).message
        }
        if (redirect == null && !redirectUnexpectedNull) {
            errors += Util.missingProperty("activation_redirect", "activation_redirect", reader).message
        }
        // All messages are joined by newlines into one exception; if none were recorded, every
        // field has been set, so the !! below cannot fail.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        return UserConnectionJsonModel(app = app!!, is_active = isActive!!,
            activation_redirect = redirect!!)
    }

    override fun toJson(writer: JsonWriter, value: UserConnectionJsonModel?) {
        // Null is rejected here; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        stringAdapter.toJson(writer, value.app)

        writer.name("is_active")
        booleanAdapter.toJson(writer, value.is_active)

        writer.name("activation_redirect")
        stringAdapter.toJson(writer, value.activation_redirect)

        writer.endObject()
    }
}
