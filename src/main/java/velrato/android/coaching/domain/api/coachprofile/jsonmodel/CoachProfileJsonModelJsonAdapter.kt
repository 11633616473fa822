/*
 * Converts between JSON objects and CoachProfileJsonModel using Moshi. fromJson walks the object's
 * keys once and sends each known key through the options table to a typed sub-adapter. It keeps a
 * presence flag for each required or list key and collects every null or missing required field
 * into one set of messages before it builds the model. Each element of the nested products array
 * goes to whatever adapter Moshi supplies for CoachProfileProductJsonModel. toJson writes the same
 * sixteen keys back in a fixed order with the same sub-adapters, which are resolved once in the
 * constructor and shared by every call.
 */
package velrato.android.coaching.domain.api.coachprofile.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CoachProfileJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<CoachProfileJsonModel>() {

    /**
     * Key order is the contract with the when in fromJson: selectName returns the index of the
     * matched key, so user_id is 0 and products is 15. Inserting or reordering a key here without
     * renumbering the cases would route values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
            "member_id",
            "first_name",
            "last_name",
            "job_title",
            "image",
            "gender",
            "bio",
            "phone",
            "email",
            "link",
            "action_link",
            "action_link_label",
            "action_link_enabled",
            "skills",
            "products")

    /**
     * Long adapter shared by user_id and member_id, both of which are required keys.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(kotlin.Long::class.javaPrimitiveType,
            setOf(), "user_id")

    /**
     * One String adapter serves every required text key (first_name, last_name, job_title,
     * gender), even though it was requested under the first_name label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "first_name")

    /**
     * Shared by the optional text keys image, bio, phone, email, link, action_link and
     * action_link_label, whose null values are passed through unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "image")

    /**
     * Looked up with the boxed Int type and declared Int?, so action_link_enabled can stay null
     * when the key is absent or its value is null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(kotlin.Int::class.javaObjectType, setOf(),
            "action_link_enabled")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    setOf(), "skills")

    /**
     * Delegates each array element to the adapter Moshi resolves for CoachProfileProductJsonModel,
     * so per-element checks such as the required product name happen there.
     */
    private val listOfCoachProfileProductJsonModelAdapter: JsonAdapter<List<CoachProfileProductJsonModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CoachProfileProductJsonModel::class.java),
            setOf(), "products")

    /**
     * Reads one JSON object and either returns a model or throws JsonDataException. Checks are
     * deferred: null required values and missing required keys are only recorded while reading. A
     * single exception listing all of them is thrown after endObject, so a bad payload reports
     * every problem at once.
     */
    override fun fromJson(reader: JsonReader): CoachProfileJsonModel? {
        var userId: Long? = null
        var member_id: Long? = null
        var first_name: String? = null
        var last_name: String? = null
        var job_title: String? = null
        var image: String? = null
        var gender: String? = null
        var bio: String? = null
        var phone: String? = null
        var email: String? = null
        var link: String? = null
        var action_link: String? = null
        var action_link_label: String? = null
        var action_link_enabled: Int? = null
        var skills: List<String>? = null
        var products: List<CoachProfileProductJsonModel>? = null
        // Kotlin's set plus keeps insertion order and drops repeats, so messages keep the order in
        // which problems were found. Example: {"user_id":1} ends with five missing-property
        // messages, member_id through gender, joined by newlines.
        var exceptionMessages = setOf<String>()
        // These flags mark keys that were present even if their value was null; only the six
        // required keys and the two list keys have one.
        var user_id_set = false
        var member_id_set = false
        var first_name_set = false
        var last_name_set = false
        var job_title_set = false
        var gender_set = false
        var skills_set = false
        var products_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {

                    userId = longAdapter.fromJson(reader)
                    if (userId == null)
                        // A null here is recorded, not thrown. If the key repeats, the last value
                        // wins, but a message from an earlier null stays in the set, so the parse
                        // still fails.
                        exceptionMessages += unexpectedNull("user_id", "user_id", reader).message!!

                    user_id_set = true
                }
                1 -> {

                    member_id = longAdapter.fromJson(reader)
                    if (member_id == null)
                        exceptionMessages += unexpectedNull("member_id", "member_id", reader).message!!

                    member_id_set = true
                }
                2 -> {

                    first_name = stringAdapter.fromJson(reader)
                    if (first_name == null)
                        exceptionMessages += unexpectedNull("first_name", "first_name", reader).message!!

                    first_name_set = true
                }
                3 -> {

                    last_name = stringAdapter.fromJson(reader)
                    if (last_name == null)
                        exceptionMessages += unexpectedNull("last_name", "last_name", reader).message!!

                    last_name_set = true
                }
                4 -> {

                    job_title = stringAdapter.fromJson(reader)
                    if (job_title == null)
                        exceptionMessages += unexpectedNull("job_title", "job_title", reader).message!!

                    job_title_set = true
                }
                5 -> {

                    // Optional key with no flag and no check, so an absent key and an explicit
                    // null both leave image null.
                    image = nullableStringAdapter.fromJson(reader)
                }
                6 -> {

                    gender = stringAdapter.fromJson(reader)
                    if (gender == null)
                        exceptionMessages += unexpectedNull("gender","gender", reader).message!!

                    gender_set = true
                }
                7 -> {

                    bio = nullableStringAdapter.fromJson(reader)
                }
                8 -> {

                    phone = nullableStringAdapter.fromJson(reader)
                }
                9 -> {

                    email = nullableStringAdapter.fromJson(reader)
                }
                10 -> {

                    link = nullableStringAdapter.fromJson(reader)
                }
                11 -> {

                    action_link = nullableStringAdapter.fromJson(reader)
                }
                12 -> {

                    action_link_label = nullableStringAdapter.fromJson(reader)
                }
                13 -> {

                    action_link_enabled = intAdapter.fromJson(reader)
                }
                14 -> {

                    skills = nullableListOfStringAdapter.fromJson(reader)
                    // The flag is set even when the value is null, so an explicit null is passed
                    // to the constructor instead of the model's default.
                    skills_set = true
                }
                15 -> {

                    products = listOfCoachProfileProductJsonModelAdapter.fromJson(reader)
                    products_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue discards the unknown key and its whole value,
                    // including nested objects or arrays, which leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only when a required key never appeared; a key that was present with a null value
        // was already reported above and is not reported twice.
        if (!user_id_set && userId == null)
            exceptionMessages += missingProperty("user_id", "user_id", reader).message!!
        if (!member_id_set && member_id == null)
            exceptionMessages += missingProperty("member_id", "member_id", reader).message!!
        if (!first_name_set && first_name == null)
            exceptionMessages += missingProperty("first_name", "first_name", reader).message!!
        if (!last_name_set && last_name == null)
            exceptionMessages += missingProperty("last_name", "last_name", reader).message!!
        if (!job_title_set && job_title == null)
            exceptionMessages += missingProperty("job_title", "job_title", reader).message!!
        if (!gender_set && gender == null)
            exceptionMessages += missingProperty("gender", "gender", reader).message!!
        // Past this point every required value is non-null, which is what lets the !! conversions
        // below succeed.
        if (exceptionMessages.isNotEmpty())
            throw JsonDataException(exceptionMessages.joinToString("\n"))
        // Absent skills/products fall back to the model's defaults.
        return when {
            // Four constructor calls cover the two independent presence flags, because a Kotlin
            // default argument is used only when the argument is omitted. Example: skills present
            // and products absent takes the skills_set branch, which passes skills and leaves
            // products to its default.
            skills_set && products_set -> CoachProfileJsonModel(userId!!,
                    member_id!!,
                    first_name!!,
                    last_name!!,
                    job_title!!,
                    image,
                    gender!!,
                    bio,
                    phone,
                    email,
                    link,
                    action_link,
                    action_link_label,
                    action_link_enabled,
                    skills,
                    products)
            skills_set -> CoachProfileJsonModel(userId!!,
                    member_id!!,
                    first_name!!,
                    last_name!!,
                    job_title!!,
                    image,
                    gender!!,
                    bio,
                    phone,
                    email,
                    link,
                    action_link,
                    action_link_label,
                    action_link_enabled,
                    skills = skills)
            products_set -> CoachProfileJsonModel(userId!!,
                    member_id!!,
                    first_name!!,
                    last_name!!,
                    job_title!!,
                    image,
                    gender!!,
                    bio,
                    phone,
                    email,
                    link,
                    action_link,
                    action_link_label,
                    action_link_enabled,
                    products = products)
            else -> CoachProfileJsonModel(userId!!,
                    member_id!!,
                    first_name!!,
                    last_name!!,
                    job_title!!,
                    image,
                    gender!!,
                    bio,
                    phone,
                    email,
                    link,
                    action_link,
                    action_link_label,
                    action_link_enabled)
        }
    }

    /**
     * Writes every key in options order with the same sub-adapters used for reading. Whether null
     * optional values appear as explicit nulls depends on the writer's serializeNulls setting. A
     * null model is refused, so callers that need nullable output must use a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CoachProfileJsonModel?) {
        if (value == null)
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, value.user_id)
        writer.name("member_id")
        longAdapter.toJson(writer, value.member_id)
        writer.name("first_name")
        stringAdapter.toJson(writer, value.first_name)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.last_name)
        writer.name("job_title")
        stringAdapter.toJson(writer, value.job_title)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.bio)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("action_link")
        nullableStringAdapter.toJson(writer, value.action_link)
        writer.name("action_link_label")
        nullableStringAdapter.toJson(writer, value.action_link_label)
        writer.name("action_link_enabled")
        intAdapter.toJson(writer, value.action_link_enabled)
        writer.name("skills")
        nullableListOfStringAdapter.toJson(writer, value.skills)
        writer.name("products")
        listOfCoachProfileProductJsonModelAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CoachProfileJsonModel)"
}
