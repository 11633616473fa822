/*
 * Converts club records between JSON objects with snake_case keys and ClubV0JsonModel instances
 * through Moshi. The class builds one delegate adapter per value type from the Moshi instance it
 * is given, and both directions route every value through those delegates. fromJson reads keys in
 * any order into local variables and collects messages for non-nullable fields that read as null.
 * It throws them together once the object has been fully consumed, and only then copies values
 * onto a fresh model. toJson writes every property back under its JSON key in one fixed order, so
 * the key table, the read branches and the write sequence must be kept in step.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Holds no mutable state of its own after construction; the Moshi passed in is used only by the
 * field initializers below to look up the delegate adapters.
 */
class ClubV0JsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClubV0JsonModel>() {

    /**
     * Key table for JsonReader.selectName: each key's position is the number fromJson's when
     * branches switch on, so "id" is 0, "superclub_id" is 1 and "qr_code_cache_min_timestamp" is
     * 44. Inserting or reordering a key shifts every later index, and those branches must be
     * renumbered to match.
     */
    private val options = JsonReader.Options.of("id",
        "superclub_id",
        "url_id",
        "name",
        "fb_page",
        "pro_link",
        "description",
        "logo",
        "print_logo",
        "domain",
        "background",
        "color",
        "gradient_dark",
        "gradient_light",
        "club_info_link",
        "classes_link",
        "android_application_id",
        "ios_app_id",
        "opening_periods",
        "opening_notes",
        "country_code",
        "currency_sign",
        "street_name",
        "zipcode",
        "city",
        "website",
        "email",
        "phone",
        "gps_location",
        "accent_color",
        "formatted_address",
        "lang",
        "club_info_cover_image",
        "portal_group_id",
        "services",
        "timestamp_edit",
        "features",
        "enabled_devices",
        "affiliate_shop_link",
        "is_nonfitness",
        "is_freemium_coaching",
        "coach_app_membership",
        "subscribed_content",
        "qr_code_provider",
        "qr_code_cache_min_timestamp")

