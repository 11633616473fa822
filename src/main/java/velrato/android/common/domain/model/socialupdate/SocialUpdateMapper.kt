/*
 * Converts social update records between three forms: database cursor rows, API JSON models and
 * ContentValues for writing rows. fromCursor and toContentValues mirror each other over
 * SocialUpdateTable's columns. The image list and the activity previews are stored as JSON text
 * through Moshi, and optional fields are left out when they are absent. fromJsonModel builds an
 * unsaved model from the API form and takes the stream type from the mapper's own field, not from
 * the JSON. The generic JsonModel overrides only cast and forward to that typed conversion, so
 * callers must pass SocialUpdateJsonModel instances.
 */
package velrato.android.common.domain.model.socialupdate

import android.content.ContentValues
import android.database.Cursor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.domain.api.message.jsonmodel.ImageJsonModel
import velrato.android.common.domain.api.socialupdate.jsonmodel.ActivityPreview
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel
import velrato.android.common.structure.domain.db.socialupdate.SocialUpdateTable
import velrato.android.common.domain.util.MoshiInstance
import velrato.android.logging.Logger

import java.io.IOException

import javax.inject.Inject

/**
 * Injectable with no dependencies; it implements the cursor, JSON model and ContentValues mapping
 * contracts of Mapper in one class.
 */
