/*
 * Reads and writes SocialUpdateJsonModel as a flat JSON object with snake_case keys, calling the
 * model's setters on read and its getters on write. parse checks for an opening brace, then moves
 * to each key's value and lets parseField match the key against a fixed chain of names; unmatched
 * keys fall through and their values are skipped. Elements of "activity_previews" go through a
 * shared ActivityPreview mapper in both directions. On write, strings and the list appear only
 * when non-null, while every number and boolean key is written each time.
 */
package velrato.android.common.structure.domain.api.socialupdate.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.util.ArrayList;
import java.util.List;
import velrato.android.common.domain.api.socialupdate.jsonmodel.ActivityPreview;
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel;

public final class SocialUpdateJsonModel$$JsonObjectMapper extends JsonMapper<SocialUpdateJsonModel> {
  /**
   * Looked up once when the class loads and shared by parse and serialize. Its parse is entered
   * with the parser on an element's first token and must leave the parser on that element's last
   * token, or the array loop below loses its place.
   */
  private static final JsonMapper<ActivityPreview> ACTIVITY_PREVIEW_MAPPER = LoganSquare.mapperFor(ActivityPreview.class);

  @Override
  public SocialUpdateJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    SocialUpdateJsonModel instance = new SocialUpdateJsonModel();
    // A fresh parser has no current token yet, so it needs one step; a parser already placed on a
    // value, as for an array element, stays where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null after any array is skipped, so the caller's next nextToken
    // lands on the following token.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Anything parseField left unread, such as an object under an unknown key, is skipped to its
      // closing token; for scalars and fully read arrays this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SocialUpdateJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("activity_previews".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ActivityPreview> collection1 = new ArrayList<ActivityPreview>();
        // Each pass puts the parser on the next element's first token, and whatever the element
        // mapper returns, null included, is added.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ActivityPreview item1;
          item1 = ACTIVITY_PREVIEW_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setActivityPreviews(collection1);
      }
      else {
        // A JSON null or other non-array value sets the list to null, not to an empty list.
        instance.setActivityPreviews(null);
      }
    }
    else if ("app_link".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null and for objects or arrays, and the text
      // form of other scalars, so "app_link": 5 is stored as "5"; every string key below follows
      // this rule.
      instance.setAppLink(jsonParser.getValueAsString(null));
    }
    else if ("comment".equals(fieldName)) {
      instance.setComment(jsonParser.getValueAsString(null));
    }
    else if ("comment_timestamp".equals(fieldName)) {
      // getValueAsInt() converts instead of failing: numeric text such as "42" becomes 42, and
      // JSON null or non-numeric text becomes 0. Each int key below behaves the same way.
      instance.setCommentTimestamp(jsonParser.getValueAsInt());
    }
    else if ("comment_user_avatar".equals(fieldName)) {
      instance.setCommentUserAvatar(jsonParser.getValueAsString(null));
    }
    else if ("comment_user_displayname".equals(fieldName)) {
      instance.setCommentUserDisplayname(jsonParser.getValueAsString(null));
    }
    else if ("comment_user_id".equals(fieldName)) {
      instance.setCommentUserId(jsonParser.getValueAsInt());
    }
    else if ("comments_allowed".equals(fieldName)) {
      // getValueAsBoolean() gives false for null and for values it cannot read as a boolean, and
      // true for a nonzero integer.
      instance.setCommentsAllowed(jsonParser.getValueAsBoolean());
    }
    else if ("detail_image".equals(fieldName)) {
      instance.setDetailImage(jsonParser.getValueAsString(null));
    }
    else if ("detail_subtitle".equals(fieldName)) {
      instance.setDetailSubtitle(jsonParser.getValueAsString(null));
    }
    else if ("detail_text".equals(fieldName)) {
      instance.setDetailText(jsonParser.getValueAsString(null));
    }
    else if ("detail_title".equals(fieldName)) {
      instance.setDetailTitle(jsonParser.getValueAsString(null));
    }
    else if ("highlighted_msg_app_link".equals(fieldName)) {
      instance.setHighlightedMsgAppLink(jsonParser.getValueAsString(null));
    }
    else if ("highlighted_msg_text".equals(fieldName)) {
      instance.setHighlightedMsgText(jsonParser.getValueAsString(null));
    }
    else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    }
    else if ("image_height".equals(fieldName)) {
      instance.setImageHeight(jsonParser.getValueAsInt());
    }
    else if ("image_width".equals(fieldName)) {
      instance.setImageWidth(jsonParser.getValueAsInt());
    }
    else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    }
    else if ("message_id".equals(fieldName)) {
      instance.setMessageId(jsonParser.getValueAsInt());
    }
    else if ("nr_comments".equals(fieldName)) {
      instance.setNrComments(jsonParser.getValueAsInt());
    }
    else if ("nr_likes".equals(fieldName)) {
      instance.setNrLikes(jsonParser.getValueAsInt());
    }
    else if ("order".equals(fieldName)) {
      instance.setOrder(jsonParser.getValueAsInt());
    }
    else if ("posted_by_employee".equals(fieldName)) {
      instance.setPostedByEmployee(jsonParser.getValueAsBoolean());
    }
    else if ("timestamp".equals(fieldName)) {
      instance.setTimestamp(jsonParser.getValueAsInt());
    }
    else if ("update_id".equals(fieldName)) {
      instance.setUpdateId(jsonParser.getValueAsInt());
    }
    else if ("user_avatar".equals(fieldName)) {
      instance.setUserAvatar(jsonParser.getValueAsString(null));
    }
    else if ("user_displayname".equals(fieldName)) {
      instance.setUserDisplayname(jsonParser.getValueAsString(null));
    }
    else if ("user_id".equals(fieldName)) {
      instance.setUserId(jsonParser.getValueAsInt());
    }
    else if ("user_liked".equals(fieldName)) {
      // Read as an int, so a JSON true arrives as 1; serialize writes it back with
      // writeNumberField as 1.
      instance.setUserLiked(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(SocialUpdateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The list and its elements are written only when non-null, so a list holding [p, null]
    // produces a one-element array; each element gets its own braces from the nested mapper.
    List<ActivityPreview> list1 = object.getActivityPreviews();
    if (list1 != null) {
      jsonGenerator.writeFieldName("activity_previews");
      jsonGenerator.writeStartArray();
      for (ActivityPreview value1 : list1) {
        if (value1 != null) {
          ACTIVITY_PREVIEW_MAPPER.serialize(value1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Null strings are left out instead of being written as JSON null, so a later parse simply
    // does not call those setters.
    String value2 = object.getAppLink();
    if (value2 != null) {
      jsonGenerator.writeStringField("app_link", value2);
    }
    String value3 = object.getComment();
    if (value3 != null) {
      jsonGenerator.writeStringField("comment", value3);
    }
    // Number and boolean keys have no null check and are written on every call, so a parsed object
    // that lacked "comment_timestamp" still gains that key on write.
    jsonGenerator.writeNumberField("comment_timestamp", object.getCommentTimestamp());
    String value4 = object.getCommentUserAvatar();
    if (value4 != null) {
      jsonGenerator.writeStringField("comment_user_avatar", value4);
    }
    String value5 = object.getCommentUserDisplayname();
    if (value5 != null) {
      jsonGenerator.writeStringField("comment_user_displayname", value5);
    }
    jsonGenerator.writeNumberField("comment_user_id", object.getCommentUserId());
    jsonGenerator.writeBooleanField("comments_allowed", object.getCommentsAllowed());
    String value6 = object.getDetailImage();
    if (value6 != null) {
      jsonGenerator.writeStringField("detail_image", value6);
    }
    String value7 = object.getDetailSubtitle();
    if (value7 != null) {
      jsonGenerator.writeStringField("detail_subtitle", value7);
    }
    String value8 = object.getDetailText();
    if (value8 != null) {
      jsonGenerator.writeStringField("detail_text", value8);
    }
    String value9 = object.getDetailTitle();
    if (value9 != null) {
      jsonGenerator.writeStringField("detail_title", value9);
    }
    String value10 = object.getHighlightedMsgAppLink();
    if (value10 != null) {
      jsonGenerator.writeStringField("highlighted_msg_app_link", value10);
    }
    String value11 = object.getHighlightedMsgText();
    if (value11 != null) {
      jsonGenerator.writeStringField("highlighted_msg_text", value11);
    }
    String value12 = object.getImage();
    if (value12 != null) {
      jsonGenerator.writeStringField("image", value12);
    }
    jsonGenerator.writeNumberField("image_height", object.getImageHeight());
    jsonGenerator.writeNumberField("image_width", object.getImageWidth());
    String value13 = object.getMessage();
    if (value13 != null) {
      jsonGenerator.writeStringField("message", value13);
    }
    jsonGenerator.writeNumberField("message_id", object.getMessageId());
    jsonGenerator.writeNumberField("nr_comments", object.getNrComments());
    jsonGenerator.writeNumberField("nr_likes", object.getNrLikes());
    jsonGenerator.writeNumberField("order", object.getOrder());
    jsonGenerator.writeBooleanField("posted_by_employee", object.getPostedByEmployee());
    jsonGenerator.writeNumberField("timestamp", object.getTimestamp());
    jsonGenerator.writeNumberField("update_id", object.getUpdateId());
    String value14 = object.getUserAvatar();
    if (value14 != null) {
      jsonGenerator.writeStringField("user_avatar", value14);
    }
    String value15 = object.getUserDisplayname();
    if (value15 != null) {
      jsonGenerator.writeStringField("user_displayname", value15);
    }
    jsonGenerator.writeNumberField("user_id", object.getUserId());
    jsonGenerator.writeNumberField("user_liked", object.getUserLiked());
    // When writeStartAndEnd is false the caller owns the braces, which lets these keys be merged
    // into an enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
