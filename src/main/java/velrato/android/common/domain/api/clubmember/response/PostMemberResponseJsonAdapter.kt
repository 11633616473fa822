/*
 * Converts PostMemberResponse to and from a JSON object with the keys member_id, user_id and
 * user_activation_pending, all optional and nullable. Reading clears one bit of an Int mask for
 * each key it sees. It then builds the object directly when all three keys were present, or
 * through Kotlin's default-argument constructor otherwise, so absent keys take the class defaults
 * of null. Writing always emits the three keys in the same order.
 */
package velrato.android.common.domain.api.clubmember.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // JsonAdapter to convert [PostMemberResponse] instances to and from JSON.
 * ```
 * @see PostMemberResponse
 */
class PostMemberResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostMemberResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("member_id", "user_id",
            "user_activation_pending")

    /**
     * Shared by memberId and userId. The boxed Long type lets a JSON null through as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, kotlin.collections.emptySet(), "memberId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, kotlin.collections.emptySet(), "userActivationPending")

    override fun fromJson(reader: JsonReader): PostMemberResponse? {
        var memberId: Long? = null
        var userId: Long? = null
        var userActivationPending: Boolean? = null
        // Starts at -1 with every bit set. Bit 0 is member_id, bit 1 is user_id and bit 2 is
        // user_activation_pending. A bit is cleared when its key is read, even when the value is
        // null.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = nullableLongAdapter.fromJson(reader)
                    memberId = result
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    val result = nullableLongAdapter.fromJson(reader)
                    userId = result
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    val result = nullableBooleanAdapter.fromJson(reader)
                    userActivationPending = result
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0..2 cleared. For example, {"member_id": 5} leaves mask = -2, with
        // bits 1 and 2 still set. The else branch then passes -2, so userId and
        // userActivationPending take their null defaults while memberId is 5.
        val localResult = if (mask == -8) {
            // Every property was read (bits 0..2 cleared), so the primary constructor suffices.
            PostMemberResponse(memberId, userId, userActivationPending)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            PostMemberResponse::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).newInstance(memberId, userId, userActivationPending, mask, null)
        }
        return localResult
    }

    /**
     * A null value is rejected rather than written, so a caller that needs null output must wrap
     * this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: PostMemberResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("member_id")
        nullableLongAdapter.toJson(writer, value.memberId)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value.userId)
        writer.name("user_activation_pending")
        nullableBooleanAdapter.toJson(writer, value.userActivationPending)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostMemberResponse)"
}
