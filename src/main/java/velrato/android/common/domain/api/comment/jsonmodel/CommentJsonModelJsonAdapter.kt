/*
 * Reads and writes CommentJsonModel with Moshi. fromJson walks the object once, keeps each
 * recognised value in a local and clears one mask bit per key it sees. It then calls the full
 * constructor, or, if any keys were missing, the Kotlin defaults constructor, which is found by
 * reflection and cached in constructorRef. Nulls in non-null fields are collected and thrown
 * together. toJson writes all ten keys in a fixed order through the same per-type adapters.
 */
package velrato.android.common.domain.api.comment.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.message.jsonmodel.ImageJsonModel
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CommentJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<CommentJsonModel>() {
    /**
     * The key order sets the indices that selectName returns, from 0 for comment_id to 9 for
     * images. The when branches and mask bits in fromJson use the same order, so adding or moving
     * a key means updating all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comment_id",
            "comment", "user_id", "user_avatar", "user_displayname", "nr_likes", "user_liked",
            "timestamp", "posted_by_employee", "images")

    /**
     * Each adapter is shared by every field of its type: stringAdapter serves comment, user_avatar
     * and user_displayname, and intAdapter serves the four Int fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "commentId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "comment")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "userId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "postedByEmployee")

    /**
     * This adapter returns a JSON null as null, so the images branch records no error.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<ImageJsonModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ImageJsonModel::class.java), emptySet(), "images")

    @Volatile
    private var constructorRef: Constructor<CommentJsonModel>? = null

    override fun fromJson(reader: JsonReader): CommentJsonModel? {
        // Holds one message for each non-null field that held JSON null, so a single exception can
        // report all of them.
        var errors: Set<String?> = emptySet()
        var commentId: Long = 0L
        var comment: String? = ""
        var userId: Int = 0
        var userAvatar: String? = ""
        var userDisplayName: String? = ""
        var nrLikes: Int = 0
        var userLiked: Int = 0
        var timestamp: Int = 0
        var postedByEmployee: Boolean = false
        var images: List<ImageJsonModel>? = null
        // Starts with all bits set, and each branch clears its field's bit, from bit 0 for
        // comment_id to 0x200 for images. A bit still set therefore marks a key that never
        // appeared. A repeated key overwrites the earlier value and clears the same bit again.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("commentId", "comment_id", reader).message
                    } else {
                        commentId = value
                    }
                    // The bit is cleared even after a null, because the error thrown later makes
                    // the mask irrelevant.
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("comment", "comment", reader).message
                    } else {
                        comment = value
                    }
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("userId", "user_id", reader).message
                    } else {
                        userId = value
                    }
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("userAvatar", "user_avatar", reader).message
                    } else {
                        userAvatar = value
                    }
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("userDisplayName", "user_displayname", reader).message
                    } else {
                        userDisplayName = value
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("nrLikes", "nr_likes", reader).message
                    } else {
                        nrLikes = value
                    }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("userLiked", "user_liked", reader).message
                    } else {
                        userLiked = value
                    }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
                    } else {
                        timestamp = value
                    }
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("postedByEmployee", "posted_by_employee", reader).message
                    } else {
                        postedByEmployee = value
                    }
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    val value = nullableListOfNullableEAdapter.fromJson(reader)
                    images = value
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // The exception comes after endObject, so the whole object has been consumed. Its message
        // joins every null-field message with newlines.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // When all ten low bits are cleared, mask is -1 with 0x3FF removed, which is -1024, so
        // every key appeared. The !! calls cannot fail, because the strings start empty and are
        // only ever reassigned to non-null values.
        return if (mask == -1024) {
            CommentJsonModel(
                    commentId, comment!!, userId, userAvatar!!, userDisplayName!!,
                    nrLikes, userLiked, timestamp, postedByEmployee, images)
        } else {
            // Some fields were absent, so let the defaults constructor fill them in
            val localConstructorRef = this.constructorRef
            // The synthetic constructor takes the ten fields, then the mask as an Int, then a
            // DefaultConstructorMarker. For example, if only images was missing, mask is -1024 +
            // 0x200 = -512, and that set bit makes the constructor use images' default of null.
            val constructor = localConstructorRef ?: CommentJsonModel::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // For fields whose bit is still set, the value passed here is replaced by the declared
            // default; null fills the marker slot.
            constructor.newInstance(
                    commentId, comment, userId, userAvatar, userDisplayName, nrLikes, userLiked,
                    timestamp, postedByEmployee, images, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CommentJsonModel?) {
        if (value == null) {
            // A null model cannot be written directly; the message points callers to the
            // nullSafe() wrapper.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten keys are written in this order, even when a value equals its default.
        writer.beginObject()
        writer.name("comment_id")
        longAdapter.toJson(writer, value.commentId)

        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)

        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)

        writer.name("user_avatar")
        stringAdapter.toJson(writer, value.userAvatar)

        writer.name("user_displayname")
        stringAdapter.toJson(writer, value.userDisplayName)

        writer.name("nr_likes")
        intAdapter.toJson(writer, value.nrLikes)

        writer.name("user_liked")
        intAdapter.toJson(writer, value.userLiked)

        writer.name("timestamp")
        intAdapter.toJson(writer, value.timestamp)

        writer.name("posted_by_employee")
        booleanAdapter.toJson(writer, value.postedByEmployee)

        writer.name("images")
        nullableListOfNullableEAdapter.toJson(writer, value.images)

        writer.endObject()
    }

    /**
     * The 40 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CommentJsonModel").append(')')
    }
}
