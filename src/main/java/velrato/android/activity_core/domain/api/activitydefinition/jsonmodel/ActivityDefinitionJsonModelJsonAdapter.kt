/*
 * Converts between JSON objects and ActivityDefinitionJsonModel through Moshi, mapping 48
 * snake_case keys to constructor parameters in one fixed order. The constructor fetches one
 * sub-adapter per value type from the supplied Moshi instance, and fromJson and toJson both use
 * those adapters. fromJson accepts keys in any order and gathers every unexpected null into a
 * single JsonDataException. It also tracks which parameters it saw in two bit masks. When all 48
 * were seen it calls the constructor directly; otherwise it calls the defaults constructor by
 * reflection so absent keys take the model's declared defaults.
 */
package velrato.android.activity_core.domain.api.activitydefinition.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only while its fields are initialised; afterwards it relies only on the
 * sub-adapters it fetched, and each one is shared by every key of that value type.
 */
class ActivityDefinitionJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityDefinitionJsonModel>() {

    /**
     * The position of each name here is the number selectName returns, and fromJson's when
     * branches and mask bits are keyed to those positions. For example, "order" is index 22, so it
     * fills dayOrder and clears bit 22 of mask0, and "available_on_kiosk" is index 32, so it
     * clears bit 32 − 32 = 0 of mask1. Inserting or reordering a name shifts every later branch
     * and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("id", "name", "description", "url_id", "addable", "searchfield", "type", "content_type", "difficulty", "equipment", "equipment_keys", "primary_muscle_groups", "primary_muscle_groups_keys", "secondary_muscle_groups", "secondary_muscle_groups_keys", "duration", "video", "video_female", "img", "img_female", "thumb", "thumb_female", "order", "gps_trackable", "met", "club_id", "pro", "uses_weights", "instructions", "read_only", "is_class", "has_distance", "available_on_kiosk", "kiosk_rotation", "avatar_scale", "yoga_exercise", "standing_animation", "reps", "time_reps", "rest_sets", "time_based", "rest_period", "rest_after_exercise", "youtube_id", "youtube_id_female", "external_content_id", "category", "deleted")

    /**
     * Serves both id and duration; the name argument only labels the lookup in Moshi's error if no
     * adapter can be found, and does not limit which fields use it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    /**
     * Used only for name, the one non-null String property; a null result is recorded as an error
     * rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Shared by every nullable String property, such as description, the media fields, the youtube
     * ids and category; null is stored when read and written back as JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    /**
     * Primitive Int adapter for every non-null integer field, such as addable, type, difficulty,
     * order and deleted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "addable")

    /**
     * Uses the boxed Int type so JSON null is accepted; only content_type uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "content_type")

    /**
     * The List<String> type is built with Types.newParameterizedType so Moshi can resolve the
     * element adapter; used by the three *_keys fields and instructions.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "equipment_keys")

    /**
     * Used for met, kiosk_rotation and avatar_scale, all non-null, so a null from it becomes an
     * error.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "met")

    /**
     * Boxed Long so club_id may be null, unlike id and duration, which go through longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "club_id")

    /**
     * The element type is the boxed Integer because a List cannot hold primitives; used by reps,
     * time_reps and rest_sets.
     */
    private val nullableListOfIntegerAdapter: JsonAdapter<List<Int>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "reps")

    /**
     * time_based is the only Boolean property; fields such as pro or read_only are read as plain
     * Ints.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "time_based")

    /**
     * Reads one JSON object and builds a model. It throws JsonDataException when any non-null key
     * holds a value that its adapter turns into null, and the message lists every such key at
     * once.
     */
    override fun fromJson(reader: JsonReader): ActivityDefinitionJsonModel? {
        // These starting values only act as placeholders. A key that never appears keeps its mask
        // bit set, so the defaults constructor ignores the placeholder and uses the model's own
        // default instead.
        var id = 0L
        var name: String? = null
        var description: String? = null
        var urlId: String? = null
        var addable = 0
        var searchfield: String? = null
        var type = 0
        var contentType: Int? = null
        var difficulty = 0
        var equipment: String? = null
        var equipmentKeys: List<String>? = null
        var primaryMuscleGroups: String? = null
        var primaryMuscleGroupsKeys: List<String>? = null
        var secondaryMuscleGroups: String? = null
        var secondaryMuscleGroupsKeys: List<String>? = null
        var duration = 0L
        var video: String? = null
        var videoFemale: String? = null
        var img: String? = null
        var imgFemale: String? = null
        var thumb: String? = null
        var thumbFemale: String? = null
        var dayOrder = 0
        var gpsTrackable = 0
        var met = 0f
        var clubId: Long? = null
        var pro = 0
        var usesWeights = 0
        var instructions: List<String>? = null
        var readOnly = 0
        var scheduleClass = 0
        var hasDistance = 0
        var availableOnKiosk = 0
        var kioskRotation = 0f
        var avatarScale = 0f
        var yogaExercise = 0
        var standingAnimation = 0
        var reps: List<Int>? = null
        var timeReps: List<Int>? = null
        var restSets: List<Int>? = null
        var timeBased = false
        var restPeriod = 0
        var restAfterExercise = 0
        var youtubeId: String? = null
        var youtubeIdFemale: String? = null
        var externalContentId: String? = null
        var category: String? = null
        var deleted = 0

        // Messages are collected instead of thrown at the first bad value, so one response with
        // several nulls reports them all; being a Set, an identical message from a repeated key is
        // kept once.
        val errors = mutableSetOf<String?>()

        // A set bit marks a constructor parameter that was not read and keeps its default value:
        // mask0 covers parameters 0-31, mask1 covers parameters 32-47.
        var mask0 = -1
        var mask1 = -1

        // beginObject throws if the next value is not an object, so an array or primitive fails
        // before any field is read.
        reader.beginObject()
        // Keys may arrive in any order, because each branch sets only its own variable and its own
        // mask bit.
        while (reader.hasNext()) {
            // selectName matches the key against options and returns its index, or -1 for an
            // unknown key. A repeated key runs its branch again, so the last occurrence wins and
            // its bit stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null; this does no harm because
                    // any recorded error throws before either constructor runs.
                    if (value == null) errors.add(Util.unexpectedNull("id", "id", reader).message) else id = value
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("name", "name", reader).message) else name = value
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // Nullable fields need no check. A JSON null is stored as null and still
                    // counts as present, so an explicit null overrides the model's default rather
                    // than falling back to it.
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    urlId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("addable", "addable", reader).message) else addable = value
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    searchfield = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("type", "type", reader).message) else type = value
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    // content_type is the only nullable Int, so here an explicit null is kept,
                    // while a null for type or difficulty is an error.
                    contentType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("difficulty", "difficulty", reader).message) else difficulty = value
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    equipment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    equipmentKeys = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    primaryMuscleGroups = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    primaryMuscleGroupsKeys = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    secondaryMuscleGroups = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    secondaryMuscleGroupsKeys = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("duration", "duration", reader).message) else duration = value
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    video = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    videoFemale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    img = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    imgFemale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    thumb = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    thumbFemale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    val value = intAdapter.fromJson(reader)
                    // The error names the property day_order together with the JSON key order;
                    // toJson reverses this rename.
                    if (value == null) errors.add(Util.unexpectedNull("day_order", "order", reader).message) else dayOrder = value
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("gps_trackable", "gps_trackable", reader).message) else gpsTrackable = value
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("met", "met", reader).message) else met = value
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    // An explicit null for club_id is kept as null; only an absent key leaves bit
                    // 25 set for the default.
                    clubId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("pro", "pro", reader).message) else pro = value
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("uses_weights", "uses_weights", reader).message) else usesWeights = value
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    instructions = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("read_only", "read_only", reader).message) else readOnly = value
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    val value = intAdapter.fromJson(reader)
                    // The is_class key fills the schedule_class parameter, another place where the
                    // JSON name and the model name differ.
                    if (value == null) errors.add(Util.unexpectedNull("schedule_class", "is_class", reader).message) else scheduleClass = value
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("has_distance", "has_distance", reader).message) else hasDistance = value
                    // Index 31 is the last parameter in mask0. 1 shl 31 is the sign bit, so once
                    // all 32 keys have been seen mask0 becomes exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("available_on_kiosk", "available_on_kiosk", reader).message) else availableOnKiosk = value
                    // From index 32 on, bits are counted in mask1 at the index minus 32, so this
                    // key clears bit 0.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("kiosk_rotation", "kiosk_rotation", reader).message) else kioskRotation = value
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("avatar_scale", "avatar_scale", reader).message) else avatarScale = value
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("yoga_exercise", "yoga_exercise", reader).message) else yogaExercise = value
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("standing_animation", "standing_animation", reader).message) else standingAnimation = value
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    reps = nullableListOfIntegerAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    timeReps = nullableListOfIntegerAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    restSets = nullableListOfIntegerAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }
                40 -> {
                    val value = booleanAdapter.fromJson(reader)
                    // Moshi's Boolean adapter reads JSON true or false, so a numeric 0 or 1 under
                    // time_based fails inside the adapter instead of reaching this check.
                    if (value == null) errors.add(Util.unexpectedNull("time_based", "time_based", reader).message) else timeBased = value
                    mask1 = mask1 and (1 shl 8).inv()
                }
                41 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("rest_period", "rest_period", reader).message) else restPeriod = value
                    mask1 = mask1 and (1 shl 9).inv()
                }
                42 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("rest_after_exercise", "rest_after_exercise", reader).message) else restAfterExercise = value
                    mask1 = mask1 and (1 shl 10).inv()
                }
                43 -> {
                    youtubeId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }
                44 -> {
                    youtubeIdFemale = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 12).inv()
                }
                45 -> {
                    externalContentId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }
                46 -> {
                    category = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }
                47 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) errors.add(Util.unexpectedNull("deleted", "deleted", reader).message) else deleted = value
                    // deleted is the 48th parameter; clearing bit 15 leaves mask1 at 0xffff0000
                    // once every key of the second group has been seen.
                    mask1 = mask1 and (1 shl 15).inv()
                }
                -1 -> {
                    // An unknown key's name and value are consumed together so the loop resumes at
                    // the next key; a nested object or array under an unknown key is skipped
                    // whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs only after every key has been consumed, so the collected errors are thrown with the
        // whole object already read.
        reader.endObject()

        // Checked before any construction, so no model is ever built from a partly failed read.
        if (errors.isNotEmpty()) {
            // Example: {"id":null,"met":null} throws one exception whose message holds the id and
            // met messages on separate lines.
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Every field was present: call the constructor directly; only the low 16 bits of mask1 are used.
        return if (mask0 == 0 && mask1 == 0xffff0000.toInt()) {
            // name!! cannot fail here. Reaching this branch means name was read, and a null name
            // would already have thrown through the errors check.
            ActivityDefinitionJsonModel(
                    id = id,
                    name = name!!,
                    description = description,
                    url_id = urlId,
                    addable = addable,
                    searchfield = searchfield,
                    type = type,
                    content_type = contentType,
                    difficulty = difficulty,
                    equipment = equipment,
                    equipment_keys = equipmentKeys,
                    primary_muscle_groups = primaryMuscleGroups,
                    primary_muscle_groups_keys = primaryMuscleGroupsKeys,
                    secondary_muscle_groups = secondaryMuscleGroups,
                    secondary_muscle_groups_keys = secondaryMuscleGroupsKeys,
                    duration = duration,
                    video = video,
                    video_female = videoFemale,
                    img = img,
                    img_female = imgFemale,
                    thumb = thumb,
                    thumb_female = thumbFemale,
                    day_order = dayOrder,
                    gps_trackable = gpsTrackable,
                    met = met,
                    club_id = clubId,
                    pro = pro,
                    uses_weights = usesWeights,
                    instructions = instructions,
                    read_only = readOnly,
                    schedule_class = scheduleClass,
                    has_distance = hasDistance,
                    available_on_kiosk = availableOnKiosk,
                    kiosk_rotation = kioskRotation,
                    avatar_scale = avatarScale,
                    yoga_exercise = yogaExercise,
                    standing_animation = standingAnimation,
                    reps = reps,
                    time_reps = timeReps,
                    rest_sets = restSets,
                    time_based = timeBased,
                    rest_period = restPeriod,
                    rest_after_exercise = restAfterExercise,
                    youtube_id = youtubeId,
                    youtube_id_female = youtubeIdFemale,
                    external_content_id = externalContentId,
                    category = category,
                    deleted = deleted
            )
        } else {
            // Missing fields: the synthetic defaults constructor fills in the declared default values.
            val constructor = ActivityDefinitionJsonModel::class.java.getDeclaredConstructor(
                    Long::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.java, String::class.java, Int::class.java, Int::class.javaObjectType,
                    Int::class.java, String::class.java, List::class.java, String::class.java,
                    List::class.java, String::class.java, List::class.java, Long::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.java, Int::class.java,
                    Float::class.java, Long::class.javaObjectType, Int::class.java, Int::class.java,
                    List::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Int::class.java, Float::class.java, Float::class.java, Int::class.java,
                    Int::class.java, List::class.java, List::class.java, List::class.java,
                    Boolean::class.java, Int::class.java, Int::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.java,
                    Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Allows the reflective call whatever the constructor's visibility; the lookup and
            // this call repeat on every parse that takes this branch.
            constructor.isAccessible = true
            // The arguments follow the parameter order exactly, then come mask0 and mask1, which
            // tell the constructor which positions to replace with defaults, then null for the
            // marker. Example: a response lacking only category and deleted leaves bits 14 and 15
            // of mask1 set, so those two take defaults and every other argument is used as passed.
            constructor.newInstance(
                    id, name, description, urlId, addable, searchfield, type, contentType,
                    difficulty, equipment, equipmentKeys, primaryMuscleGroups, primaryMuscleGroupsKeys,
                    secondaryMuscleGroups, secondaryMuscleGroupsKeys, duration, video, videoFemale,
                    img, imgFemale, thumb, thumbFemale, dayOrder, gpsTrackable, met, clubId, pro,
                    usesWeights, instructions, readOnly, scheduleClass, hasDistance, availableOnKiosk,
                    kioskRotation, avatarScale, yogaExercise, standingAnimation, reps, timeReps,
                    restSets, timeBased, restPeriod, restAfterExercise, youtubeId, youtubeIdFemale,
                    externalContentId, category, deleted, mask0, mask1, null)
        }
    }

    /**
     * Writes all 48 keys in the same order as options, each through the same sub-adapter that
     * fromJson uses for that key.
     */
    override fun toJson(writer: JsonWriter, value: ActivityDefinitionJsonModel?) {
        // Null handling is left to a nullSafe() wrapper; reaching here with null is treated as a
        // caller error and throws rather than writing JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is always written; unlike fromJson there is no default handling, since
        // the model already holds a value for each field.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        // For nullable properties the adapter writes JSON null; whether that name and null appear
        // in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("url_id")
        nullableStringAdapter.toJson(writer, value.url_id)
        writer.name("addable")
        intAdapter.toJson(writer, value.addable)
        writer.name("searchfield")
        nullableStringAdapter.toJson(writer, value.searchfield)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("content_type")
        nullableIntAdapter.toJson(writer, value.content_type)
        writer.name("difficulty")
        intAdapter.toJson(writer, value.difficulty)
        writer.name("equipment")
        nullableStringAdapter.toJson(writer, value.equipment)
        writer.name("equipment_keys")
        nullableListOfStringAdapter.toJson(writer, value.equipment_keys)
        writer.name("primary_muscle_groups")
        nullableStringAdapter.toJson(writer, value.primary_muscle_groups)
        writer.name("primary_muscle_groups_keys")
        nullableListOfStringAdapter.toJson(writer, value.primary_muscle_groups_keys)
        writer.name("secondary_muscle_groups")
        nullableStringAdapter.toJson(writer, value.secondary_muscle_groups)
        writer.name("secondary_muscle_groups_keys")
        nullableListOfStringAdapter.toJson(writer, value.secondary_muscle_groups_keys)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.name("video")
        nullableStringAdapter.toJson(writer, value.video)
        writer.name("video_female")
        nullableStringAdapter.toJson(writer, value.video_female)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value.img)
        writer.name("img_female")
        nullableStringAdapter.toJson(writer, value.img_female)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value.thumb)
        writer.name("thumb_female")
        nullableStringAdapter.toJson(writer, value.thumb_female)
        // The property day_order goes out under "order", the key that fromJson maps back to
        // dayOrder.
        writer.name("order")
        intAdapter.toJson(writer, value.day_order)
        writer.name("gps_trackable")
        intAdapter.toJson(writer, value.gps_trackable)
        writer.name("met")
        floatAdapter.toJson(writer, value.met)
        writer.name("club_id")
        nullableLongAdapter.toJson(writer, value.club_id)
        writer.name("pro")
        intAdapter.toJson(writer, value.pro)
        writer.name("uses_weights")
        intAdapter.toJson(writer, value.uses_weights)
        writer.name("instructions")
        nullableListOfStringAdapter.toJson(writer, value.instructions)
        writer.name("read_only")
        intAdapter.toJson(writer, value.read_only)
        // schedule_class goes out under "is_class", matching fromJson's index 30.
        writer.name("is_class")
        intAdapter.toJson(writer, value.schedule_class)
        writer.name("has_distance")
        intAdapter.toJson(writer, value.has_distance)
        writer.name("available_on_kiosk")
        intAdapter.toJson(writer, value.available_on_kiosk)
        writer.name("kiosk_rotation")
        floatAdapter.toJson(writer, value.kiosk_rotation)
        writer.name("avatar_scale")
        floatAdapter.toJson(writer, value.avatar_scale)
        writer.name("yoga_exercise")
        intAdapter.toJson(writer, value.yoga_exercise)
        writer.name("standing_animation")
        intAdapter.toJson(writer, value.standing_animation)
        writer.name("reps")
        nullableListOfIntegerAdapter.toJson(writer, value.reps)
        writer.name("time_reps")
        nullableListOfIntegerAdapter.toJson(writer, value.time_reps)
        writer.name("rest_sets")
        nullableListOfIntegerAdapter.toJson(writer, value.rest_sets)
        writer.name("time_based")
        // Written as JSON true or false, the form that fromJson's booleanAdapter accepts.
        booleanAdapter.toJson(writer, value.time_based)
        writer.name("rest_period")
        intAdapter.toJson(writer, value.rest_period)
        writer.name("rest_after_exercise")
        intAdapter.toJson(writer, value.rest_after_exercise)
        writer.name("youtube_id")
        nullableStringAdapter.toJson(writer, value.youtube_id)
        writer.name("youtube_id_female")
        nullableStringAdapter.toJson(writer, value.youtube_id_female)
        writer.name("external_content_id")
        nullableStringAdapter.toJson(writer, value.external_content_id)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("deleted")
        intAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type, which appears when the adapter is printed.
     */
    override fun toString() = "GeneratedJsonAdapter(ActivityDefinitionJsonModel)"
}
