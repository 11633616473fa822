/*
 * Decodes and encodes UserPrivacyJsonModel by hand. fromJson matches each JSON key to a position
 * in the options list, decodes its value with one shared String adapter, and keeps it in a
 * nullable local. Unknown keys are skipped. A null value for a known key is recorded as an error,
 * and reading still goes on. Once the object is closed, any recorded errors are thrown together.
 * Otherwise the locals that were set are copied onto a fresh model. toJson writes all nine keys in
 * a fixed order.
 */
package velrato.android.common.domain.api.userprivacy.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException
import kotlin.collections.emptySet
import kotlin.collections.joinToString

class UserPrivacyJsonModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPrivacyJsonModel>() {
    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * depend on that position. Reordering or inserting names here without renumbering those
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "visible_name",
            "can_send_messages_and_buddy_invites",
            "view_profile",
            "view_progress_pictures",
            "view_nutrition",
            "view_progress_and_challenges",
            "view_followers_and_following",
            "view_exercises",
            "visible_on_leaderboard",
        )

    /**
     * One String adapter, fetched once when this adapter is built, decodes and encodes all nine
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "visibleName",
        )

    override fun toString(): String = "GeneratedJsonAdapter(UserPrivacyJsonModel)"

    override fun fromJson(reader: JsonReader): UserPrivacyJsonModel {
        // Null values are collected as errors and reported together after reading.
        var errors: Set<String?> = emptySet()
        // The locals stay null until their key is read, which separates "absent" from "present".
        // If a key appears twice, the later value overwrites the earlier one.
        var visibleName: String? = null
        var canSendMessagesAndBuddyInvites: String? = null
        var viewProfile: String? = null
        var viewProgressPictures: String? = null
        var viewNutrition: String? = null
        var viewProgressAndChallenges: String? = null
        var viewFollowersAndFollowing: String? = null
        var viewExercises: String? = null
        var visibleOnLeaderboard: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "view_nutrition" yields 4 and "foo" yields -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the reader lands on the next
                    // name. Skipping only the name would leave the value to be read as a key.
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A null does not stop the loop, so every null field in the object is reported
                    // in one exception. The errors are kept in a Set, so identical messages
                    // collapse.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("visibleName", "visible_name", reader).message
                    } else {
                        visibleName = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "canSendMessagesAndBuddyInvites",
                            "can_send_messages_and_buddy_invites",
                            reader,
                        ).message
                    } else {
                        canSendMessagesAndBuddyInvites = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("viewProfile", "view_profile", reader).message
                    } else {
                        viewProfile = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("viewProgressPictures", "view_progress_pictures", reader).message
                    } else {
                        viewProgressPictures = value
                    }
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("viewNutrition", "view_nutrition", reader).message
                    } else {
                        viewNutrition = value
                    }
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "viewProgressAndChallenges",
                            "view_progress_and_challenges",
                            reader,
                        ).message
                    } else {
                        viewProgressAndChallenges = value
                    }
                }
                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "viewFollowersAndFollowing",
                            "view_followers_and_following",
                            reader,
                        ).message
                    } else {
                        viewFollowersAndFollowing = value
                    }
                }
                7 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("viewExercises", "view_exercises", reader).message
                    } else {
                        viewExercises = value
                    }
                }
                8 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("visibleOnLeaderboard", "visible_on_leaderboard", reader).message
                    } else {
                        visibleOnLeaderboard = value
                    }
                }
            }
        }
        // The closing brace must be consumed before returning, so the caller's reader is left just
        // after this object.
        reader.endObject()
        // For example, {"visible_name": null, "view_profile": null} gives two messages, joined by
        // a newline into one JsonDataException. No model is returned.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The model's defaults cover every absent key. Only keys that were actually read overwrite
        // them, so {} decodes to all nine fields as "".
        val result =
            UserPrivacyJsonModel().apply {
                visibleName?.let { this.visibleName = it }
                canSendMessagesAndBuddyInvites?.let { this.canSendMessagesAndBuddyInvites = it }
                viewProfile?.let { this.viewProfile = it }
                viewProgressPictures?.let { this.viewProgressPictures = it }
                viewNutrition?.let { this.viewNutrition = it }
                viewProgressAndChallenges?.let { this.viewProgressAndChallenges = it }
                viewFollowersAndFollowing?.let { this.viewFollowersAndFollowing = it }
                viewExercises?.let { this.viewExercises = it }
                visibleOnLeaderboard?.let { this.visibleOnLeaderboard = it }
            }
        return result
    }

    /**
     * Every key is always written, including fields that hold "". A decode followed by an encode
     * therefore emits all nine keys, even when the input had fewer.
     */
    override fun toJson(
        writer: JsonWriter,
        value: UserPrivacyJsonModel?,
    ) {
        // This adapter does not accept a null model. To write null, callers wrap it with
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visible_name")
        stringAdapter.toJson(writer, value.visibleName)
        writer.name("can_send_messages_and_buddy_invites")
        stringAdapter.toJson(writer, value.canSendMessagesAndBuddyInvites)
        writer.name("view_profile")
        stringAdapter.toJson(writer, value.viewProfile)
        writer.name("view_progress_pictures")
        stringAdapter.toJson(writer, value.viewProgressPictures)
        writer.name("view_nutrition")
        stringAdapter.toJson(writer, value.viewNutrition)
        writer.name("view_progress_and_challenges")
        stringAdapter.toJson(writer, value.viewProgressAndChallenges)
        writer.name("view_followers_and_following")
        stringAdapter.toJson(writer, value.viewFollowersAndFollowing)
        writer.name("view_exercises")
        stringAdapter.toJson(writer, value.viewExercises)
        writer.name("visible_on_leaderboard")
        stringAdapter.toJson(writer, value.visibleOnLeaderboard)
        writer.endObject()
    }
}
