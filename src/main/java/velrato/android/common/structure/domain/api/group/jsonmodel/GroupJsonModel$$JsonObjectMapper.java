/*
 * Maps one group object between JSON and GroupJsonModel through its setters and getters. parse
 * walks the object's keys and hands each to parseField, which matches the key against a fixed set
 * and converts the value with Jackson's lenient getValueAs calls. serialize writes the same keys,
 * primitives always and strings only when non-null.
 */
package velrato.android.common.structure.domain.api.group.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import velrato.android.common.domain.api.group.jsonmodel.GroupJsonModel;

public final class GroupJsonModel$$JsonObjectMapper extends JsonMapper<GroupJsonModel> {

  @Override
  public GroupJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    GroupJsonModel instance = new GroupJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON null, is skipped whole and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested value left unread, for example an unknown key holding an array, so the loop
      // resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GroupJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("allowed_to_comment".equals(fieldName)) {
      // getValueAsInt converts instead of failing: a numeric string like "3" gives 3, while a JSON
      // null or non-numeric text gives 0.
      instance.setAllowed_to_comment(jsonParser.getValueAsInt());
    } else if ("allowed_to_post".equals(fieldName)) {
      // getValueAsBoolean treats a nonzero integer as true and gives false for a JSON null or any
      // value it cannot read as true.
      instance.setAllowed_to_post(jsonParser.getValueAsBoolean());
    } else if ("avatar".equals(fieldName)) {
      // A JSON null yields null here, and a number is returned as its text.
      instance.setAvatar(jsonParser.getValueAsString(null));
    } else if ("club_id".equals(fieldName)) {
      instance.setClub_id(jsonParser.getValueAsString(null));
    } else if ("descr".equals(fieldName)) {
      instance.setDescr(jsonParser.getValueAsString(null));
    } else if ("group_id".equals(fieldName)) {
      instance.setGroup_id(jsonParser.getValueAsInt());
    } else if ("header_image".equals(fieldName)) {
      instance.setHeader_image(jsonParser.getValueAsString(null));
    } else if ("joinable".equals(fieldName)) {
      instance.setJoinable(jsonParser.getValueAsBoolean());
    } else if ("joined".equals(fieldName)) {
      instance.setJoined(jsonParser.getValueAsBoolean());
    } else if ("language".equals(fieldName)) {
      instance.setLanguage(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("nr_members".equals(fieldName)) {
      instance.setNr_members(jsonParser.getValueAsInt());
    } else if ("pending_invitation".equals(fieldName)) {
      // Keys not matched above are ignored, and fields absent from the input are never set, so the
      // model keeps its own values for them.
      instance.setPending_invitation(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(GroupJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Numeric and boolean fields are written unconditionally, so a JSON null that was read as 0 or
    // false is written back as that value, not as null.
    jsonGenerator.writeNumberField("allowed_to_comment", object.getAllowed_to_comment());
    jsonGenerator.writeBooleanField("allowed_to_post", object.getAllowed_to_post());
    String lavatar = object.getAvatar();
    // A null string is left out entirely instead of being written as JSON null, so a string absent
    // from the input stays absent on output.
    if (lavatar != null) {
      jsonGenerator.writeStringField("avatar", lavatar);
    }
    String lclubId = object.getClub_id();
    if (lclubId != null) {
      jsonGenerator.writeStringField("club_id", lclubId);
    }
    String ldescr = object.getDescr();
    if (ldescr != null) {
      jsonGenerator.writeStringField("descr", ldescr);
    }
    jsonGenerator.writeNumberField("group_id", object.getGroup_id());
    String lheaderImage = object.getHeader_image();
    if (lheaderImage != null) {
      jsonGenerator.writeStringField("header_image", lheaderImage);
    }
    jsonGenerator.writeBooleanField("joinable", object.getJoinable());
    jsonGenerator.writeBooleanField("joined", object.getJoined());
    String llanguage = object.getLanguage();
    if (llanguage != null) {
      jsonGenerator.writeStringField("language", llanguage);
    }
    String lname = object.getName();
    if (lname != null) {
      jsonGenerator.writeStringField("name", lname);
    }
    jsonGenerator.writeNumberField("nr_members", object.getNr_members());
    jsonGenerator.writeBooleanField("pending_invitation", object.getPending_invitation());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
