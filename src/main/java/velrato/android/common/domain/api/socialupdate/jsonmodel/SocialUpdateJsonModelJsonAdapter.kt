/*
 * Converts SocialUpdateJsonModel to and from a JSON object with Moshi. The activity_previews and
 * media arrays go to list adapters whose elements use the adapters Moshi holds for ActivityPreview
 * and MediaJsonModel. fromJson walks the object once, dispatches each name by its index in a fixed
 * options table, keeps the value in a local and clears that property's bit in a mask. Nulls for
 * non-null properties are gathered and thrown together after endObject. Otherwise a mask with all
 * low thirty bits cleared selects the plain constructor, and any remaining set bit sends the mask
 * to the defaults constructor so absent properties take their declared defaults; toJson writes all
 * thirty properties back in table order.
 */
package velrato.android.common.domain.api.socialupdate.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import velrato.android.common.domain.api.media.jsonmodel.MediaJsonModel

/**
 * JsonAdapter for adapting
 * [SocialUpdateJsonModel].
 */
class SocialUpdateJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialUpdateJsonModel>() {

    /**
     * Thirty names whose index is both the when branch and the mask bit cleared: update_id is bit
     * 0, message bit 8 and media bit 29. Reordering or inserting a name means renumbering branches
     * and masks to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("update_id",
            "user_avatar", "user_id", "user_displayname", "nr_comments", "nr_likes",
            "user_liked", "timestamp", "message", "message_id", "order", "comments_allowed", "image",
            "detail_title", "detail_subtitle", "detail_text", "detail_image", "app_link",
            "highlighted_msg_text", "highlighted_msg_app_link", "activity_previews", "comment",
            "comment_user_id", "comment_user_avatar", "comment_user_displayname",
            "comment_timestamp", "image_width", "image_height", "posted_by_employee", "media")

    /**
     * Shared by every non-null Int property, from update_id through image_height, for reading and
     * writing alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "updateId")

    /**
     * Shared by every text property; fromJson reports a null read through it instead of storing
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userAvatar")

    /**
     * Only message_id uses this boxed Integer lookup, the one property where a JSON null is kept
     * as a value rather than reported.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "messageId")

    /**
     * Used for comments_allowed and posted_by_employee; a null for either is reported, not stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "commentsAllowed")

    /**
     * Built for the parameterized List<ActivityPreview> type, so each array element is read and
     * written by the adapter Moshi holds for ActivityPreview.
     */
    private val listOfActivityPreviewAdapter: JsonAdapter<List<ActivityPreview>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ActivityPreview::class.java),
            emptySet(), "activityPreviews")

    /**
     * Same construction for the media array, with elements handled by whichever adapter Moshi
     * supplies for MediaJsonModel.
     */
    private val listOfMediaAdapter: JsonAdapter<List<MediaJsonModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MediaJsonModel::class.java),
            emptySet(), "media")

    /**
     * Reads exactly one object, starting at its opening brace, and returns a new
     * SocialUpdateJsonModel or throws; unknown names are skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): SocialUpdateJsonModel? {
        // Null values for non-null properties are collected and reported together.
        var errors: Set<String?> = emptySet()
        // Primitive locals start at 0 or false and references at null; a placeholder reaches the
        // constructor only when its property was absent, and then the set mask bit makes the
        // model's default win.
        var updateId: Int = 0
        var userAvatar: String? = null
        var userId: Int = 0
        var userDisplayname: String? = null
        var nrComments: Int = 0
        var nrLikes: Int = 0
        var userLiked: Int = 0
        var timestamp: Int = 0
        var message: String? = null
        // Unlike the other references, this one may still be null after its name was read, since
        // message_id accepts JSON null.
        var messageId: Int? = null
        var order: Int = 0
        // false here is only a placeholder; an absent comments_allowed leaves bit 11 set so the
        // model's own default is used.
        var commentsAllowed: Boolean = false
        var image: String? = null
        var detailTitle: String? = null
        var detailSubtitle: String? = null
        var detailText: String? = null
        var detailImage: String? = null
        var appLink: String? = null
        var highlightedMsgText: String? = null
        var highlightedMsgAppLink: String? = null
        // Stays null when activity_previews is absent; the defaults constructor then ignores it
        // because bit 20 is still set.
        var activityPreviews: List<ActivityPreview>? = null
        var comment: String? = null
        var commentUserId: Int = 0
        var commentUserAvatar: String? = null
        var commentUserDisplayname: String? = null
        var commentTimestamp: Int = 0
        var imageWidth: Int = 0
        var imageHeight: Int = 0
        var postedByEmployee: Boolean = false
        // Likewise null when media is absent, covered by the still-set bit 29.
        var media: List<MediaJsonModel>? = null
        // All 32 bits start set. Each of the thirty properties clears its own bit among 0 to 29;
        // bits 30 and 31 are never touched, which is why the final test compares with 0xc0000000
        // rather than 0.
        var mask0 = -1
        reader.beginObject()
        // Loops until the object has no more names, so properties may arrive in any order.
        while (reader.hasNext()) {
            // A repeated name simply overwrites the earlier local; clearing the same bit twice has
            // no further effect.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The value is read before the null check, so it is consumed from the stream
                    // whether or not it is null.
                    val updateIdValue = intAdapter.fromJson(reader)
                    if (updateIdValue == null) {
                        // Collected into a set so every null for a non-null property in the object
                        // is reported at once; the bit is still cleared below, which does no harm
                        // because the throw after endObject comes before any constructor call.
                        errors = errors + Util.unexpectedNull("updateId", "update_id", reader).message
                    } else {
                        updateId = updateIdValue
                    }
                    // update_id is index 0, so this clears bit 0: -1 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    val userAvatarValue = stringAdapter.fromJson(reader)
                    if (userAvatarValue == null) {
                        errors = errors + Util.unexpectedNull("userAvatar", "user_avatar", reader).message
                    } else {
                        userAvatar = userAvatarValue
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    val userIdValue = intAdapter.fromJson(reader)
                    if (userIdValue == null) {
                        errors = errors + Util.unexpectedNull("userId", "user_id", reader).message
                    } else {
                        userId = userIdValue
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    val userDisplaynameValue = stringAdapter.fromJson(reader)
                    if (userDisplaynameValue == null) {
                        errors = errors + Util.unexpectedNull("userDisplayname", "user_displayname",
                                reader).message
                    } else {
                        userDisplayname = userDisplaynameValue
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    val nrCommentsValue = intAdapter.fromJson(reader)
                    if (nrCommentsValue == null) {
                        errors = errors + Util.unexpectedNull("nrComments", "nr_comments", reader).message
                    } else {
                        nrComments = nrCommentsValue
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    val nrLikesValue = intAdapter.fromJson(reader)
                    if (nrLikesValue == null) {
                        errors = errors + Util.unexpectedNull("nrLikes", "nr_likes", reader).message
                    } else {
                        nrLikes = nrLikesValue
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    val userLikedValue = intAdapter.fromJson(reader)
                    if (userLikedValue == null) {
                        errors = errors + Util.unexpectedNull("userLiked", "user_liked", reader).message
                    } else {
                        userLiked = userLikedValue
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    val timestampValue = intAdapter.fromJson(reader)
                    if (timestampValue == null) {
                        errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
                    } else {
                        timestamp = timestampValue
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    val messageValue = stringAdapter.fromJson(reader)
                    if (messageValue == null) {
                        errors = errors + Util.unexpectedNull("message", "message", reader).message
                    } else {
                        message = messageValue
                    }
                    // message at index 8 clears bit 8; from here on the masks move into the second
                    // lowest byte.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    // No null check: a JSON null is stored and still clears bit 9, so
                    // "message_id": null yields null, whereas an absent message_id leaves bit 9
                    // set and takes the constructor default.
                    messageId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    val orderValue = intAdapter.fromJson(reader)
                    if (orderValue == null) {
                        errors = errors + Util.unexpectedNull("order", "order", reader).message
                    } else {
                        order = orderValue
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    // Booleans follow the same pattern: a JSON null is reported, true or false is
                    // stored, and bit 11 is cleared either way.
                    val commentsAllowedValue = booleanAdapter.fromJson(reader)
                    if (commentsAllowedValue == null) {
                        errors = errors + Util.unexpectedNull("commentsAllowed", "comments_allowed",
                                reader).message
                    } else {
                        commentsAllowed = commentsAllowedValue
                    }
                    // Clearing bit 11 turns, for example, a mask still at -1 into 0xfffff7ff.
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    val imageValue = stringAdapter.fromJson(reader)
                    if (imageValue == null) {
                        errors = errors + Util.unexpectedNull("image", "image", reader).message
                    } else {
                        image = imageValue
                    }
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    val detailTitleValue = stringAdapter.fromJson(reader)
                    if (detailTitleValue == null) {
                        errors = errors + Util.unexpectedNull("detailTitle", "detail_title", reader).message
                    } else {
                        detailTitle = detailTitleValue
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    val detailSubtitleValue = stringAdapter.fromJson(reader)
                    if (detailSubtitleValue == null) {
                        errors = errors + Util.unexpectedNull("detailSubtitle", "detail_subtitle",
                                reader).message
                    } else {
                        detailSubtitle = detailSubtitleValue
                    }
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    val detailTextValue = stringAdapter.fromJson(reader)
                    if (detailTextValue == null) {
                        errors = errors + Util.unexpectedNull("detailText", "detail_text", reader).message
                    } else {
                        detailText = detailTextValue
                    }
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    val detailImageValue = stringAdapter.fromJson(reader)
                    if (detailImageValue == null) {
                        errors = errors + Util.unexpectedNull("detailImage", "detail_image", reader).message
                    } else {
                        detailImage = detailImageValue
                    }
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    val appLinkValue = stringAdapter.fromJson(reader)
                    if (appLinkValue == null) {
                        errors = errors + Util.unexpectedNull("appLink", "app_link", reader).message
                    } else {
                        appLink = appLinkValue
                    }
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    val highlightedMsgTextValue = stringAdapter.fromJson(reader)
                    if (highlightedMsgTextValue == null) {
                        errors = errors + Util.unexpectedNull("highlightedMsgText", "highlighted_msg_text",
                                reader).message
                    } else {
                        highlightedMsgText = highlightedMsgTextValue
                    }
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    val highlightedMsgAppLinkValue = stringAdapter.fromJson(reader)
                    if (highlightedMsgAppLinkValue == null) {
                        errors = errors + Util.unexpectedNull("highlightedMsgAppLink",
                                "highlighted_msg_app_link", reader).message
                    } else {
                        highlightedMsgAppLink = highlightedMsgAppLinkValue
                    }
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    // Element failures inside the list adapter are not caught here, so they
                    // propagate straight out of fromJson rather than joining the errors set.
                    val activityPreviewsValue = listOfActivityPreviewAdapter.fromJson(reader)
                    if (activityPreviewsValue == null) {
                        errors = errors + Util.unexpectedNull("activityPreviews", "activity_previews",
                                reader).message
                    } else {
                        activityPreviews = activityPreviewsValue
                    }
                    // activity_previews is index 20, so this clears bit 20.
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    val commentValue = stringAdapter.fromJson(reader)
                    if (commentValue == null) {
                        errors = errors + Util.unexpectedNull("comment", "comment", reader).message
                    } else {
                        comment = commentValue
                    }
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    val commentUserIdValue = intAdapter.fromJson(reader)
                    if (commentUserIdValue == null) {
                        errors = errors + Util.unexpectedNull("commentUserId", "comment_user_id",
                                reader).message
                    } else {
                        commentUserId = commentUserIdValue
                    }
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    val commentUserAvatarValue = stringAdapter.fromJson(reader)
                    if (commentUserAvatarValue == null) {
                        errors = errors + Util.unexpectedNull("commentUserAvatar", "comment_user_avatar",
                                reader).message
                    } else {
                        commentUserAvatar = commentUserAvatarValue
                    }
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    val commentUserDisplaynameValue = stringAdapter.fromJson(reader)
                    if (commentUserDisplaynameValue == null) {
                        errors = errors + Util.unexpectedNull("commentUserDisplayname",
                                "comment_user_displayname", reader).message
                    } else {
                        commentUserDisplayname = commentUserDisplaynameValue
                    }
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    val commentTimestampValue = intAdapter.fromJson(reader)
                    if (commentTimestampValue == null) {
                        errors = errors + Util.unexpectedNull("commentTimestamp", "comment_timestamp",
                                reader).message
                    } else {
                        commentTimestamp = commentTimestampValue
                    }
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    val imageWidthValue = intAdapter.fromJson(reader)
                    if (imageWidthValue == null) {
                        errors = errors + Util.unexpectedNull("imageWidth", "image_width", reader).message
                    } else {
                        imageWidth = imageWidthValue
                    }
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    val imageHeightValue = intAdapter.fromJson(reader)
                    if (imageHeightValue == null) {
                        errors = errors + Util.unexpectedNull("imageHeight", "image_height", reader).message
                    } else {
                        imageHeight = imageHeightValue
                    }
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    val postedByEmployeeValue = booleanAdapter.fromJson(reader)
                    if (postedByEmployeeValue == null) {
                        errors = errors + Util.unexpectedNull("postedByEmployee", "posted_by_employee",
                                reader).message
                    } else {
                        postedByEmployee = postedByEmployeeValue
                    }
                    // posted_by_employee is index 28, clearing bit 28 just below media's bit 29.
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    // Same as activity_previews: a null array is reported, while exceptions from
                    // parsing an element escape at once.
                    val mediaValue = listOfMediaAdapter.fromJson(reader)
                    if (mediaValue == null) {
                        errors = errors + Util.unexpectedNull("media", "media", reader).message
                    } else {
                        media = mediaValue
                    }
                    // media is the last index, 29, so once every name has been seen only bits 30
                    // and 31 remain set.
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
            }
        }
        // Consumes the closing brace; it is reached only after hasNext reports no more names.
        reader.endObject()
        // Thrown only after the whole object is consumed, with one message per line, so the reader
        // stays positioned after this object.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Worked example: with all thirty names present, bits 0 to 29 are cleared and -1 becomes
        // 0xc0000000, selecting the plain constructor; if only message_id is missing, bit 9 stays
        // set, mask0 is 0xc0000200, and the defaults constructor runs with that mask.
        return if (mask0 == 0xc0000000.toInt()) {
            // No as cast here can fail: reaching this branch means each name was read, and a null
            // for any non-null property would already have thrown above.
            SocialUpdateJsonModel(
                    updateId = updateId,
                    userAvatar = userAvatar as String,
                    userId = userId,
                    userDisplayname = userDisplayname as String,
                    nrComments = nrComments,
                    nrLikes = nrLikes,
                    userLiked = userLiked,
                    timestamp = timestamp,
                    message = message as String,
                    messageId = messageId,
                    order = order,
                    commentsAllowed = commentsAllowed,
                    image = image as String,
                    detailTitle = detailTitle as String,
                    detailSubtitle = detailSubtitle as String,
                    detailText = detailText as String,
                    detailImage = detailImage as String,
                    appLink = appLink as String,
                    highlightedMsgText = highlightedMsgText as String,
                    highlightedMsgAppLink = highlightedMsgAppLink as String,
                    activityPreviews = activityPreviews as List<ActivityPreview>,
                    comment = comment as String,
                    commentUserId = commentUserId,
                    commentUserAvatar = commentUserAvatar as String,
                    commentUserDisplayname = commentUserDisplayname as String,
                    commentTimestamp = commentTimestamp,
                    imageWidth = imageWidth,
                    imageHeight = imageHeight,
                    postedByEmployee = postedByEmployee,
                    media = media as List<MediaJsonModel>
            )
        } else {
            // Absent properties take their defaults through the synthetic defaults constructor.
            SocialUpdateJsonModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .newInstance(updateId, userAvatar, userId, userDisplayname, nrComments, nrLikes,
                            userLiked, timestamp, message, messageId, order, commentsAllowed, image,
                            detailTitle, detailSubtitle, detailText, detailImage, appLink,
                            highlightedMsgText, highlightedMsgAppLink, activityPreviews, comment,
                            commentUserId, commentUserAvatar, commentUserDisplayname,
                            commentTimestamp, imageWidth, imageHeight, postedByEmployee, media,
                            mask0, null)
        }
    }

    /**
     * Writes every property, including a null message_id, in the same order as the options table;
     * a null model is refused instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SocialUpdateJsonModel?) {
        if (value == null) {
            // The message points callers to nullSafe(), which wraps this adapter so a null model
            // is handled.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written immediately before its value, as JsonWriter requires inside an
        // object.
        writer.name("update_id")
        intAdapter.toJson(writer, value.updateId)
        writer.name("user_avatar")
        stringAdapter.toJson(writer, value.userAvatar)
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("user_displayname")
        stringAdapter.toJson(writer, value.userDisplayname)
        writer.name("nr_comments")
        intAdapter.toJson(writer, value.nrComments)
        writer.name("nr_likes")
        intAdapter.toJson(writer, value.nrLikes)
        writer.name("user_liked")
        intAdapter.toJson(writer, value.userLiked)
        writer.name("timestamp")
        intAdapter.toJson(writer, value.timestamp)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("message_id")
        // The nullable adapter passes a null message_id on to the writer, which writes JSON null
        // or drops the name depending on its serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.messageId)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.name("comments_allowed")
        booleanAdapter.toJson(writer, value.commentsAllowed)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("detail_title")
        stringAdapter.toJson(writer, value.detailTitle)
        writer.name("detail_subtitle")
        stringAdapter.toJson(writer, value.detailSubtitle)
        writer.name("detail_text")
        stringAdapter.toJson(writer, value.detailText)
        writer.name("detail_image")
        stringAdapter.toJson(writer, value.detailImage)
        writer.name("app_link")
        stringAdapter.toJson(writer, value.appLink)
        writer.name("highlighted_msg_text")
        stringAdapter.toJson(writer, value.highlightedMsgText)
        writer.name("highlighted_msg_app_link")
        stringAdapter.toJson(writer, value.highlightedMsgAppLink)
        writer.name("activity_previews")
        // Each element is written through the ActivityPreview adapter held by the list adapter,
        // producing a JSON array.
        listOfActivityPreviewAdapter.toJson(writer, value.activityPreviews)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("comment_user_id")
        intAdapter.toJson(writer, value.commentUserId)
        writer.name("comment_user_avatar")
        stringAdapter.toJson(writer, value.commentUserAvatar)
        writer.name("comment_user_displayname")
        stringAdapter.toJson(writer, value.commentUserDisplayname)
        writer.name("comment_timestamp")
        intAdapter.toJson(writer, value.commentTimestamp)
        writer.name("image_width")
        intAdapter.toJson(writer, value.imageWidth)
        writer.name("image_height")
        intAdapter.toJson(writer, value.imageHeight)
        writer.name("posted_by_employee")
        booleanAdapter.toJson(writer, value.postedByEmployee)
        writer.name("media")
        // media is written last, matching its position in the options table; fromJson does not
        // rely on this order, since it accepts names in any order.
        listOfMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, naming the model type it handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SocialUpdateJsonModel" + ")"
    }
}
