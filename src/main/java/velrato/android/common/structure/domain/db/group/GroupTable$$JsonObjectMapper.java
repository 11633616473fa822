/*
 * Converts GroupTable objects to and from JSON with a Jackson streaming parser and generator. It
 * reads and writes only the group_id and name keys and ignores any other key it meets.
 */
package velrato.android.common.structure.domain.db.group;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GroupTable$$JsonObjectMapper extends JsonMapper<GroupTable> {

  @Override
  public GroupTable parse(JsonParser jp) throws IOException {
    GroupTable object = new GroupTable();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value that is not an object, such as null or an array, is skipped whole and yields null
    // instead of an empty GroupTable.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Skips the rest of a nested object or array that parseField left unread, so an unknown key
      // like {"x":{...}} does not derail the loop. For scalar values it does nothing.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(GroupTable object, String fieldName, JsonParser jp) throws IOException {
    if ("group_id".equals(fieldName)) {
      object.groupId = jp.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      // A JSON null or a non-scalar value yields null here.
      object.name = jp.getValueAsString(null);
    }
  }

  @Override
  public void serialize(GroupTable object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened the enclosing object, and only the fields are
    // written into it.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    jgen.writeNumberField("group_id", object.groupId);
    // A null name is left out of the output instead of being written as JSON null, while group_id
    // is always written, with 0 as the int default.
    if (object.name != null) {
      jgen.writeStringField("name", object.name);
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