    /**
     * Requested with the primitive int class, which Moshi serves with an adapter that does not
     * turn JSON null into null; it is shared by id and portalGroupId, and the trailing string only
     * labels the field for the lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed java.lang.Long, which Moshi wraps so that a JSON null
     * reads as null and a null property writes as JSON null; superclubId and
     * qrCodeCacheMinTimestamp both go through it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "superclubId")

    /**
     * Shared by every String property the model keeps non-null, such as urlId, name, domain and
     * lang; when a read through it yields null, fromJson records an error for that key instead of
     * storing null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "urlId")

    /**
     * Same String type as stringAdapter, but the fields read through it are assigned even when the
     * read gives null, so a JSON null clears the property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "fbPage")

    /**
     * Types.newParameterizedType builds the List<ClubOpeningPeriodJsonModel> type at runtime,
     * because a plain Class cannot carry the element type; Moshi resolves the element adapter from
     * it. The services, enabledDevices and subscribedContent adapters are built the same way.
     */
    private val openingPeriodsAdapter: JsonAdapter<List<ClubOpeningPeriodJsonModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, ClubOpeningPeriodJsonModel::class.java), emptySet(), "openingPeriods")

    /**
     * Nested object adapter for gps_location; fromJson treats a null result from it as an error
     * like any other non-nullable field.
     */
    private val clubLocationJsonModelAdapter: JsonAdapter<ClubLocationJsonModel> = moshi.adapter(ClubLocationJsonModel::class.java, emptySet(), "gpsLocation")

    private val servicesAdapter: JsonAdapter<List<ClubServiceJsonModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, ClubServiceJsonModel::class.java), emptySet(), "services")

    /**
     * Primitive long, used only for timestampEdit; qrCodeCacheMinTimestamp goes through
     * nullableLongAdapter instead, so only timestamp_edit rejects null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestampEdit")

    private val clubFeatureJsonModelAdapter: JsonAdapter<ClubFeatureJsonModel> = moshi.adapter(ClubFeatureJsonModel::class.java, emptySet(), "features")

    private val enabledDevicesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "enabledDevices")

    /**
     * Primitive boolean shared by nonfitness and freemiumCoaching, which are read from the JSON
     * keys is_nonfitness and is_freemium_coaching.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "nonfitness")

    private val coachMembershipJsonModelAdapter: JsonAdapter<CoachMembershipJsonModel> = moshi.adapter(CoachMembershipJsonModel::class.java, emptySet(), "coachAppMembership")

    private val subscribedContentAdapter: JsonAdapter<List<ClubSubscribedContentJsonModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, ClubSubscribedContentJsonModel::class.java), emptySet(), "subscribedContent")

    /**
     * Reads one JSON object and returns a model; it never returns null itself, and it throws
     * JsonDataException when any non-nullable key carried a value read as null. Missing keys raise
     * no error: the property then keeps the value ClubV0JsonModel's no-argument constructor gives
     * it. Example: {"id": 5, "name": null} is consumed to its closing brace, then one exception
     * about name is thrown and no model is built.
     */
    override fun fromJson(reader: JsonReader): ClubV0JsonModel? {
        // Every slot starts null, so after the loop a null non-nullable slot means the key was
        // absent; for nullable fields null is ambiguous, and the _set flags below tell an explicit
        // null from an absent key.
        var id: Int? = null
        var superclubId: Long? = null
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
        var classesLink: String? = null
        var androidApplicationId: String? = null
        var iosAppId: String? = null
        var openingPeriods: List<ClubOpeningPeriodJsonModel>? = null
        var openingNotes: String? = null
        var countryCode: String? = null
        var currencySign: String? = null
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
        var features: ClubFeatureJsonModel? = null
        var enabledDevices: List<String>? = null
        var affiliateShopLink: String? = null
        var nonfitness: Boolean? = null
        var freemiumCoaching: Boolean? = null
        var coachAppMembership: CoachMembershipJsonModel? = null
        var subscribedContent: List<ClubSubscribedContentJsonModel>? = null
        var qrCodeProvider: String? = null
        var qrCodeCacheMinTimestamp: Long? = null
        // One flag per nullable property, raised whenever its key appears, even with a JSON null.
        // Example: {"fb_page": null} leaves fbPage null but fbPage_set true, so result.fbPage is
        // overwritten with null; {} leaves the flag false and fbPage keeps the constructor's
        // value.
        var superclubId_set = false
        var fbPage_set = false
        var proLink_set = false
        var description_set = false
        var logo_set = false
        var printLogo_set = false
        var background_set = false
        var color_set = false
        var gradientDark_set = false
        var gradientLight_set = false
        var clubInfoLink_set = false
        var classesLink_set = false
        var openingNotes_set = false
        var currencySign_set = false
        var zipcode_set = false
        var city_set = false
        var website_set = false
        var email_set = false
        var phone_set = false
        var accentColor_set = false
        var clubInfoCoverImage_set = false
        var affiliateShopLink_set = false
        var qrCodeProvider_set = false
        var qrCodeCacheMinTimestamp_set = false
        // Errors gather in a set so that every bad key in the object is reported in one exception;
        // Set.plus keeps insertion order, and an identical message added twice appears once.
        var localError: Set<String?> = emptySet()
        // Fails if the next token is not an object start; an empty object {} runs no branch and
        // yields a model holding only constructor values.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the current key against options and returns its index, or -1 when
            // the key is not in the table; the branch numbers below are those indices.
            when (reader.selectName(options)) {
                0 -> {
                    // If a key repeats, each occurrence overwrites the slot, so the last one wins;
                    // an error recorded for an earlier null occurrence stays in localError even
                    // when a later occurrence is valid.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // Util.unexpectedNull builds an exception naming the Kotlin property and
                        // the JSON key, together with the reader's current path; only its message
                        // is kept here, so reading carries on to the end of the object.
                        localError = localError + Util.unexpectedNull("id", "id", reader).message!!
                    }
                }
                1 -> {
                    // No null check: superclub_id may be null, and the flag records only that the
                    // key was present at all.
                    superclubId = nullableLongAdapter.fromJson(reader)
                    superclubId_set = true
                }
                2 -> {
                    urlId = stringAdapter.fromJson(reader)
                    if (urlId == null) {
                        localError = localError + Util.unexpectedNull("urlId", "url_id", reader).message!!
                    }
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        localError = localError + Util.unexpectedNull("name", "name", reader).message!!
                    }
                }
                4 -> {
                    fbPage = nullableStringAdapter.fromJson(reader)
                    fbPage_set = true
                }
                5 -> {
                    proLink = nullableStringAdapter.fromJson(reader)
                    proLink_set = true
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    description_set = true
                }
                7 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    logo_set = true
                }
                8 -> {
                    printLogo = nullableStringAdapter.fromJson(reader)
                    printLogo_set = true
                }
                9 -> {
                    domain = stringAdapter.fromJson(reader)
                    if (domain == null) {
                        localError = localError + Util.unexpectedNull("domain", "domain", reader).message!!
                    }
                }
                10 -> {
                    background = nullableStringAdapter.fromJson(reader)
                    background_set = true
                }
                11 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    color_set = true
                }
                12 -> {
                    gradientDark = nullableStringAdapter.fromJson(reader)
                    gradientDark_set = true
                }
                13 -> {
                    gradientLight = nullableStringAdapter.fromJson(reader)
                    gradientLight_set = true
                }
                14 -> {
                    clubInfoLink = nullableStringAdapter.fromJson(reader)
                    clubInfoLink_set = true
                }
                15 -> {
                    classesLink = nullableStringAdapter.fromJson(reader)
                    classesLink_set = true
                }
                16 -> {
                    androidApplicationId = stringAdapter.fromJson(reader)
                    if (androidApplicationId == null) {
                        localError = localError + Util.unexpectedNull("androidApplicationId", "android_application_id", reader).message!!
                    }
                }
                17 -> {
                    iosAppId = stringAdapter.fromJson(reader)
                    if (iosAppId == null) {
                        localError = localError + Util.unexpectedNull("iosAppId", "ios_app_id", reader).message!!
                    }
                }
                18 -> {
                    // The null check covers the list as a whole; an empty array [] is accepted and
                    // stored as an empty list, while each element is decoded by the element
                    // adapter.
                    openingPeriods = openingPeriodsAdapter.fromJson(reader)
                    if (openingPeriods == null) {
                        localError = localError + Util.unexpectedNull("openingPeriods", "opening_periods", reader).message!!
                    }
                }
                19 -> {
                    openingNotes = nullableStringAdapter.fromJson(reader)
                    openingNotes_set = true
                }
                20 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    if (countryCode == null) {
                        localError = localError + Util.unexpectedNull("countryCode", "country_code", reader).message!!
                    }
                }
                21 -> {
                    currencySign = nullableStringAdapter.fromJson(reader)
                    currencySign_set = true
                }
                22 -> {
                    streetName = stringAdapter.fromJson(reader)
                    if (streetName == null) {
                        localError = localError + Util.unexpectedNull("streetName", "street_name", reader).message!!
                    }
                }
                23 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                    zipcode_set = true
                }
                24 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    city_set = true
                }
                25 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    website_set = true
                }
                26 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    email_set = true
                }
                27 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    phone_set = true
                }
                28 -> {
                    // gps_location is read as a nested object by its own adapter; a JSON null here
                    // is recorded as an error, not stored.
                    gpsLocation = clubLocationJsonModelAdapter.fromJson(reader)
                    if (gpsLocation == null) {
                        localError = localError + Util.unexpectedNull("gpsLocation", "gps_location", reader).message!!
                    }
                }
                29 -> {
                    accentColor = nullableStringAdapter.fromJson(reader)
                    accentColor_set = true
                }
                30 -> {
                    formattedAddress = stringAdapter.fromJson(reader)
                    if (formattedAddress == null) {
                        localError = localError + Util.unexpectedNull("formattedAddress", "formatted_address", reader).message!!
                    }
                }
                31 -> {
                    lang = stringAdapter.fromJson(reader)
                    if (lang == null) {
                        localError = localError + Util.unexpectedNull("lang", "lang", reader).message!!
                    }
                }
                32 -> {
                    clubInfoCoverImage = nullableStringAdapter.fromJson(reader)
                    clubInfoCoverImage_set = true
                }
                33 -> {
                    // portal_group_id shares intAdapter with id, and its error message carries its
                    // own property and key names.
                    portalGroupId = intAdapter.fromJson(reader)
                    if (portalGroupId == null) {
                        localError = localError + Util.unexpectedNull("portalGroupId", "portal_group_id", reader).message!!
                    }
                }
                34 -> {
                    services = servicesAdapter.fromJson(reader)
                    if (services == null) {
                        localError = localError + Util.unexpectedNull("services", "services", reader).message!!
                    }
                }
                35 -> {
                    timestampEdit = longAdapter.fromJson(reader)
                    if (timestampEdit == null) {
                        localError = localError + Util.unexpectedNull("timestampEdit", "timestamp_edit", reader).message!!
                    }
                }
                36 -> {
                    features = clubFeatureJsonModelAdapter.fromJson(reader)
                    if (features == null) {
                        localError = localError + Util.unexpectedNull("features", "features", reader).message!!
                    }
                }
                37 -> {
                    enabledDevices = enabledDevicesAdapter.fromJson(reader)
                    if (enabledDevices == null) {
                        localError = localError + Util.unexpectedNull("enabledDevices", "enabled_devices", reader).message!!
                    }
                }
                38 -> {
                    affiliateShopLink = nullableStringAdapter.fromJson(reader)
                    affiliateShopLink_set = true
                }
                39 -> {
                    // Booleans have no presence flag: an absent is_nonfitness leaves the
                    // constructor's value, while a null one is an error.
                    nonfitness = booleanAdapter.fromJson(reader)
                    if (nonfitness == null) {
                        localError = localError + Util.unexpectedNull("nonfitness", "is_nonfitness", reader).message!!
                    }
                }
                40 -> {
                    freemiumCoaching = booleanAdapter.fromJson(reader)
                    if (freemiumCoaching == null) {
                        localError = localError + Util.unexpectedNull("freemiumCoaching", "is_freemium_coaching", reader).message!!
                    }
                }
                41 -> {
                    coachAppMembership = coachMembershipJsonModelAdapter.fromJson(reader)
                    if (coachAppMembership == null) {
                        localError = localError + Util.unexpectedNull("coachAppMembership", "coach_app_membership", reader).message!!
                    }
                }
                42 -> {
                    subscribedContent = subscribedContentAdapter.fromJson(reader)
                    if (subscribedContent == null) {
                        localError = localError + Util.unexpectedNull("subscribedContent", "subscribed_content", reader).message!!
                    }
                }
                43 -> {
                    qrCodeProvider = nullableStringAdapter.fromJson(reader)
                    qrCodeProvider_set = true
                }
                44 -> {
                    // qr_code_cache_min_timestamp goes through the boxed adapter, so unlike
                    // timestamp_edit a JSON null is accepted and stored as null.
                    qrCodeCacheMinTimestamp = nullableLongAdapter.fromJson(reader)
                    qrCodeCacheMinTimestamp_set = true
                }
                -1 -> {
                    // An unknown key is consumed, its name and then its whole value including any
                    // nested object or array, so the reader stays aligned on the next key;
                    // unfamiliar keys are ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before throwing leaves the reader past this object even on failure,
        // so an enclosing reader is not left stranded inside it.
        reader.endObject()
        if (localError.isNotEmpty()) {
            // Messages are joined with line breaks. Example: a null name followed by a null lang
            // produces one exception with two lines, in the order the keys appeared.
            throw JsonDataException(localError.joinToString("\n"))
        }
        // Built only after validation succeeds, so a failing read never yields a partial model;
        // the constructor's values serve as defaults for every key the JSON omitted.
        val result = ClubV0JsonModel()
        // Non-nullable properties are assigned only when a value arrived; a null slot here can
        // only mean the key was absent, since a null that was read would already have thrown.
        if (id != null) {
            result.id = id
        }
        // Nullable properties test the presence flag instead of the value, so an explicit JSON
        // null replaces the default while an absent key keeps it.
        if (superclubId_set) {
            result.superclubId = superclubId
        }
        if (urlId != null) {
            result.urlId = urlId
        }
        if (name != null) {
            result.name = name
        }
        if (fbPage_set) {
            result.fbPage = fbPage
        }
        if (proLink_set) {
            result.proLink = proLink
        }
        if (description_set) {
            result.description = description
        }
        if (logo_set) {
            result.logo = logo
        }
        if (printLogo_set) {
            result.printLogo = printLogo
        }
        if (domain != null) {
            result.domain = domain
        }
        if (background_set) {
            result.background = background
        }
        if (color_set) {
            result.color = color
        }
        if (gradientDark_set) {
            result.gradientDark = gradientDark
        }
        if (gradientLight_set) {
            result.gradientLight = gradientLight
        }
        if (clubInfoLink_set) {
            result.clubInfoLink = clubInfoLink
        }
        if (classesLink_set) {
            result.classesLink = classesLink
        }
        if (androidApplicationId != null) {
            result.androidApplicationId = androidApplicationId
        }
        if (iosAppId != null) {
            result.iosAppId = iosAppId
        }
        if (openingPeriods != null) {
            result.openingPeriods = openingPeriods
        }
        if (openingNotes_set) {
            result.openingNotes = openingNotes
        }
        if (countryCode != null) {
            result.countryCode = countryCode
        }
        if (currencySign_set) {
            result.currencySign = currencySign
        }
        if (streetName != null) {
            result.streetName = streetName
        }
        if (zipcode_set) {
            result.zipcode = zipcode
        }
        if (city_set) {
            result.city = city
        }
        if (website_set) {
            result.website = website
        }
        if (email_set) {
            result.email = email
        }
        if (phone_set) {
            result.phone = phone
        }
        if (gpsLocation != null) {
            result.gpsLocation = gpsLocation
        }
        if (accentColor_set) {
            result.accentColor = accentColor
        }
        if (formattedAddress != null) {
            result.formattedAddress = formattedAddress
        }
        if (lang != null) {
            result.lang = lang
        }
        if (clubInfoCoverImage_set) {
            result.clubInfoCoverImage = clubInfoCoverImage
        }
        if (portalGroupId != null) {
            result.portalGroupId = portalGroupId
        }
        if (services != null) {
            result.services = services
        }
        if (timestampEdit != null) {
            result.timestampEdit = timestampEdit
        }
        if (features != null) {
            result.features = features
        }
        if (enabledDevices != null) {
            result.enabledDevices = enabledDevices
        }
        if (affiliateShopLink_set) {
            result.affiliateShopLink = affiliateShopLink
        }
        if (nonfitness != null) {
            result.nonfitness = nonfitness
        }
        if (freemiumCoaching != null) {
            result.freemiumCoaching = freemiumCoaching
        }
        if (coachAppMembership != null) {
            result.coachAppMembership = coachAppMembership
        }
        if (subscribedContent != null) {
            result.subscribedContent = subscribedContent
        }
        if (qrCodeProvider_set) {
            result.qrCodeProvider = qrCodeProvider
        }
        if (qrCodeCacheMinTimestamp_set) {
            result.qrCodeCacheMinTimestamp = qrCodeCacheMinTimestamp
        }
        // Every property has either a value taken from the JSON or the constructor's value at this
        // point.
        return result
    }

    /**
     * Writes all 45 keys on every call, in the same order as options, whether or not a value
     * equals the constructor's default. Whether entries holding null appear in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ClubV0JsonModel?) {
        // A null model is rejected rather than written as JSON null; callers that need null output
        // wrap this adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must be followed by exactly one value write; these key strings repeat the
        // options table and must change together with it so that written objects read back into
        // the same properties.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("superclub_id")
        // A null superclubId goes to the boxed adapter, which writes JSON null for it.
        nullableLongAdapter.toJson(writer, value_.superclubId)
        writer.name("url_id")
        stringAdapter.toJson(writer, value_.urlId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("fb_page")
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
        writer.name("classes_link")
        nullableStringAdapter.toJson(writer, value_.classesLink)
        writer.name("android_application_id")
        stringAdapter.toJson(writer, value_.androidApplicationId)
        writer.name("ios_app_id")
        stringAdapter.toJson(writer, value_.iosAppId)
        writer.name("opening_periods")
        // Lists are written as JSON arrays, each element through the element adapter that Moshi
        // resolved for the parameterized type.
        openingPeriodsAdapter.toJson(writer, value_.openingPeriods)
        writer.name("opening_notes")
        nullableStringAdapter.toJson(writer, value_.openingNotes)
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("currency_sign")
        nullableStringAdapter.toJson(writer, value_.currencySign)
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
        clubLocationJsonModelAdapter.toJson(writer, value_.gpsLocation)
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
        longAdapter.toJson(writer, value_.timestampEdit)
        writer.name("features")
        clubFeatureJsonModelAdapter.toJson(writer, value_.features)
        writer.name("enabled_devices")
        enabledDevicesAdapter.toJson(writer, value_.enabledDevices)
        writer.name("affiliate_shop_link")
        nullableStringAdapter.toJson(writer, value_.affiliateShopLink)
        writer.name("is_nonfitness")
        booleanAdapter.toJson(writer, value_.nonfitness)
        writer.name("is_freemium_coaching")
        booleanAdapter.toJson(writer, value_.freemiumCoaching)
        writer.name("coach_app_membership")
        coachMembershipJsonModelAdapter.toJson(writer, value_.coachAppMembership)
        writer.name("subscribed_content")
        subscribedContentAdapter.toJson(writer, value_.subscribedContent)
        writer.name("qr_code_provider")
        nullableStringAdapter.toJson(writer, value_.qrCodeProvider)
        writer.name("qr_code_cache_min_timestamp")
        // Last key, matching index 44 in options; a null timestamp is written as JSON null.
        nullableLongAdapter.toJson(writer, value_.qrCodeCacheMinTimestamp)
        // Closes the object opened by beginObject above; the writer's nesting must balance, or
        // later writes on it fail.
        writer.endObject()
    }

    /**
     * Fixed label naming the model type; it carries no field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ClubV0JsonModel)"
    }
}
