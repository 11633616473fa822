/*
 * Converts CommentJsonModel to and from flat JSON with the streaming Jackson API, using the
 * model's getters and setters. parse walks the object's fields and passes each value to
 * parseField, which maps each known key to one setter and ignores every other key. serialize
 * writes each property back under the same keys. It has no nested or parent mappers.
 */
package velrato.android.common.structure.domain.api.comment.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import velrato.android.common.domain.api.comment.jsonmodel.CommentJsonModel;

public final class CommentJsonModel$$JsonObjectMapper extends JsonMapper<CommentJsonModel> {


  @Override
  public CommentJsonModel parse(JsonParser _jsonParser) throws IOException {
    CommentJsonModel instance = new CommentJsonModel();
    if (_jsonParser.getCurrentToken() == null) {
    _jsonParser.nextToken();
    }
    // A top-level array or scalar gives null, and skipChildren consumes an array so the caller's
    // parser ends after it.
    if (_jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
    _jsonParser.skipChildren();
    return null;
    }
    while (_jsonParser.nextToken() != JsonToken.END_OBJECT) {
    String fieldName = _jsonParser.getCurrentName();
    _jsonParser.nextToken();
    parseField(instance, fieldName, _jsonParser);
    // Values under unknown keys are left unread by parseField, and this skips any that are objects
    // or arrays so the loop stays on field names.
    _jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CommentJsonModel instance, String fieldName, JsonParser _jsonParser) throws IOException {
    if ("comment".equals(fieldName)) {
    // JSON null yields the null default passed in here, and a number is returned as its text.
    instance.setComment(_jsonParser.getValueAsString(null));
    } else if ("comment_id".equals(fieldName)) {
    // Jackson's getValueAsLong and getValueAsInt return 0 for null or values that cannot be
    // converted, so "comment_id":null becomes 0.
    instance.setCommentId(_jsonParser.getValueAsLong());
    } else if ("nr_likes".equals(fieldName)) {
    instance.setNrLikes(_jsonParser.getValueAsInt());
    } else if ("posted_by_employee".equals(fieldName)) {
    // A JSON boolean maps directly, a nonzero number gives true, and null gives false.
    instance.setPostedByEmployee(_jsonParser.getValueAsBoolean());
    } else if ("timestamp".equals(fieldName)) {
    instance.setTimestamp(_jsonParser.getValueAsInt());
    } else if ("user_avatar".equals(fieldName)) {
    instance.setUserAvatar(_jsonParser.getValueAsString(null));
    } else if ("user_displayname".equals(fieldName)) {
    instance.setUserDisplayName(_jsonParser.getValueAsString(null));
    } else if ("user_id".equals(fieldName)) {
    instance.setUserId(_jsonParser.getValueAsInt());
    } else if ("user_liked".equals(fieldName)) {
    // "user_liked" is read as an int, not a boolean, and is written back with writeNumberField.
    instance.setUserLiked(_jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CommentJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // String properties that are null are left out, so after a round trip the setter is never
    // called and the field keeps whatever new CommentJsonModel() sets.
    if (object.getComment() != null) {
      jsonGenerator.writeStringField("comment", object.getComment());
    }
    // Numeric and boolean properties are always written, so a comment parsed without "comment_id"
    // is written back with the value its getter returns.
    jsonGenerator.writeNumberField("comment_id", object.getCommentId());
    jsonGenerator.writeNumberField("nr_likes", object.getNrLikes());
    jsonGenerator.writeBooleanField("posted_by_employee", object.getPostedByEmployee());
    jsonGenerator.writeNumberField("timestamp", object.getTimestamp());
    if (object.getUserAvatar() != null) {
      jsonGenerator.writeStringField("user_avatar", object.getUserAvatar());
    }
    if (object.getUserDisplayName() != null) {
      jsonGenerator.writeStringField("user_displayname", object.getUserDisplayName());
    }
    jsonGenerator.writeNumberField("user_id", object.getUserId());
    jsonGenerator.writeNumberField("user_liked", object.getUserLiked());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
