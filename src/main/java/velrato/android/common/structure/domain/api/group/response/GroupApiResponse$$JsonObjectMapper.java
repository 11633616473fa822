/*
 * Reads and writes a group-list API response as JSON, turning the "result" array into the groups
 * list and passing every other key to the base response mapper. serialize mirrors this, writing
 * "result" first and then letting the base mapper add its keys inside the same object.
 */
package velrato.android.common.structure.domain.api.group.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.group.jsonmodel.GroupJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class GroupApiResponse$$JsonObjectMapper extends JsonMapper<GroupApiResponse> {
  private static final JsonMapper<GroupJsonModel> GROUP_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(GroupJsonModel.class);
  private JsonMapper<BaseApiResponse<GroupJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<GroupJsonModel>>(){});

  @Override
  public GroupApiResponse parse(JsonParser jsonParser) throws java.io.IOException {
    GroupApiResponse instance = new GroupApiResponse();
    // Moves a fresh parser, which has no current token, onto the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON null, is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value parseField left unread, so the next token is a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GroupApiResponse instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GroupJsonModel> collection = new ArrayList<GroupJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The group mapper returns null for a non-object element, and that null is kept in the
          // list.
          GroupJsonModel item = GROUP_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.groups = collection;
      } else {
        // A non-array "result", such as a JSON null, sets the list to null.
        instance.groups = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GroupApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<GroupJsonModel> lgroups = object.groups;
    if (lgroups != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (GroupJsonModel element : lgroups) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (element != null) {
          GROUP_JSON_MODEL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the base mapper's keys inside this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
