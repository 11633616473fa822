/*
 * Holds one message as read from JSON: text and media links as strings, and identifiers, counters
 * and a timestamp as ints.
 */
package velrato.android.common.structure.domain.api.message.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The naming policy turns camelCase field names into lower-case keys with underscores, so
 * nrComments is stored under "nr_comments".
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class MessageJsonModel {

    @JsonField
    public String image;

    @JsonField
    public String message;

    /**
     * The int fields default to 0 when their key is missing from the input.
     */
    @JsonField
    public int messageId;

    @JsonField
    public int nrComments;

    @JsonField
    public int nrLikes;

    @JsonField
    public int timestamp;

    @JsonField
    public String userAvatar;

    @JsonField
    public String userDisplayName;

    @JsonField
    public int userId;

    @JsonField
    public int userLiked;

    @JsonField
    public String videoUrl;
}
