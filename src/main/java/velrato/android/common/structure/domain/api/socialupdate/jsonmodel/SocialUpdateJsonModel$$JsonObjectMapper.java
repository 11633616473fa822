package velrato.android.common.structure.domain.api.socialupdate.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps one social update object. A key missing from the input keeps the Java default, so 0 for
 * numbers and false for flags.
 */
public final class SocialUpdateJsonModel$$JsonObjectMapper extends JsonMapper<SocialUpdateJsonModel> {
  private static final JsonMapper<ActivityPreview> ACTIVITY_PREVIEW_MAPPER = LoganSquare.mapperFor(ActivityPreview.class);

  @Override
  public SocialUpdateJsonModel parse(JsonParser jsonParser) {
    SocialUpdateJsonModel instance = new SocialUpdateJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SocialUpdateJsonModel instance, String fieldName, JsonParser jsonParser) {
    if ("activity_previews".equals(fieldName)) {
      // Each item is handed to ACTIVITY_PREVIEW_MAPPER, which returns null for a non-object item.
      // That null is kept in the list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ActivityPreview> collection1 = new ArrayList<ActivityPreview>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ActivityPreview item1;
          item1 = ACTIVITY_PREVIEW_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.activityPreviews = collection1;
      }
      else {
        instance.activityPreviews = null;
      }
    }
    else if ("app_link".equals(fieldName)) {
      instance.appLink = jsonParser.getValueAsString(null);
    }
    else if ("comment".equals(fieldName)) {
      instance.comment = jsonParser.getValueAsString(null);
    }
    else if ("comment_timestamp".equals(fieldName)) {
      // getValueAsInt gives 0 for null, for text that is not a number and for other non-numeric
      // values. A value too large for an int does not widen to long.
      instance.commentTimestamp = jsonParser.getValueAsInt();
    }
    else if ("comment_user_avatar".equals(fieldName)) {
      instance.commentUserAvatar = jsonParser.getValueAsString(null);
    }
    else if ("comment_user_displayname".equals(fieldName)) {
      instance.commentUserDisplayName = jsonParser.getValueAsString(null);
    }
    else if ("comment_user_id".equals(fieldName)) {
      instance.commentUserId = jsonParser.getValueAsInt();
    }
    else if ("comments_allowed".equals(fieldName)) {
      // getValueAsBoolean gives false for anything that is not a boolean or a number.
      instance.commentsAllowed = jsonParser.getValueAsBoolean();
    }
    else if ("detail_image".equals(fieldName)) {
      instance.detailImage = jsonParser.getValueAsString(null);
    }
    else if ("detail_subtitle".equals(fieldName)) {
      instance.detailSubtitle = jsonParser.getValueAsString(null);
    }
    else if ("detail_text".equals(fieldName)) {
      instance.detailText = jsonParser.getValueAsString(null);
    }
    else if ("detail_title".equals(fieldName)) {
      instance.detailTitle = jsonParser.getValueAsString(null);
    }
    else if ("highlighted_msg_app_link".equals(fieldName)) {
      instance.highlightedMsgAppLink = jsonParser.getValueAsString(null);
    }
    else if ("highlighted_msg_text".equals(fieldName)) {
      instance.highlightedMsgText = jsonParser.getValueAsString(null);
    }
    else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    }
    else if ("image_height".equals(fieldName)) {
      instance.imageHeight = jsonParser.getValueAsInt();
    }
    else if ("image_width".equals(fieldName)) {
      instance.imageWidth = jsonParser.getValueAsInt();
    }
    else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    }
    else if ("message_id".equals(fieldName)) {
      instance.messageId = jsonParser.getValueAsInt();
    }
    else if ("nr_comments".equals(fieldName)) {
      instance.nrComments = jsonParser.getValueAsInt();
    }
    else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.getValueAsInt();
    }
    else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
    }
    else if ("posted_by_employee".equals(fieldName)) {
      instance.postedByEmployee = jsonParser.getValueAsBoolean();
    }
    else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsInt();
    }
    else if ("update_id".equals(fieldName)) {
      instance.updateId = jsonParser.getValueAsInt();
    }
    else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.getValueAsString(null);
    }
    else if ("user_displayname".equals(fieldName)) {
      instance.userDisplayName = jsonParser.getValueAsString(null);
    }
    else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    }
    else if ("user_liked".equals(fieldName)) {
      // userLiked is read as an int, not a boolean, and is written back as a number.
      instance.userLiked = jsonParser.getValueAsInt();
    }
  }

  /**
   * Strings and the list are written only when non-null. Every int and boolean is always written,
   * including 0 and false. So a parsed object with absent numeric keys serializes with explicit
   * zeros.
   */
  @Override
  public void serialize(SocialUpdateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ActivityPreview> list1 = object.activityPreviews;
    if (list1 != null) {
      jsonGenerator.writeFieldName("activity_previews");
      jsonGenerator.writeStartArray();
      for (ActivityPreview value1 : list1) {
        if (value1 != null) {
          // true makes the preview mapper wrap each element in its own braces.
          ACTIVITY_PREVIEW_MAPPER.serialize(value1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    String value2 = object.appLink;
    if (value2 != null) {
      jsonGenerator.writeStringField("app_link", value2);
    }
    String value3 = object.comment;
    if (value3 != null) {
      jsonGenerator.writeStringField("comment", value3);
    }
    jsonGenerator.writeNumberField("comment_timestamp", object.commentTimestamp);
    String value4 = object.commentUserAvatar;
    if (value4 != null) {
      jsonGenerator.writeStringField("comment_user_avatar", value4);
    }
    String value5 = object.commentUserDisplayName;
    if (value5 != null) {
      jsonGenerator.writeStringField("comment_user_displayname", value5);
    }
    jsonGenerator.writeNumberField("comment_user_id", object.commentUserId);
    jsonGenerator.writeBooleanField("comments_allowed", object.commentsAllowed);
    String value6 = object.detailImage;
    if (value6 != null) {
      jsonGenerator.writeStringField("detail_image", value6);
    }
    String value7 = object.detailSubtitle;
    if (value7 != null) {
      jsonGenerator.writeStringField("detail_subtitle", value7);
    }
    String value8 = object.detailText;
    if (value8 != null) {
      jsonGenerator.writeStringField("detail_text", value8);
    }
    String value9 = object.detailTitle;
    if (value9 != null) {
      jsonGenerator.writeStringField("detail_title", value9);
    }
    String value10 = object.highlightedMsgAppLink;
    if (value10 != null) {
      jsonGenerator.writeStringField("highlighted_msg_app_link", value10);
    }
    String value11 = object.highlightedMsgText;
    if (value11 != null) {
      jsonGenerator.writeStringField("highlighted_msg_text", value11);
    }
    String value12 = object.image;
    if (value12 != null) {
      jsonGenerator.writeStringField("image", value12);
    }
    jsonGenerator.writeNumberField("image_height", object.imageHeight);
    jsonGenerator.writeNumberField("image_width", object.imageWidth);
    String value13 = object.message;
    if (value13 != null) {
      jsonGenerator.writeStringField("message", value13);
    }
    jsonGenerator.writeNumberField("message_id", object.messageId);
    jsonGenerator.writeNumberField("nr_comments", object.nrComments);
    jsonGenerator.writeNumberField("nr_likes", object.nrLikes);
    jsonGenerator.writeNumberField("order", object.order);
    jsonGenerator.writeBooleanField("posted_by_employee", object.postedByEmployee);
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    jsonGenerator.writeNumberField("update_id", object.updateId);
    String value14 = object.userAvatar;
    if (value14 != null) {
      jsonGenerator.writeStringField("user_avatar", value14);
    }
    String value15 = object.userDisplayName;
    if (value15 != null) {
      jsonGenerator.writeStringField("user_displayname", value15);
    }
    jsonGenerator.writeNumberField("user_id", object.userId);
    jsonGenerator.writeNumberField("user_liked", object.userLiked);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
