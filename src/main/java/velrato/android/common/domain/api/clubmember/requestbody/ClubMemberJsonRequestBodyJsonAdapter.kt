/*
 * Converts ClubMemberJsonRequestBody to and from a JSON object through Moshi, mapping 23
 * snake_case keys onto the class's properties. Reading walks the object once and sends each key,
 * by its index in options, to one of three shared nullable adapters, clearing one bit of an Int
 * mask for each key it sees. The mask then decides how the object is built: the plain constructor
 * when every key was present, or a reflective constructor that lets the class supply defaults for
 * the absent keys. Writing emits every key in a fixed order, so options, the when branches, the
 * bit values and both constructor argument lists must stay aligned.
 */
package velrato.android.common.domain.api.clubmember.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // JsonAdapter to convert [ClubMemberJsonRequestBody] instances to and from JSON.
 * ```
 * @see ClubMemberJsonRequestBody
 */
class ClubMemberJsonRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ClubMemberJsonRequestBody>() {
    /**
     * Key order matters because selectName returns a key's position in this list. Index 0 is
     * "firstname" and index 22 is "club_member_id", which matches the when branches and the mask
     * bit 1 shl index. Inserting a key shifts every later index and bit.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("firstname", "lastname", "timestamp_edit", "email", "gender", "birthday", "phone",
                    "mobile", "zip", "street", "street_extra", "place", "country", "ba_owner", "ba_number", "ba_place",
                    "ba_bic_code", "lang", "picture", "is_pro", "pro_start", "pro_end", "club_member_id")


    /**
     * A single instance serves all nineteen String? properties, for reading and for writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(
                String::class.java,
                emptySet(),
                "firstName"
            )

    /**
     * Shared by timestampEdit, proStart and proEnd. The boxed Long type lets a JSON null come back
     * as null instead of failing as the primitive type would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(
                Long::class.javaObjectType,
                emptySet(),
                "timestampEdit"
            )

    /**
     * Used only by isPro. The boxed Boolean type lets an explicit JSON null through as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(
                Boolean::class.javaObjectType,
                emptySet(),
                "isPro"
            )

    /**
     * Reads one JSON object into a ClubMemberJsonRequestBody. A key that is present, even with a
     * JSON null value, overwrites its local and clears its bit, so an explicit null is passed on
     * as null. An absent key leaves its bit set so that property's default can apply. A repeated
     * key overwrites the earlier value, and its bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): ClubMemberJsonRequestBody? {
        var firstName: String? = null
        var lastName: String? = null
        var timestampEdit: Long? = null
        var email: String? = null
        var gender: String? = null
        var birthday: String? = null
        var phone: String? = null
        var mobile: String? = null
        var zip: String? = null
        var street: String? = null
        var streetExtra: String? = null
        var place: String? = null
        var country: String? = null
        var baOwner: String? = null
        var baNumber: String? = null
        var baPlace: String? = null
        var baBicCode: String? = null
        var lang: String? = null
        var picture: String? = null
        var isPro: Boolean? = null
        var proStart: Long? = null
        var proEnd: Long? = null
        var clubMemberId: String? = null
        // Bit i stands for the key at options index i. A set bit means the key has not been seen.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming a name that is not in options, which is why
            // the -1 branch must skip the name before it skips the value.
            when (reader.selectName(options)) {
                0 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    firstName = result
                    // 0x1.inv() has every bit set except bit 0, so the and clears only the
                    // firstName bit. Each later branch does the same with the next power of two.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    lastName = result
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    val result = nullableLongAdapter.fromJson(reader)
                    timestampEdit = result
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    email = result
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    gender = result
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    birthday = result
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    phone = result
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    mobile = result
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    zip = result
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    street = result
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    streetExtra = result
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    place = result
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    country = result
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    baOwner = result
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    baNumber = result
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    baPlace = result
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    baBicCode = result
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    lang = result
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    picture = result
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    val result = nullableBooleanAdapter.fromJson(reader)
                    isPro = result
                    mask = mask and 0x80000.inv()
                }
                20 -> {
                    val result = nullableLongAdapter.fromJson(reader)
                    proStart = result
                    mask = mask and 0x100000.inv()
                }
                21 -> {
                    val result = nullableLongAdapter.fromJson(reader)
                    proEnd = result
                    mask = mask and 0x200000.inv()
                }
                22 -> {
                    val result = nullableStringAdapter.fromJson(reader)
                    clubMemberId = result
                    mask = mask and 0x400000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name or at the end
                    // of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8388608 is -1 with bits 0..22 cleared, which is -(1 shl 23). For example, a body
        // lacking only "email" leaves bit 3 set, so mask = -8388608 or 0x8 = -8388600. That takes
        // the else branch, which passes the mask along so that only email falls back to the
        // constructor's default.
        val localResult = if (mask == -8388608) {
            // Every property was read (bits 0..22 cleared), so the primary constructor suffices.
            ClubMemberJsonRequestBody(
                firstName,
                lastName,
                timestampEdit,
                email,
                gender,
                birthday,
                phone,
                mobile,
                zip,
                street,
                streetExtra,
                place,
                country,
                baOwner,
                baNumber,
                baPlace,
                baBicCode,
                lang,
                picture,
                isPro,
                proStart,
                proEnd,
                clubMemberId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            ClubMemberJsonRequestBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).newInstance(
                firstName,
                lastName,
                timestampEdit,
                email,
                gender,
                birthday,
                phone,
                mobile,
                zip,
                street,
                streetExtra,
                place,
                country,
                baOwner,
                baNumber,
                baPlace,
                baBicCode,
                lang,
                picture,
                isPro,
                proStart,
                proEnd,
                clubMemberId,
                mask,
                null
            )
        }
        // The reflective constructor is looked up again on every call that takes the else branch.
        // Its parameter types must match the 23 properties, then the Int mask, then the marker,
        // exactly, or getDeclaredConstructor throws.
        return localResult
    }

    /**
     * Writes all 23 keys in a fixed order, whatever their values. Whether null properties appear
     * as explicit nulls or are dropped depends on the writer's serializeNulls setting. A null
     * value is rejected rather than written as JSON null, so a caller that may pass null needs the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ClubMemberJsonRequestBody?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("timestamp_edit")
        nullableLongAdapter.toJson(writer, value.timestampEdit)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value.birthday)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value.mobile)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("street_extra")
        nullableStringAdapter.toJson(writer, value.streetExtra)
        writer.name("place")
        nullableStringAdapter.toJson(writer, value.place)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("ba_owner")
        nullableStringAdapter.toJson(writer, value.baOwner)
        writer.name("ba_number")
        nullableStringAdapter.toJson(writer, value.baNumber)
        writer.name("ba_place")
        nullableStringAdapter.toJson(writer, value.baPlace)
        writer.name("ba_bic_code")
        nullableStringAdapter.toJson(writer, value.baBicCode)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value.lang)
        writer.name("picture")
        nullableStringAdapter.toJson(writer, value.picture)
        writer.name("is_pro")
        nullableBooleanAdapter.toJson(writer, value.isPro)
        writer.name("pro_start")
        nullableLongAdapter.toJson(writer, value.proStart)
        writer.name("pro_end")
        nullableLongAdapter.toJson(writer, value.proEnd)
        writer.name("club_member_id")
        nullableStringAdapter.toJson(writer, value.ownMemberId)
        writer.endObject()
    }

    /**
     * A fixed label that does not depend on the adapter instance.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ClubMemberJsonRequestBody)"
}