class SocialUpdateMapper @Inject constructor() : Mapper(), Mapper.CursorMapper<SocialUpdate>, Mapper.JsonModelMapper,
        Mapper.ContentValuesMapper<SocialUpdate> {

    /**
     * Stream type given to every model built by fromJsonModel. It starts as UNKNOWN and is
     * private, so only this class can change it; fromCursor ignores it and reads the stream type
     * from the row.
     */
    private var streamType: SocialUpdate.StreamType = SocialUpdate.StreamType.UNKNOWN

    /**
     * Reads the row at the cursor's current position, so the caller must already have moved the
     * cursor onto a row. The user avatar, display name and message columns are dereferenced with
     * !!, so a null in any of them throws instead of producing a model.
     */
    override fun fromCursor(cursor: Cursor): SocialUpdate {

        // Turns the stored integer id back into the enum, the reverse of the streamType.id written
        // by toContentValues.
        val streamType = CursorHelper.getInt(cursor, SocialUpdateTable.streamTypeColumn()).let {
            SocialUpdate.StreamType.fromId(it)
        }

        val activityPreviewsString = CursorHelper.getString(cursor,
                SocialUpdateTable.activityPreviewsColumn())
        // Starts as an empty list, so a null or empty column, malformed JSON or a JSON null all
        // end up as no previews rather than null.
        var activityPreviews: List<ActivityPreview> = ArrayList()
        if (!activityPreviewsString.isNullOrEmpty()) {
            try {
                // Parses with the shared MoshiInstance; any exception is logged and swallowed, so
                // a corrupt previews column does not stop the row from loading.
                activityPreviews = MoshiInstance.get().adapter<List<ActivityPreview>>(Types.newParameterizedType(List::class.java, ActivityPreview::class.java)).fromJson(
                        activityPreviewsString) ?: emptyList()

            } catch (e: Exception) {
                Logger.logException(e)
            }
        }

        // The media column holds the JSON array that toContentValues writes from the images list;
        // the imagesColumn read further down holds the single image string instead.
        val imagesString = CursorHelper.getString(cursor, SocialUpdateTable.mediaColumn())
        var images = emptyList<ImageJsonModel>()
        // Blank text is skipped. Unlike the previews block, this parse is not wrapped in a try, so
        // a JSON error propagates to the caller of fromCursor.
        if (!imagesString.isNullOrBlank()) {
            // Builds a new Moshi per call rather than using MoshiInstance; toContentValues
            // serialises the media column with an adapter built the same way.
            val moshi = Moshi.Builder().build()
            val type = Types.newParameterizedType(List::class.java, ImageJsonModel::class.java)
            val jsonAdapter: JsonAdapter<List<ImageJsonModel>> = moshi.adapter(type)
            images = jsonAdapter.fromJson(imagesString) ?: emptyList()
        }


        // The leading arguments are positional and must follow the SocialUpdate constructor order;
        // the rest are named. Booleans are read through CursorHelper.getBoolean, which pairs with
        // the values toContentValues stores for those columns.
        return SocialUpdate(
                CursorHelper.getInt(cursor, SocialUpdateTable.localIdColumn()),
                CursorHelper.getInt(cursor, SocialUpdateTable.remoteIdColumn()),
                streamType,
                CursorHelper.getBoolean(cursor, SocialUpdateTable.isPromotedColumn()),
                CursorHelper.getString(cursor, SocialUpdateTable.userAvatarColumn())!!,
                CursorHelper.getInt(cursor, SocialUpdateTable.userIdColumn()),
                CursorHelper.getString(cursor, SocialUpdateTable.userDisplayNameColumn())!!,
                CursorHelper.getInt(cursor, SocialUpdateTable.commentsColumn()),
                CursorHelper.getInt(cursor, SocialUpdateTable.likesColumn()),
                CursorHelper.getBoolean(cursor, SocialUpdateTable.userLikedColumn()),
                CursorHelper.getInt(cursor, SocialUpdateTable.timestampColumn()),
                CursorHelper.getString(cursor, SocialUpdateTable.messageColumn())!!,
                CursorHelper.getInt(cursor, SocialUpdateTable.messageIdColumn()),
                CursorHelper.getInt(cursor, SocialUpdateTable.orderColumn()),
                CursorHelper.getBoolean(cursor, SocialUpdateTable.commentsAllowedColumn()),
                CursorHelper.getString(cursor, SocialUpdateTable.imagesColumn()),
                images,
                "",
                "",
                detailTitle = CursorHelper.getString(cursor, SocialUpdateTable.detailTitleColumn()),
                detailSubtitle = CursorHelper.getString(cursor, SocialUpdateTable.detailSubtitleColumn()),
                detailText = CursorHelper.getString(cursor, SocialUpdateTable.detailTextColumn()),
                detailImage = CursorHelper.getString(cursor, SocialUpdateTable.detailImageColumn()),
                appLink = CursorHelper.getString(cursor, SocialUpdateTable.appLinkColumn()),
                highlightedMessageText = CursorHelper.getString(cursor, SocialUpdateTable.highlightedMessageColumn()),
                highlightedMessageAppLink = CursorHelper.getString(cursor, SocialUpdateTable.highlightedMessageAppLinkColumn()),
                activityPreviews = activityPreviews,
                comment = CursorHelper.getString(cursor, SocialUpdateTable.commentColumn()),
                commentUserId = CursorHelper.getInt(cursor, SocialUpdateTable.commentUserIdColumn()),
                commentUserAvatar = CursorHelper.getString(cursor, SocialUpdateTable.commentUserAvatarColumn()),
                commentUserDisplayname = CursorHelper.getString(cursor, SocialUpdateTable.commentUserDisplayNameColumn()),
                commentTimestamp = CursorHelper.getInt(cursor, SocialUpdateTable.commentTimestampColumn()),
                width = CursorHelper.getInt(cursor, SocialUpdateTable.imageWidthColumn()),
                height = CursorHelper.getInt(cursor, SocialUpdateTable.imageHeightColumn()),
                postedByEmployee = CursorHelper.getBoolean(cursor, SocialUpdateTable.postedByEmployeeColumn())
        )
    }

    /**
     * @return A SocialUpdate model without an assigned local id.
     */
    fun fromJsonModel(jsonModel: SocialUpdateJsonModel): SocialUpdate {
        // The local id is 0, which toContentValues turns into null so the database assigns one on
        // insert. isPromoted is always false, and userLiked is true only for exactly 1: a value of
        // 1 gives true, while 0 or 2 give false. The single API image and its width and height are
        // wrapped into a one-element images list, so this list always has exactly one entry.
        return SocialUpdate(
                0,
                jsonModel.getUpdateId(),
                streamType,
                false,
                jsonModel.getUserAvatar(),
                jsonModel.getUserId(),
                jsonModel.getUserDisplayname(),
                jsonModel.getNrComments(),
                jsonModel.getNrLikes(),
                jsonModel.getUserLiked() == 1,
                jsonModel.getTimestamp(),
                jsonModel.getMessage(),
                jsonModel.getMessageId(),
                jsonModel.getOrder(),
                jsonModel.getCommentsAllowed(),
                jsonModel.getImage(),
                listOf(
                        ImageJsonModel(
                                jsonModel.getImage(),
                                jsonModel.getImageWidth(),
                                jsonModel.getImageHeight()
                        )
                ),
                "",
                "",
                detailTitle = jsonModel.getDetailTitle(),
                detailSubtitle = jsonModel.getDetailSubtitle(),
                detailText = jsonModel.getDetailText(),
                detailImage = jsonModel.getDetailImage(),
                appLink = jsonModel.getAppLink(),
                highlightedMessageText = jsonModel.getHighlightedMsgText(),
                highlightedMessageAppLink = jsonModel.getHighlightedMsgAppLink(),
                activityPreviews = jsonModel.getActivityPreviews(),
                comment = jsonModel.getComment(),
                commentUserId = jsonModel.getCommentUserId(),
                commentUserAvatar = jsonModel.getCommentUserAvatar(),
                commentUserDisplayname = jsonModel.getCommentUserDisplayname(),
                commentTimestamp = jsonModel.getCommentTimestamp(),
                width = jsonModel.getImageWidth(),
                height = jsonModel.getImageHeight(),
                postedByEmployee = jsonModel.getPostedByEmployee(),
                media = jsonModel.getMedia()
        )
    }

    /**
     * Builds the values for inserting or updating one row. Required columns are always put.
     * Optional ones are put only when present, so on an update an absent field leaves the stored
     * column as it was instead of clearing it.
     */
    override fun toContentValues(socialUpdate: SocialUpdate): ContentValues {
        val values = ContentValues()

        // A local id that is not positive is stored as null, so that the row gets an
        // auto-increment id on insert.
        values.put(SocialUpdateTable.localIdColumn(),
                if (socialUpdate.localId > 0) socialUpdate.localId else null)

        values.put(SocialUpdateTable.remoteIdColumn(), socialUpdate.remoteId)
        values.put(SocialUpdateTable.streamTypeColumn(), socialUpdate.streamType.id)
        values.put(SocialUpdateTable.messageColumn(), socialUpdate.message)
        values.put(SocialUpdateTable.userIdColumn(), socialUpdate.userId)
        values.put(SocialUpdateTable.userDisplayNameColumn(), socialUpdate.userDisplayName)
        values.put(SocialUpdateTable.commentsColumn(), socialUpdate.nrComments)
        values.put(SocialUpdateTable.likesColumn(), socialUpdate.nrLikes)
        values.put(SocialUpdateTable.userLikedColumn(), socialUpdate.userLiked)
        values.put(SocialUpdateTable.timestampColumn(), socialUpdate.timestamp)
        values.put(SocialUpdateTable.userAvatarColumn(), socialUpdate.userAvatar)
        values.put(SocialUpdateTable.commentsAllowedColumn(), socialUpdate.commentsAllowed)
        values.put(SocialUpdateTable.orderColumn(), socialUpdate.order)
        // These two flags are written as explicit 1 or 0 integers.
        values.put(SocialUpdateTable.isPromotedColumn(), if (socialUpdate.isPromoted) 1 else 0)
        values.put(SocialUpdateTable.postedByEmployeeColumn(), if (socialUpdate.postedByEmployee) 1 else 0)
        values.put(SocialUpdateTable.imageWidthColumn(), socialUpdate.width)
        values.put(SocialUpdateTable.imageHeightColumn(), socialUpdate.height)

        // The single image string goes to imagesColumn, which fromCursor reads back as the image
        // field.
        socialUpdate.image?.let { values.put(SocialUpdateTable.imagesColumn(), it) }

        // A null or empty list leaves the media column out of the values entirely.
        if (!socialUpdate.images.isNullOrEmpty()) {
            val moshi = Moshi.Builder().build()
            val type = Types.newParameterizedType(List::class.java, ImageJsonModel::class.java)
            val jsonAdapter: JsonAdapter<List<ImageJsonModel>> = moshi.adapter(type)
            val images = jsonAdapter.toJson(socialUpdate.images)
            values.put(SocialUpdateTable.mediaColumn(), images)
        }

        // Each nullable text field from here on is written only when it is non-null; null means
        // the column is left out, not set to null.
        socialUpdate.detailTitle?.let {
            values.put(SocialUpdateTable.detailTitleColumn(), socialUpdate.detailTitle)
        }

        socialUpdate.detailSubtitle?.let {
            values.put(SocialUpdateTable.detailSubtitleColumn(), socialUpdate.detailSubtitle)
        }

        socialUpdate.detailText?.let {
            values.put(SocialUpdateTable.detailTextColumn(), socialUpdate.detailText)
        }

        socialUpdate.detailImage?.let {
            values.put(SocialUpdateTable.detailImageColumn(), socialUpdate.detailImage)
        }

        socialUpdate.appLink?.let {
            values.put(SocialUpdateTable.appLinkColumn(), socialUpdate.appLink)
        }

        socialUpdate.highlightedMessageText?.let {
            values.put(SocialUpdateTable.highlightedMessageColumn(), socialUpdate.highlightedMessageText)
        }

        socialUpdate.highlightedMessageAppLink?.let {
            values.put(SocialUpdateTable.highlightedMessageAppLinkColumn(), socialUpdate.highlightedMessageAppLink)
        }

        socialUpdate.comment?.let {
            values.put(SocialUpdateTable.commentColumn(), socialUpdate.comment)
        }

        // An id of 0 or less counts as absent and is not written; for example, messageId 0 leaves
        // the column out. commentUserId and commentTimestamp below follow the same rule.
        if (socialUpdate.messageId != null && socialUpdate.messageId!! > 0) {
            values.put(SocialUpdateTable.messageIdColumn(), socialUpdate.messageId)
        }

        if (socialUpdate.commentUserId > 0) {
            values.put(SocialUpdateTable.commentUserIdColumn(), socialUpdate.commentUserId)
        }

        socialUpdate.commentUserAvatar?.let {
            values.put(SocialUpdateTable.commentUserAvatarColumn(), socialUpdate.commentUserAvatar)
        }

        socialUpdate.commentUserDisplayname?.let {
            values.put(SocialUpdateTable.commentUserDisplayNameColumn(), socialUpdate.commentUserDisplayname)
        }

        if (socialUpdate.commentTimestamp > 0) {
            values.put(SocialUpdateTable.commentTimestampColumn(), socialUpdate.commentTimestamp)
        }

        // Serialises with the shared MoshiInstance, as fromCursor does when parsing. Only
        // IOException is caught here, and when it occurs the column is left out.
        if (socialUpdate.hasActivityPreviews) {
            try {
                val moshi = MoshiInstance.get()
                val activityPreviewsString = moshi.adapter<List<ActivityPreview>>(Types.newParameterizedType(List::class.java, ActivityPreview::class.java)).toJson(
                        socialUpdate.activityPreviews)
                values.put(
                        SocialUpdateTable.activityPreviewsColumn(),
                        activityPreviewsString
                )
            } catch (e: IOException) {
                Logger.logException(e)
            }
        }

        return values
    }

    /**
     * Maps each element in order by index. An element that is not a SocialUpdateJsonModel fails
     * the cast and throws, and an empty input gives an empty list.
     */
    override fun fromJsonModels(jsonModels: List<JsonModel>): List<SocialUpdate> {
        return jsonModels.indices
                .map { fromJsonModel(jsonModels[it] as SocialUpdateJsonModel) }
    }

    /**
     * Untyped entry point for the Mapper contract that casts and delegates to the typed overload,
     * so a null or another JsonModel subtype throws instead of returning a value.
     */
    override fun fromJsonModel(jsonModel: JsonModel?): Any {
        return fromJsonModel(jsonModel as SocialUpdateJsonModel)
    }
}
