/*
 * Converts a user record between its JSON form and UserJsonModel using Moshi. The constructor
 * resolves one delegate adapter per value type and reuses it for every property of that type.
 * fromJson walks the object key by key and keeps each value in a local, collecting a message for
 * each unexpected null. Only after the whole object is consumed does it either throw or copy the
 * locals onto a freshly constructed model. toJson writes the same 37 keys back in one fixed order,
 * so its output can be read back by fromJson.
 */
package velrato.android.common.domain.api.user.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi is used only here to look up delegate adapters and is not stored. Every lookup happens
 * once, and each parse keeps its values in locals rather than in adapter state.
 */
class UserJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserJsonModel>() {

    /**
     * The position of each name in this list is the branch number used by the when in fromJson, so
     * "id" is 0 and "originates_from_virtuagym" is 36. Inserting or reordering a name shifts every
     * later index, and the when branches must be renumbered to match. These are wire keys, which
     * differ from property names; for example "firstname" fills firstName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "email", "username", "username_url", "firstname", "lastname", "gender", "user_avatar",
        "cover_photo", "birthday", "pro", "activated", "language", "content_language", "length",
        "weight", "length_unit", "weight_unit", "club_ids", "timestamp_edit", "total_kcal",
        "total_min", "total_km", "fitness_points", "country", "city", "timezone", "coach_club_ids",
        "admin_club_ids", "employee_club_ids", "selected_bodymetrics", "has_coach", "nr_likes",
        "nr_followers", "nr_following", "member_ids", "originates_from_virtuagym")

    /**
     * Shared by id, timestamp_edit, total_kcal, total_min and fitness_points. The trailing "id"
     * only names the first property that uses this adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    /**
     * Used for every string property that may legitimately be null. Because it is typed String?, a
     * null from it is stored as a value rather than reported as an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email")

    /**
     * Only username goes through this non-null String adapter, which makes username the one string
     * key whose null is reported as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    /**
     * Serves pro, activated, nr_likes, nr_followers and nr_following.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pro")

    /**
     * Serves length and weight.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "length")

    /**
     * Built from a parameterized List-of-Integer type and shared by club_ids, coach_club_ids,
     * admin_club_ids and employee_club_ids.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, Integer::class.java), emptySet(), "clubIds")

    /**
     * Used only for total_km; the other totals are read as Long.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "totalKm")

    /**
     * Used only for selected_bodymetrics.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "selectedBodymetrics")

    /**
     * Serves has_coach and originates_from_virtuagym.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "hasCoach")

    /**
     * Parsing of each member_ids element is delegated to whatever adapter Moshi resolves for
     * UserClubMemberJsonModel.
     */
    private val listOfUserClubMemberJsonModelAdapter: JsonAdapter<List<UserClubMemberJsonModel>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        UserClubMemberJsonModel::class.java), emptySet(), "memberIds")

    override fun toString(): String = "GeneratedJsonAdapter(UserJsonModel)"

    /**
     * Reads one JSON object into a new UserJsonModel; the reader must be positioned at the start
     * of an object. Keys missing from the input leave the model's defaults in place, and only an
     * explicit null for a non-nullable property counts as an error. For example, {"id": 7,
     * "email": null, "extra": 1} sets id to 7 and email to null, skips "extra", and leaves every
     * other property at its default.
     */
    @Suppress("NAME_SHADOWING", "LocalVariableName", "SENSELESS_COMPARISON")
    override fun fromJson(reader: JsonReader): UserJsonModel {
        // Each local starts as null to mean the key has not been seen. For non-nullable properties
        // that is the only marker needed, because a stored value is never null.
        var id: Long? = null
        var email: String? = null
        // Nullable properties need a separate flag. Without it, an explicit "email": null and a
        // missing "email" would both leave email null, and the model could not tell keeping its
        // default apart from being cleared.
        var emailSet: Boolean = false
        var username: String? = null
        var usernameUrl: String? = null
        var usernameUrlSet: Boolean = false
        var firstName: String? = null
        var firstNameSet: Boolean = false
        var lastName: String? = null
        var lastNameSet: Boolean = false
        var gender: String? = null
        var genderSet: Boolean = false
        var userAvatar: String? = null
        var userAvatarSet: Boolean = false
        var coverPhoto: String? = null
        var coverPhotoSet: Boolean = false
        var birthday: String? = null
        var birthdaySet: Boolean = false
        var pro: Int? = null
        var activated: Int? = null
        var language: String? = null
        var languageSet: Boolean = false
        var contentLanguage: String? = null
        var contentLanguageSet: Boolean = false
        var length: Float? = null
        var weight: Float? = null
        var lengthUnit: String? = null
        var lengthUnitSet: Boolean = false
        var weightUnit: String? = null
        var weightUnitSet: Boolean = false
        var clubIds: List<Int>? = null
        var timestampEdit: Long? = null
        var totalKcal: Long? = null
        var totalMin: Long? = null
        var totalKm: Double? = null
        var fitnessPoints: Long? = null
        var country: String? = null
        var countrySet: Boolean = false
        var city: String? = null
        var citySet: Boolean = false
        var timezone: String? = null
        var timezoneSet: Boolean = false
        var coachClubIds: List<Int>? = null
        var adminClubIds: List<Int>? = null
        var employeeClubIds: List<Int>? = null
        var selectedBodymetrics: List<String>? = null
        var hasCoach: Boolean? = null
        var nrLikes: Int? = null
        var nrFollowers: Int? = null
        var nrFollowing: Int? = null
        var memberIds: List<UserClubMemberJsonModel>? = null
        var originatesFromVirtuagym: Boolean? = null
        // Messages are collected instead of thrown at the first null, so one exception reports
        // every bad key in the object. Because this is a Set, a message repeated verbatim is
        // listed only once.
        var errors : Set<String?> = emptySet()

        reader.beginObject()
        // Keys are handled in whatever order they arrive. A key given twice is read twice and the
        // later value wins. However, an error recorded for an earlier null stays in errors even if
        // a later copy of that key is valid.
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // unexpectedNull builds a JsonDataException naming the property, the JSON key
                    // and the reader's current path. Only its message is kept, and parsing
                    // continues with the next key.
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        errors += Util.unexpectedNull("id", "id", reader).message
                    }
                }
                1 -> {
                    // A null read here is a legitimate value, so no error is recorded; the flag
                    // alone marks the key as present.
                    email = nullableStringAdapter.fromJson(reader)
                    emailSet = true
                }
                2 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        errors += Util.unexpectedNull("username", "username", reader).message
                    }
                }
                3 -> {
                    usernameUrl = nullableStringAdapter.fromJson(reader)
                    usernameUrlSet = true
                }
                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    firstNameSet = true
                }
                5 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    lastNameSet = true
                }
                6 -> {
                    gender = nullableStringAdapter.fromJson(reader)
                    genderSet = true
                }
                7 -> {
                    userAvatar = nullableStringAdapter.fromJson(reader)
                    userAvatarSet = true
                }
                8 -> {
                    coverPhoto = nullableStringAdapter.fromJson(reader)
                    coverPhotoSet = true
                }
                9 -> {
                    birthday = nullableStringAdapter.fromJson(reader)
                    birthdaySet = true
                }
                10 -> {
                    pro = intAdapter.fromJson(reader)
                    if (pro == null) {
                        errors += Util.unexpectedNull("pro", "pro", reader).message
                    }
                }
                11 -> {
                    activated = intAdapter.fromJson(reader)
                    if (activated == null) {
                        errors += Util.unexpectedNull("activated", "activated", reader).message
                    }
                }
                12 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    languageSet = true
                }
                13 -> {
                    contentLanguage = nullableStringAdapter.fromJson(reader)
                    contentLanguageSet = true
                }
                14 -> {
                    length = floatAdapter.fromJson(reader)
                    if (length == null) {
                        errors += Util.unexpectedNull("length", "length", reader).message
                    }
                }
                15 -> {
                    weight = floatAdapter.fromJson(reader)
                    if (weight == null) {
                        errors += Util.unexpectedNull("weight", "weight", reader).message
                    }
                }
                16 -> {
                    lengthUnit = nullableStringAdapter.fromJson(reader)
                    lengthUnitSet = true
                }
                17 -> {
                    weightUnit = nullableStringAdapter.fromJson(reader)
                    weightUnitSet = true
                }
                18 -> {
                    clubIds = listOfIntAdapter.fromJson(reader)
                    if (clubIds == null) {
                        // From here on the property name and the JSON key differ, so each message
                        // names both, for example clubIds and club_ids.
                        errors += Util.unexpectedNull("clubIds", "club_ids", reader).message
                    }
                }
                19 -> {
                    timestampEdit = longAdapter.fromJson(reader)
                    if (timestampEdit == null) {
                        errors += Util.unexpectedNull("timestampEdit", "timestamp_edit",
                                reader).message
                    }
                }
                20 -> {
                    totalKcal = longAdapter.fromJson(reader)
                    if (totalKcal == null) {
                        errors += Util.unexpectedNull("totalKcal", "total_kcal", reader).message
                    }
                }
                21 -> {
                    totalMin = longAdapter.fromJson(reader)
                    if (totalMin == null) {
                        errors += Util.unexpectedNull("totalMin", "total_min", reader).message
                    }
                }
                22 -> {
                    totalKm = doubleAdapter.fromJson(reader)
                    if (totalKm == null) {
                        errors += Util.unexpectedNull("totalKm", "total_km", reader).message
                    }
                }
                23 -> {
                    fitnessPoints = longAdapter.fromJson(reader)
                    if (fitnessPoints == null) {
                        errors += Util.unexpectedNull("fitnessPoints", "fitness_points",
                                reader).message
                    }
                }
                24 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    countrySet = true
                }
                25 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    citySet = true
                }
                26 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    timezoneSet = true
                }
                27 -> {
                    coachClubIds = listOfIntAdapter.fromJson(reader)
                    if (coachClubIds == null) {
                        errors += Util.unexpectedNull("coachClubIds", "coach_club_ids",
                                reader).message
                    }
                }
                28 -> {
                    adminClubIds = listOfIntAdapter.fromJson(reader)
                    if (adminClubIds == null) {
                        errors += Util.unexpectedNull("adminClubIds", "admin_club_ids",
                                reader).message
                    }
                }
                29 -> {
                    employeeClubIds = listOfIntAdapter.fromJson(reader)
                    if (employeeClubIds == null) {
                        errors += Util.unexpectedNull("employeeClubIds", "employee_club_ids",
                                reader).message
                    }
                }
                30 -> {
                    selectedBodymetrics = listOfStringAdapter.fromJson(reader)
                    if (selectedBodymetrics == null) {
                        errors += Util.unexpectedNull("selectedBodymetrics",
                                "selected_bodymetrics", reader).message
                    }
                }
                31 -> {
                    hasCoach = booleanAdapter.fromJson(reader)
                    if (hasCoach == null) {
                        errors += Util.unexpectedNull("hasCoach", "has_coach", reader).message
                    }
                }
                32 -> {
                    nrLikes = intAdapter.fromJson(reader)
                    if (nrLikes == null) {
                        errors += Util.unexpectedNull("nrLikes", "nr_likes", reader).message
                    }
                }
                33 -> {
                    nrFollowers = intAdapter.fromJson(reader)
                    if (nrFollowers == null) {
                        errors += Util.unexpectedNull("nrFollowers", "nr_followers", reader).message
                    }
                }
                34 -> {
                    nrFollowing = intAdapter.fromJson(reader)
                    if (nrFollowing == null) {
                        errors += Util.unexpectedNull("nrFollowing", "nr_following", reader).message
                    }
                }
                35 -> {
                    memberIds = listOfUserClubMemberJsonModelAdapter.fromJson(reader)
                    if (memberIds == null) {
                        errors += Util.unexpectedNull("memberIds", "member_ids", reader).message
                    }
                }
                36 -> {
                    originatesFromVirtuagym = booleanAdapter.fromJson(reader)
                    if (originatesFromVirtuagym == null) {
                        errors += Util.unexpectedNull("originatesFromVirtuagym",
                                "originates_from_virtuagym", reader).message
                    }
                }
                -1 -> {
                    // On -1 the name has not been consumed yet, so skipName must run first.
                    // skipValue then discards the whole value, including nested objects or arrays,
                    // which keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the error check. Even when the call then throws for null values,
        // the reader has already moved past the whole object.
        reader.endObject()

        // For example, {"id": null, "pro": null} arrives here with two messages. It throws one
        // JsonDataException whose text is both messages separated by a newline, and no partial
        // model is returned.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // UserJsonModel is built with its no-argument constructor and filled through its setters
        // afterwards. This way, properties whose key was absent keep whatever the constructor gave
        // them.
        val result = UserJsonModel().apply {
            // For non-nullable properties, null here can only mean the key was absent, since a
            // present null would already have caused the throw above.
            if (id != null) this.id = id!!
            // Nullable properties are assigned whenever their key appeared, so an explicit JSON
            // null overwrites the default with null.
            if (emailSet) this.email = email
            if (username != null) this.username = username!!
            if (usernameUrlSet) this.usernameUrl = usernameUrl
            if (firstNameSet) this.firstName = firstName
            if (lastNameSet) this.lastName = lastName
            if (genderSet) this.gender = gender
            if (userAvatarSet) this.userAvatar = userAvatar
            if (coverPhotoSet) this.coverPhoto = coverPhoto
            if (birthdaySet) this.birthday = birthday
            if (pro != null) this.pro = pro!!
            if (activated != null) this.activated = activated!!
            if (languageSet) this.language = language
            if (contentLanguageSet) this.contentLanguage = contentLanguage
            if (length != null) this.length = length!!
            if (weight != null) this.weight = weight!!
            if (lengthUnitSet) this.lengthUnit = lengthUnit
            if (weightUnitSet) this.weightUnit = weightUnit
            if (clubIds != null) this.clubIds = clubIds!!
            if (timestampEdit != null) this.timestampEdit = timestampEdit!!
            if (totalKcal != null) this.totalKcal = totalKcal!!
            if (totalMin != null) this.totalMin = totalMin!!
            if (totalKm != null) this.totalKm = totalKm!!
            if (fitnessPoints != null) this.fitnessPoints = fitnessPoints!!
            if (countrySet) this.country = country
            if (citySet) this.city = city
            if (timezoneSet) this.timezone = timezone
            if (coachClubIds != null) this.coachClubIds = coachClubIds!!
            if (adminClubIds != null) this.adminClubIds = adminClubIds!!
            if (employeeClubIds != null) this.employeeClubIds = employeeClubIds!!
            if (selectedBodymetrics != null) this.selectedBodymetrics = selectedBodymetrics!!
            if (hasCoach != null) this.hasCoach = hasCoach!!
            if (nrLikes != null) this.nrLikes = nrLikes!!
            if (nrFollowers != null) this.nrFollowers = nrFollowers!!
            if (nrFollowing != null) this.nrFollowing = nrFollowing!!
            if (memberIds != null) this.memberIds = memberIds!!
            // originatesFromVirtuagym is assigned last only because it is the last key in options;
            // assignment order carries no meaning since each setter receives an independent local.
            if (originatesFromVirtuagym != null) this.originatesFromVirtuagym =
                    originatesFromVirtuagym!!
        }
        return result
    }

    /**
     * Writes every property under its wire key in the same order as options. This includes
     * properties that fromJson would have left at their defaults, so output always carries all 37
     * keys unless the writer drops nulls.
     */
    override fun toJson(writer: JsonWriter, value: UserJsonModel?) {
        // A null model is rejected rather than written as a JSON null; callers that need null
        // output wrap this adapter with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("email")
        // When a nullable property is null, whether "email": null appears in the output depends on
        // the writer's serializeNulls setting. Moshi's JsonWriter drops a pending name followed by
        // a null value when that setting is off.
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("username")
        // username goes through the non-null adapter, matching fromJson, which rejects a null for
        // this key.
        stringAdapter.toJson(writer, value.username)
        writer.name("username_url")
        nullableStringAdapter.toJson(writer, value.usernameUrl)
        writer.name("firstname")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)
        writer.name("user_avatar")
        nullableStringAdapter.toJson(writer, value.userAvatar)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("birthday")
        nullableStringAdapter.toJson(writer, value.birthday)
        writer.name("pro")
        intAdapter.toJson(writer, value.pro)
        writer.name("activated")
        intAdapter.toJson(writer, value.activated)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.name("content_language")
        nullableStringAdapter.toJson(writer, value.contentLanguage)
        writer.name("length")
        floatAdapter.toJson(writer, value.length)
        writer.name("weight")
        floatAdapter.toJson(writer, value.weight)
        writer.name("length_unit")
        nullableStringAdapter.toJson(writer, value.lengthUnit)
        writer.name("weight_unit")
        nullableStringAdapter.toJson(writer, value.weightUnit)
        writer.name("club_ids")
        // The four club id lists share one adapter, so each is written as a plain JSON array of
        // numbers.
        listOfIntAdapter.toJson(writer, value.clubIds)
        writer.name("timestamp_edit")
        longAdapter.toJson(writer, value.timestampEdit)
        writer.name("total_kcal")
        longAdapter.toJson(writer, value.totalKcal)
        writer.name("total_min")
        longAdapter.toJson(writer, value.totalMin)
        writer.name("total_km")
        // totalKm is written through the Double adapter, keeping its fractional part, while the
        // other totals around it are written as whole Long numbers.
        doubleAdapter.toJson(writer, value.totalKm)
        writer.name("fitness_points")
        longAdapter.toJson(writer, value.fitnessPoints)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value.timezone)
        writer.name("coach_club_ids")
        listOfIntAdapter.toJson(writer, value.coachClubIds)
        writer.name("admin_club_ids")
        listOfIntAdapter.toJson(writer, value.adminClubIds)
        writer.name("employee_club_ids")
        listOfIntAdapter.toJson(writer, value.employeeClubIds)
        writer.name("selected_bodymetrics")
        listOfStringAdapter.toJson(writer, value.selectedBodymetrics)
        writer.name("has_coach")
        booleanAdapter.toJson(writer, value.hasCoach)
        writer.name("nr_likes")
        intAdapter.toJson(writer, value.nrLikes)
        writer.name("nr_followers")
        intAdapter.toJson(writer, value.nrFollowers)
        writer.name("nr_following")
        intAdapter.toJson(writer, value.nrFollowing)
        writer.name("member_ids")
        // Each member entry is written by the adapter Moshi resolved for UserClubMemberJsonModel,
        // so its field layout is set there, not here.
        listOfUserClubMemberJsonModelAdapter.toJson(writer, value.memberIds)
        writer.name("originates_from_virtuagym")
        booleanAdapter.toJson(writer, value.originatesFromVirtuagym)
        // The object is closed only after all 37 names have been written, so a failure in any
        // delegate adapter leaves the writer with an unfinished object.
        writer.endObject()
    }

}
