/*
 * Holds one social feed entry as an immutable value: the posting user, comment and like counts,
 * the message with its detail and highlight texts and links, activity previews, and one comment
 * with its author and time. Every field is set once in the constructor and read through getters;
 * there are no setters. StreamType names the feed an entry belongs to and maps stored integers
 * back to constants, giving MAIN for any unknown number.
 */
package velrato.android.common.structure.domain.model.socialupdate;

import velrato.android.common.domain.api.socialupdate.jsonmodel.ActivityPreview;

import java.util.List;

public class SocialUpdate {
    /**
     * This is 0 for an update built from the API model by SocialUpdateMapper, and the row's _id
     * when the update is read from the database.
     */
    private int localId;
    private StreamType streamType;
    private boolean derivedFromMessage;
    private int updateId;
    private String userAvatar;
    private int userId;
    private String userDisplayname;
    private int nrComments;
    private int nrLikes;
    /**
     * Kept as an int, not a boolean; both mappers copy it unchanged from the user_liked column or
     * from the JSON model.
     */
    private int userLiked;
    /**
     * Kept as a plain int that both mappers copy unchanged; unlike PlanInstance, no Timestamp
     * conversion is applied.
     */
    private int timestamp;
    private String message;
    /**
     * Read from the update_order column on the cursor path and from getOrder on the JSON path.
     */
    private int order;
    private boolean commentsAllowed;
    private String image;
    private String detailTitle;
    private String detailSubtitle;
    private String detailText;
    private String detailImage;
    private String appLink;
    private String highlightedMsgText;
    private String highlightedMsgAppLink;
    /**
     * Stored in the database as one JSON text column, which SocialUpdateMapper parses back into
     * this list. The getter returns this same list, not a copy.
     */
    private List<ActivityPreview> activityPreviews;
    /**
     * The comment fields describe one comment attached to the update, with its own author id,
     * avatar, display name and time.
     */
    private String comment;
    private int commentUserId;
    private String commentUserAvatar;
    private String commentUserDisplayname;
    private int commentTimestamp;

    public SocialUpdate(int localId, StreamType streamType, boolean derivedFromMessage, int updateId, String userAvatar,
                        int userId, String userDisplayname, int nrComments, int nrLikes, int userLiked, int timestamp,
                        String message, int order, boolean commentsAllowed, String image, String detailTitle,
                        String detailSubtitle, String detailText, String detailImage, String appLink,
                        String highlightedMsgText, String highlightedMsgAppLink, List<ActivityPreview> activityPreviews,
                        String comment, int commentUserId, String commentUserAvatar,
                        String commentUserDisplayname, int commentTimestamp) {
        this.localId = localId;
        this.streamType = streamType;
        this.derivedFromMessage = derivedFromMessage;
        this.updateId = updateId;
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.userDisplayname = userDisplayname;
        this.nrComments = nrComments;
        this.nrLikes = nrLikes;
        this.userLiked = userLiked;
        this.timestamp = timestamp;
        this.message = message;
        this.order = order;
        this.commentsAllowed = commentsAllowed;
        this.image = image;
        this.detailTitle = detailTitle;
        this.detailSubtitle = detailSubtitle;
        this.detailText = detailText;
        this.detailImage = detailImage;
        this.appLink = appLink;
        this.highlightedMsgText = highlightedMsgText;
        this.highlightedMsgAppLink = highlightedMsgAppLink;
        this.activityPreviews = activityPreviews;
        this.comment = comment;
        this.commentUserId = commentUserId;
        this.commentUserAvatar = commentUserAvatar;
        this.commentUserDisplayname = commentUserDisplayname;
        this.commentTimestamp = commentTimestamp;
    }

    public int getLocalId() {
        return localId;
    }

    public StreamType getStreamType() {
        return streamType;
    }

    public boolean isDerivedFromMessage() {
        return derivedFromMessage;
    }

    public int getUpdateId() {
        return updateId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserDisplayname() {
        return userDisplayname;
    }

    public int getNrComments() {
        return nrComments;
    }

    public int getNrLikes() {
        return nrLikes;
    }

    public int getUserLiked() {
        return userLiked;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getMessage() {
        return message;
    }

    public int getOrder() {
        return order;
    }

    public boolean isCommentsAllowed() {
        return commentsAllowed;
    }

    public String getImage() {
        return image;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public String getDetailSubtitle() {
        return detailSubtitle;
    }

    public String getDetailText() {
        return detailText;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getHighlightedMsgText() {
        return highlightedMsgText;
    }

    public String getHighlightedMsgAppLink() {
        return highlightedMsgAppLink;
    }

    public List<ActivityPreview> getActivityPreviews() {
        return activityPreviews;
    }

    public String getComment() {
        return comment;
    }

    public int getCommentUserId() {
        return commentUserId;
    }

    public String getCommentUserAvatar() {
        return commentUserAvatar;
    }

    public String getCommentUserDisplayname() {
        return commentUserDisplayname;
    }

    public int getCommentTimestamp() {
        return commentTimestamp;
    }

    /**
     * Each constant carries the integer stored in the stream_type column: MAIN is 0, USER_PROFILE
     * 1, GROUP_MESSAGES 2 and CHALLENGE_UPDATES 3.
     */
    public enum StreamType {
        MAIN(0), USER_PROFILE(1), GROUP_MESSAGES(2), CHALLENGE_UPDATES(3);

        private int mId;

        StreamType(int id) {
            mId = id;
        }

        /**
         * fromInt matches on this id, not on ordinal(), so the constants can be reordered without
         * changing stored values as long as each id stays the same.
         */
        public int getId() {
            return mId;
        }

        /**
         * Tests the ids in declaration order and falls back to MAIN. For example, fromInt(2) gives
         * GROUP_MESSAGES, while fromInt(7) or fromInt(-1) gives MAIN, so no number ever yields
         * null.
         */
        public static StreamType fromInt(int number) {
            return (number == MAIN.getId()) ? MAIN :
                    (number == USER_PROFILE.getId()) ? USER_PROFILE :
                            (number == GROUP_MESSAGES.getId()) ? GROUP_MESSAGES :
                                    (number == CHALLENGE_UPDATES.getId()) ? CHALLENGE_UPDATES :
                                            MAIN;
        }
    }
}
