/*
 * Converts between a JSON object and MemberPermissionsJsonModel, whose only mapped key is
 * "member_permissions", a list of strings. parse walks the object's keys and hands each value to
 * parseField, which builds the list. serialize writes the list back under the same key. Other keys
 * are read past and dropped.
 */
package velrato.android.common.structure.domain.api.memberpermissions.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MemberPermissionsJsonModel$$JsonObjectMapper extends JsonMapper<MemberPermissionsJsonModel> {
  @Override
  public MemberPermissionsJsonModel parse(JsonParser jsonParser) throws IOException {
    MemberPermissionsJsonModel instance = new MemberPermissionsJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, yields null instead of a model;
    // skipChildren moves past a whole array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of an object or array that parseField left unread, such as one under an
      // unknown key; after a fully read array the parser sits on END_ARRAY and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MemberPermissionsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("member_permissions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1;
          item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.memberPermissions = collection1;
      }
      else {
        // A JSON null or scalar under the key sets the list to null rather than failing.
        instance.memberPermissions = null;
      }
    }
  }

  @Override
  public void serialize(MemberPermissionsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> list1 = object.memberPermissions;
    if (list1 != null) {
      jsonGenerator.writeFieldName("member_permissions");
      jsonGenerator.writeStartArray();
      for (String value1 : list1) {
        // Null elements are dropped on write, so ["a", null] read in comes back out as ["a"].
        if (value1 != null) {
          jsonGenerator.writeString(value1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
