package velrato.android.common.structure.domain.api.group.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GroupJsonModel$$JsonObjectMapper extends JsonMapper<GroupJsonModel> {

  @Override
  public GroupJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    // Fields absent from the JSON keep the Java defaults of the model, such as 0, false or null.
    GroupJsonModel instance = new GroupJsonModel();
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
  public void parseField(GroupJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    // Unknown keys fall through without matching any branch, so new server fields are ignored
    // rather than failing the parse.
    if ("allowed_to_comment".equals(fieldName)) {
      instance.allowedToComment = jsonParser.getValueAsInt();
    } else if ("allowed_to_post".equals(fieldName)) {
      instance.allowedToPost = jsonParser.getValueAsBoolean();
    } else if ("avatar".equals(fieldName)) {
      // A JSON null or missing string leaves the field null, and that null is later skipped on
      // serialize.
      instance.avatar = jsonParser.getValueAsString(null);
    } else if ("club_id".equals(fieldName)) {
      instance.clubId = jsonParser.getValueAsString(null);
    } else if ("descr".equals(fieldName)) {
      instance.descr = jsonParser.getValueAsString(null);
    } else if ("group_id".equals(fieldName)) {
      instance.groupId = jsonParser.getValueAsInt();
    } else if ("header_image".equals(fieldName)) {
      instance.headerImage = jsonParser.getValueAsString(null);
    } else if ("joinable".equals(fieldName)) {
      instance.joinable = jsonParser.getValueAsBoolean();
    } else if ("joined".equals(fieldName)) {
      instance.joined = jsonParser.getValueAsBoolean();
    } else if ("language".equals(fieldName)) {
      instance.language = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("nr_members".equals(fieldName)) {
      instance.nrMembers = jsonParser.getValueAsInt();
    } else if ("pending_invitation".equals(fieldName)) {
      instance.pendingInvitation = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(GroupJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Numeric and boolean fields are always written, even when they hold only defaults, so output
    // always contains these keys.
    jsonGenerator.writeNumberField("allowed_to_comment", object.allowedToComment);
    jsonGenerator.writeBooleanField("allowed_to_post", object.allowedToPost);
    String lavatar = object.avatar;
    // Null strings are left out rather than written as JSON null, so a parse of the output leaves
    // them null again.
    if (lavatar != null) {
      jsonGenerator.writeStringField("avatar", lavatar);
    }
    String lclubId = object.clubId;
    if (lclubId != null) {
      jsonGenerator.writeStringField("club_id", lclubId);
    }
    String ldescr = object.descr;
    if (ldescr != null) {
      jsonGenerator.writeStringField("descr", ldescr);
    }
    jsonGenerator.writeNumberField("group_id", object.groupId);
    String lheaderImage = object.headerImage;
    if (lheaderImage != null) {
      jsonGenerator.writeStringField("header_image", lheaderImage);
    }
    jsonGenerator.writeBooleanField("joinable", object.joinable);
    jsonGenerator.writeBooleanField("joined", object.joined);
    String llanguage = object.language;
    if (llanguage != null) {
      jsonGenerator.writeStringField("language", llanguage);
    }
    String lname = object.name;
    if (lname != null) {
      jsonGenerator.writeStringField("name", lname);
    }
    jsonGenerator.writeNumberField("nr_members", object.nrMembers);
    jsonGenerator.writeBooleanField("pending_invitation", object.pendingInvitation);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
