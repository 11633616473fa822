/*
 * Converts between JSON objects with snake_case keys and ClubV1JsonModel instances for Moshi.
 * fromJson walks the object once and matches each key against a fixed option list. It stores
 * values in locals and collects null-violation messages, and only after the whole object is
 * consumed does it throw or build the model through its no-arg constructor. Nullable fields carry
 * a separate flag, so an explicit JSON null replaces the model's default while an absent key keeps
 * it. toJson writes every property in a fixed key order through the same shared delegate adapters.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClubV1JsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClubV1JsonModel>() {

    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson depend on this order. For example, "domain" is the ninth name and matches branch
     * 8. Inserting a key anywhere but the end shifts every later case number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("club_id",
        "url_id", "name", "fb_page", "pro_link", "description", "logo", "print_logo", "domain",
        "background", "color", "gradient_dark", "gradient_light", "club_info_link",
        "android_application_id", "ios_app_id", "opening_periods", "opening_notes",
        "country_code", "street_name", "zipcode", "city", "website", "email", "phone", "gps_location",
        "accent_color", "formatted_address", "lang", "club_info_cover_image", "portal_group_id",
        "services", "timestamp_edit")

    /**
     * Shared by club_id and portal_group_id, even though the trailing name given to the lookup
     * mentions only clubId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, setOf(), "clubId")

    /**
     * One non-null string delegate serves all nine required string keys, not only url_id: url_id,
     * name, domain, android_application_id, ios_app_id, country_code, street_name,
     * formatted_address and lang.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(), "urlId")

    /**
     * Serves all eighteen optional string keys, from fb_page through club_info_cover_image.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        setOf(), "fbPage")

    /**
     * Built from a parameterized List type so that Moshi resolves an element adapter for
     * ClubOpeningPeriodJsonModel. A JSON null for the whole list is accepted.
     */
    private val openingPeriodsAdapter: JsonAdapter<List<ClubOpeningPeriodJsonModel>?> =
        moshi.adapter<List<ClubOpeningPeriodJsonModel>?>(Types.newParameterizedType(List::class.java,
            ClubOpeningPeriodJsonModel::class.java), setOf(), "openingPeriods")

    private val gpsLocationAdapter: JsonAdapter<ClubLocationJsonModel?> =
        moshi.adapter<ClubLocationJsonModel?>(ClubLocationJsonModel::class.java, setOf(), "gpsLocation")

    private val servicesAdapter: JsonAdapter<List<ClubServiceJsonModel>?> =
        moshi.adapter<List<ClubServiceJsonModel>?>(Types.newParameterizedType(List::class.java,
            ClubServiceJsonModel::class.java), setOf(), "services")

    /**
     * Used only for timestamp_edit.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, setOf(), "timestampEdit")

    /**
     * Consumes exactly one JSON object from the reader and returns a new model. Keys may come in
     * any order, and a repeated key overwrites the value read for it earlier. Errors are gathered
     * rather than thrown on the spot, so one exception can name every offending key.
     */
    public override fun fromJson(reader: JsonReader): ClubV1JsonModel? {
        // Messages of all missing required values, reported together after the object is read
        var errors: Set<String?> = emptySet()
        // For required fields the local stays null until a non-null value is read, so null alone
        // marks the key as not seen.
        var clubId: Int? = null
        var urlId: String? = null
        var name: String? = null
        var fbPage: String? = null
        var proLink: String? = null
        var description: String? = null
        var logo: String? = null
        var printLogo: String? = null
        var domain: String? = null
        var background: String? = null
        var color: String? = null
        var gradientDark: String? = null
        var gradientLight: String? = null
        var clubInfoLink: String? = null
        var androidApplicationId: String? = null
        var iosAppId: String? = null
        var openingPeriods: List<ClubOpeningPeriodJsonModel>? = null
        var openingNotes: String? = null
        var countryCode: String? = null
        var streetName: String? = null
        var zipcode: String? = null
        var city: String? = null
        var website: String? = null
        var email: String? = null
        var phone: String? = null
        var gpsLocation: ClubLocationJsonModel? = null
        var accentColor: String? = null
        var formattedAddress: String? = null
        var lang: String? = null
        var clubInfoCoverImage: String? = null
        var portalGroupId: Int? = null
        var services: List<ClubServiceJsonModel>? = null
        var timestampEdit: Long? = null
        // Optional fields need these flags because null is a legal value for them and cannot also
        // mean absent.
        var fbPageSet = false
        var proLinkSet = false
        var descriptionSet = false
        var logoSet = false
        var printLogoSet = false
        var backgroundSet = false
        var colorSet = false
        var gradientDarkSet = false
        var gradientLightSet = false
        var clubInfoLinkSet = false
        var openingPeriodsSet = false
        var openingNotesSet = false
        var zipcodeSet = false
        var citySet = false
        var websiteSet = false
        var emailSet = false
        var phoneSet = false
        var gpsLocationSet = false
        var accentColorSet = false
        var clubInfoCoverImageSet = false
        var servicesSet = false
        // Moshi fails here, before any field is read, if the next token is not the start of an
        // object.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a known name in options and consumes it, or returns -1 and
            // leaves an unknown name unread.
            when (reader.selectName(options)) {
                // Required field: a JSON null adds a message instead of assigning. For example,
                // {"club_id": null} leaves clubId null and makes the method throw after the object
                // ends.
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        clubId = value
                    } else {
                        errors = errors + Util.unexpectedNull("clubId", "club_id", reader).message
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        urlId = value
                    } else {
                        errors = errors + Util.unexpectedNull("urlId", "url_id", reader).message
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        name = value
                    } else {
                        errors = errors + Util.unexpectedNull("name", "name", reader).message
                    }
                }
                // Optional field: the value is stored even when it is null, and the flag records
                // that the key appeared. For example, "fb_page": null gives fbPage null and
                // fbPageSet true, so the model's fbPage is cleared below.
                3 -> {
                    fbPage = nullableStringAdapter.fromJson(reader)
                    fbPageSet = true
                }
                4 -> {
                    proLink = nullableStringAdapter.fromJson(reader)
                    proLinkSet = true
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    descriptionSet = true
                }
                6 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    logoSet = true
                }
                7 -> {
                    printLogo = nullableStringAdapter.fromJson(reader)
                    printLogoSet = true
                }
                // Handled like club_id. A null domain becomes an error, not an empty value.
                8 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        domain = value
                    } else {
                        errors = errors + Util.unexpectedNull("domain", "domain", reader).message
                    }
                }
                9 -> {
                    background = nullableStringAdapter.fromJson(reader)
                    backgroundSet = true
                }
                10 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    colorSet = true
                }
                11 -> {
                    gradientDark = nullableStringAdapter.fromJson(reader)
                    gradientDarkSet = true
                }
                12 -> {
                    gradientLight = nullableStringAdapter.fromJson(reader)
                    gradientLightSet = true
                }
                13 -> {
                    clubInfoLink = nullableStringAdapter.fromJson(reader)
                    clubInfoLinkSet = true
                }
                14 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        androidApplicationId = value
                    } else {
                        errors = errors + Util.unexpectedNull("androidApplicationId",
                            "android_application_id", reader).message
                    }
                }
                15 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        iosAppId = value
                    } else {
                        errors = errors + Util.unexpectedNull("iosAppId", "ios_app_id", reader).message
                    }
                }
                // Element decoding is delegated to the list adapter, and a null list is kept as-is
                // with its flag set.
                16 -> {
                    openingPeriods = openingPeriodsAdapter.fromJson(reader)
                    openingPeriodsSet = true
                }
                17 -> {
                    openingNotes = nullableStringAdapter.fromJson(reader)
                    openingNotesSet = true
                }
                18 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        countryCode = value
                    } else {
                        errors = errors + Util.unexpectedNull("countryCode", "country_code", reader).message
                    }
                }
                19 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        streetName = value
                    } else {
                        errors = errors + Util.unexpectedNull("streetName", "street_name", reader).message
                    }
                }
                20 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                    zipcodeSet = true
                }
                21 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    citySet = true
                }
                22 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    websiteSet = true
                }
                23 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    emailSet = true
                }
                24 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    phoneSet = true
                }
                25 -> {
                    // The nested location object is decoded entirely by its own adapter.
                    gpsLocation = gpsLocationAdapter.fromJson(reader)
                    gpsLocationSet = true
                }
                26 -> {
                    accentColor = nullableStringAdapter.fromJson(reader)
                    accentColorSet = true
                }
                27 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        formattedAddress = value
                    } else {
                        errors = errors + Util.unexpectedNull("formattedAddress",
                            "formatted_address", reader).message
                    }
                }
                28 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        lang = value
                    } else {
                        errors = errors + Util.unexpectedNull("lang", "lang", reader).message
                    }
                }
                29 -> {
                    clubInfoCoverImage = nullableStringAdapter.fromJson(reader)
                    clubInfoCoverImageSet = true
                }
                30 -> {
                    // Reuses the club_id int delegate and the same null-to-error rule.
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        portalGroupId = value
                    } else {
                        errors = errors + Util.unexpectedNull("portalGroupId",
                            "portal_group_id", reader).message
                    }
                }
                31 -> {
                    services = servicesAdapter.fromJson(reader)
                    servicesSet = true
                }
                32 -> {
                    // Goes through the long delegate, so a value beyond the int range still fits
                    // here.
                    val value = longAdapter.fromJson(reader)
                    if (value != null) {
                        timestampEdit = value
                    } else {
                        errors = errors + Util.unexpectedNull("timestampEdit",
                            "timestamp_edit", reader).message
                    }
                }
                -1 -> {
                    // selectName left this name unread, so it is skipped before its value.
                    // Skipping both keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The error check comes only after this call, so even when the method throws, the reader
        // has already moved past the whole object.
        reader.endObject()
        // Each message comes from Util.unexpectedNull and names both the property and the JSON
        // key. Because errors is a set, identical messages collapse into one.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The model is built through its no-arg constructor, so a key missing from the JSON,
        // required or not, keeps the model's default rather than causing an error.
        return ClubV1JsonModel().apply {
            // A non-null local proves the key arrived with a real value.
            if (clubId != null) {
                this.clubId = clubId
            }
            if (urlId != null) {
                this.urlId = urlId
            }
            if (name != null) {
                this.name = name
            }
            // Optional fields are copied by flag, not by a null test, so an explicit null
            // overwrites the default while an absent key leaves it alone.
            if (fbPageSet) {
                this.fbPage = fbPage
            }
            if (proLinkSet) {
                this.proLink = proLink
            }
            if (descriptionSet) {
                this.description = description
            }
            if (logoSet) {
                this.logo = logo
            }
            if (printLogoSet) {
                this.printLogo = printLogo
            }
            if (domain != null) {
                this.domain = domain
            }
            if (backgroundSet) {
                this.background = background
            }
            if (colorSet) {
                this.color = color
            }
            if (gradientDarkSet) {
                this.gradientDark = gradientDark
            }
            if (gradientLightSet) {
                this.gradientLight = gradientLight
            }
            if (clubInfoLinkSet) {
                this.clubInfoLink = clubInfoLink
            }
            if (androidApplicationId != null) {
                this.androidApplicationId = androidApplicationId
            }
            if (iosAppId != null) {
                this.iosAppId = iosAppId
            }
            // Same flag rule: "opening_periods": null clears any default list, while leaving the
            // key out keeps it.
            if (openingPeriodsSet) {
                this.openingPeriods = openingPeriods
            }
            if (openingNotesSet) {
                this.openingNotes = openingNotes
            }
            if (countryCode != null) {
                this.countryCode = countryCode
            }
            if (streetName != null) {
                this.streetName = streetName
            }
            if (zipcodeSet) {
                this.zipcode = zipcode
            }
            if (citySet) {
                this.city = city
            }
            if (websiteSet) {
                this.website = website
            }
            if (emailSet) {
                this.email = email
            }
            if (phoneSet) {
                this.phone = phone
            }
            if (gpsLocationSet) {
                this.gpsLocation = gpsLocation
            }
            if (accentColorSet) {
                this.accentColor = accentColor
            }
            if (formattedAddress != null) {
                this.formattedAddress = formattedAddress
            }
            if (lang != null) {
                this.lang = lang
            }
            if (clubInfoCoverImageSet) {
                this.clubInfoCoverImage = clubInfoCoverImage
            }
            if (portalGroupId != null) {
                this.portalGroupId = portalGroupId
            }
            if (servicesSet) {
                this.services = services
            }
            // The last required copy. Like the others, it is skipped when timestamp_edit was
            // missing.
            if (timestampEdit != null) {
                this.timestampEdit = timestampEdit
            }
        }
    }

    /**
     * Writes all 33 keys on every call, in the same order as options, with no field skipped
     * because it holds a default.
     */
    public override fun toJson(writer: JsonWriter, value_: ClubV1JsonModel?) {
        // A null model is rejected outright. Callers that need to emit a JSON null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("club_id")
        intAdapter.toJson(writer, value_.clubId)
        writer.name("url_id")
        stringAdapter.toJson(writer, value_.urlId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("fb_page")
        // A null property goes out as JSON null. Whether the name-value pair survives in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.fbPage)
        writer.name("pro_link")
        nullableStringAdapter.toJson(writer, value_.proLink)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("print_logo")
        nullableStringAdapter.toJson(writer, value_.printLogo)
        writer.name("domain")
        stringAdapter.toJson(writer, value_.domain)
        writer.name("background")
        nullableStringAdapter.toJson(writer, value_.background)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("gradient_dark")
        nullableStringAdapter.toJson(writer, value_.gradientDark)
        writer.name("gradient_light")
        nullableStringAdapter.toJson(writer, value_.gradientLight)
        writer.name("club_info_link")
        nullableStringAdapter.toJson(writer, value_.clubInfoLink)
        writer.name("android_application_id")
        // Written through the non-null delegate, matching the rule that reading rejects null for
        // this key.
        stringAdapter.toJson(writer, value_.androidApplicationId)
        writer.name("ios_app_id")
        stringAdapter.toJson(writer, value_.iosAppId)
        writer.name("opening_periods")
        // The list delegate writes each period with the element adapter it resolved at
        // construction.
        openingPeriodsAdapter.toJson(writer, value_.openingPeriods)
        writer.name("opening_notes")
        nullableStringAdapter.toJson(writer, value_.openingNotes)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("street_name")
        stringAdapter.toJson(writer, value_.streetName)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value_.zipcode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("gps_location")
        gpsLocationAdapter.toJson(writer, value_.gpsLocation)
        writer.name("accent_color")
        nullableStringAdapter.toJson(writer, value_.accentColor)
        writer.name("formatted_address")
        stringAdapter.toJson(writer, value_.formattedAddress)
        writer.name("lang")
        stringAdapter.toJson(writer, value_.lang)
        writer.name("club_info_cover_image")
        nullableStringAdapter.toJson(writer, value_.clubInfoCoverImage)
        writer.name("portal_group_id")
        intAdapter.toJson(writer, value_.portalGroupId)
        writer.name("services")
        servicesAdapter.toJson(writer, value_.services)
        writer.name("timestamp_edit")
        // The timestamp is written through the long delegate, so values beyond the int range
        // round-trip unchanged.
        longAdapter.toJson(writer, value_.timestampEdit)
        writer.endObject()
    }

    /**
     * A fixed label that identifies this adapter when it is printed.
     */
    public override fun toString(): String {
        return "GeneratedJsonAdapter(ClubV1JsonModel)"
    }
}
