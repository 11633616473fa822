/*
 * Converts ImageJsonModel to and from a JSON object with the keys image, width and height.
 * fromJson reads the object once and matches each key against the options table. It skips unknown
 * keys, records the keys it has seen in a bit mask, and collects null values instead of throwing
 * at once. After the object closes, it throws all collected errors together or builds the model,
 * using defaults for missing keys. toJson writes the three fields in a fixed order.
 */
package velrato.android.common.domain.api.message.jsonmodel

class ImageJsonModelJsonAdapter(moshi : com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<ImageJsonModel>() {

    /**
     * Indexes match the when branches in fromJson: 0 is image, 1 is width and 2 is height.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
            com.squareup.moshi.JsonReader.Options.of("image", "width", "height")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String>
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int>

    init {

        stringAdapter = moshi.adapter(String::class.java,
                emptySet(), "image")
        // The one Int adapter serves both width and height.
        intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!,
                emptySet(), "width")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageJsonModel)"
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ImageJsonModel? {
        // Gathers every unexpected-null message so that a single JsonDataException can report them
        // all once the whole object has been read.
        var set: Set<String?> = emptySet()
        reader.beginObject()

        var image: String? = null
        var width = 0
        var height = 0
        // Starts with all bits set, and each branch clears its own bit, so seeing all three keys
        // leaves -1 and not 7, which is -8.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Consumes an unknown key and its value so that the loop stays aligned on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    val tmp = this.stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        set += com.squareup.moshi.internal.Util.unexpectedNull("image", "image", reader).message.toString()
                    } else {
                        image = tmp
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {

                    val tmp = this.intAdapter.fromJson(reader)
                    if (tmp == null) {
                        set += com.squareup.moshi.internal.Util.unexpectedNull("width", "width", reader).message.toString()
                    } else {
                        width = tmp
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {

                    val tmp = this.intAdapter.fromJson(reader)
                    if (tmp == null) {
                        set += com.squareup.moshi.internal.Util.unexpectedNull("height", "height", reader).message.toString()
                    } else {
                        height = tmp
                    }
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        if (set.size != 0) {
            throw com.squareup.moshi.JsonDataException(set.joinToString("\n"))
        }
        // All fields present: use them directly, otherwise missing ones take their defaults
        return if (mask0 == -8) {
            ImageJsonModel(image!!, width, height)
        } else {
            ImageJsonModel(image ?: "", width, height)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: ImageJsonModel?) {
        if (value == null) {
            // Rejects null models, so callers must wrap this adapter with nullSafe to write null.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        this.stringAdapter.toJson(writer, value.image)
        writer.name("width")
        this.intAdapter.toJson(writer, value.width)
        writer.name("height")
        this.intAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
