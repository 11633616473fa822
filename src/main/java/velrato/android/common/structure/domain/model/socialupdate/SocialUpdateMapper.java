/*
 * Builds SocialUpdate values from two sources: a database Cursor row and the API's JSON model.
 * fromCursor reads every column by name, turns 1/0 integers into booleans and the stored stream
 * number into a StreamType. It also parses the activity previews, which are kept as JSON text,
 * with LoganSquare. fromJsonModel copies the model's getters straight into the constructor.
 */
package velrato.android.common.structure.domain.model.socialupdate;

import android.database.Cursor;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.domain.api.socialupdate.jsonmodel.ActivityPreview;
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SocialUpdateMapper implements Mapper.CursorMapper<SocialUpdate>,
        Mapper.JsonModelMapper<SocialUpdateJsonModel, SocialUpdate> {

    @Inject
    public SocialUpdateMapper() {

    }

    @Override
    public SocialUpdate fromCursor(Cursor cursor) {
        // Each column is looked up by name on every call, so the mapping depends on column names
        // and not on their position in the query.
        int localId = cursor.getInt(cursor.getColumnIndex("_id"));
        int streamType = cursor.getInt(cursor.getColumnIndex("stream_type"));
        int updateId = cursor.getInt(cursor.getColumnIndex("update_id"));
        String userAvatar = cursor.getString(cursor.getColumnIndex("user_avatar"));
        int userId = cursor.getInt(cursor.getColumnIndex("user_id"));
        String userDisplayname = cursor.getString(cursor.getColumnIndex("user_displayname"));
        int nrComments = cursor.getInt(cursor.getColumnIndex("nr_comments"));
        int nrLikes = cursor.getInt(cursor.getColumnIndex("nr_likes"));
        int userLiked = cursor.getInt(cursor.getColumnIndex("user_liked"));
        int timestamp = cursor.getInt(cursor.getColumnIndex("timestamp"));
        String message = cursor.getString(cursor.getColumnIndex("message"));
        // Only exactly 1 counts as true; 0, 2 or any other stored number gives false.
        boolean commentsAllowed = (cursor.getInt(cursor.getColumnIndex("comments_allowed")) == 1);
        int order = cursor.getInt(cursor.getColumnIndex("update_order"));
        String image = cursor.getString(cursor.getColumnIndex("image"));
        String detailTitle = cursor.getString(cursor.getColumnIndex("detail_title"));
        String detailSubtitle = cursor.getString(cursor.getColumnIndex("detail_subtitle"));
        String detailText = cursor.getString(cursor.getColumnIndex("detail_text"));
        String detailImage = cursor.getString(cursor.getColumnIndex("detail_image"));
        String appLink = cursor.getString(cursor.getColumnIndex("app_link"));
        String highlightedMsgText = cursor.getString(cursor.getColumnIndex("highlighted_msg_text"));
        String highlightedMsgAppLink = cursor.getString(cursor.getColumnIndex("highlighted_msg_app_link"));
        String comment = cursor.getString(cursor.getColumnIndex("comment"));
        int commentUserId = cursor.getInt(cursor.getColumnIndex("comment_user_id"));
        String commentUserAvatar = cursor.getString(cursor.getColumnIndex("comment_user_avatar"));
        String commentUserDisplayname = cursor.getString(cursor.getColumnIndex("comment_user_displayname"));
        int commentTimestamp = cursor.getInt(cursor.getColumnIndex("comment_timestamp"));
        // derived_from_message follows the same rule, while the JSON path always sets it to false.
        boolean derivedFromMessage = (cursor.getInt(cursor.getColumnIndex("derived_from_message")) == 1);

        // The previews are stored as one JSON array string. A null column keeps the empty list
        // created on the next line.
        String previewsString = cursor.getString(cursor.getColumnIndex("activity_previews"));
        List<ActivityPreview> activityPreviews = new ArrayList<>();
        if (previewsString != null) {
            try {
                activityPreviews = LoganSquare.parseList(previewsString, ActivityPreview.class);
            } catch (IOException e) {
                // A parse failure is only printed. The update is still built with the empty list
                // made above, so one bad previews column does not fail the whole row.
                e.printStackTrace();
            }
        }


        // The arguments follow the constructor's order, not the order the columns were read above.
        // For example, derivedFromMessage is read last but is passed third here.
        return new SocialUpdate(localId, SocialUpdate.StreamType.fromInt(streamType), derivedFromMessage, updateId, userAvatar,
                userId, userDisplayname, nrComments, nrLikes, userLiked, timestamp, message, order, commentsAllowed,
                image, detailTitle, detailSubtitle, detailText, detailImage, appLink, highlightedMsgText,
                highlightedMsgAppLink, activityPreviews, comment, commentUserId, commentUserAvatar,
                commentUserDisplayname, commentTimestamp);
    }

    /**
     * A social update from the API, not yet stored (local id 0); its stream is not known here, so it
     * takes MAIN, the stream that fromInt gives an unknown one.
     */
    @Override
    public SocialUpdate fromJsonModel(SocialUpdateJsonModel jsonModel) {
        // Unlike fromCursor, this passes the activity preview list as the model returns it,
        // without any parsing, and fixes derivedFromMessage to false.
        return new SocialUpdate(0, SocialUpdate.StreamType.MAIN, false, jsonModel.getUpdateId(),
                jsonModel.getUserAvatar(), jsonModel.getUserId(), jsonModel.getUserDisplayname(),
                jsonModel.getNrComments(), jsonModel.getNrLikes(), jsonModel.getUserLiked(), jsonModel.getTimestamp(),
                jsonModel.getMessage(), jsonModel.getOrder(), jsonModel.getCommentsAllowed(), jsonModel.getImage(),
                jsonModel.getDetailTitle(), jsonModel.getDetailSubtitle(), jsonModel.getDetailText(),
                jsonModel.getDetailImage(), jsonModel.getAppLink(), jsonModel.getHighlightedMsgText(),
                jsonModel.getHighlightedMsgAppLink(), jsonModel.getActivityPreviews(), jsonModel.getComment(),
                jsonModel.getCommentUserId(), jsonModel.getCommentUserAvatar(), jsonModel.getCommentUserDisplayname(),
                jsonModel.getCommentTimestamp());
    }
}
