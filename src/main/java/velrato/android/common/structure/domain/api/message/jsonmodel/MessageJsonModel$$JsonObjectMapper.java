/*
 * Maps one message between a JSON object and MessageJsonModel. parse moves to the object start,
 * returns null for any non-object value, and hands each key to parseField. parseField matches
 * exact key names to fields and ignores unknown keys, whose nested values parse then skips.
 * serialize writes string fields only when they are non-null and writes every int field every
 * time.
 */
package velrato.android.common.structure.domain.api.message.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MessageJsonModel$$JsonObjectMapper extends JsonMapper<MessageJsonModel> {
  @Override
  public MessageJsonModel parse(JsonParser jsonParser) throws IOException {
    MessageJsonModel instance = new MessageJsonModel();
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
  public void parseField(MessageJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image".equals(fieldName)) {
      // String fields use getValueAsString with a null default, so JSON null, objects and arrays
      // give null, while a number such as 5 becomes "5".
      instance.image = jsonParser.getValueAsString((String) null);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("message_id".equals(fieldName)) {
      // getValueAsInt converts "12" to 12, gives 0 for null or non-numeric text, and gives 1 for
      // true, so user_liked accepts a boolean.
      instance.messageId = jsonParser.getValueAsInt();
    } else if ("nr_comments".equals(fieldName)) {
      instance.nrComments = jsonParser.getValueAsInt();
    } else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.getValueAsInt();
    } else if ("timestamp".equals(fieldName)) {
      // The timestamp is held as an int, so it is read the same way as the counters.
      instance.timestamp = jsonParser.getValueAsInt();
    } else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.getValueAsString((String) null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.userDisplayName = jsonParser.getValueAsString((String) null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    } else if ("user_liked".equals(fieldName)) {
      instance.userLiked = jsonParser.getValueAsInt();
    } else if ("video_url".equals(fieldName)) {
      instance.videoUrl = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(MessageJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are omitted, so after a round trip an absent key and a JSON null look the same.
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // Numeric fields are primitives and are always written, so unset values appear as 0.
    jsonGenerator.writeNumberField("message_id", object.messageId);
    jsonGenerator.writeNumberField("nr_comments", object.nrComments);
    jsonGenerator.writeNumberField("nr_likes", object.nrLikes);
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    if (object.userAvatar != null) {
      jsonGenerator.writeStringField("user_avatar", object.userAvatar);
    }
    if (object.userDisplayName != null) {
      jsonGenerator.writeStringField("user_displayname", object.userDisplayName);
    }
    jsonGenerator.writeNumberField("user_id", object.userId);
    jsonGenerator.writeNumberField("user_liked", object.userLiked);
    if (object.videoUrl != null) {
      jsonGenerator.writeStringField("video_url", object.videoUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
