/*
 * Reads and writes a single-group API response, mapping the "result" object to the group field
 * with the group mapper and passing all other keys to the base response mapper. serialize writes
 * "result" first, then the base keys into the same object.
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

public final class GroupDetailApiResponse$$JsonObjectMapper extends JsonMapper<GroupDetailApiResponse> {
  private static final JsonMapper<GroupJsonModel> GROUP_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(GroupJsonModel.class);
  private JsonMapper<BaseApiResponse<GroupJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<GroupJsonModel>>(){});

  @Override
  public GroupDetailApiResponse parse(JsonParser jsonParser) throws java.io.IOException {
    GroupDetailApiResponse instance = new GroupDetailApiResponse();
    // Moves a fresh parser onto the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unread nested value, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GroupDetailApiResponse instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      // The group mapper returns null for a non-object "result", such as a JSON null, so group can
      // become null here.
      instance.group = GROUP_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GroupDetailApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.group != null) {
      jsonGenerator.writeFieldName("result");
      // With true, the group mapper writes its own braces as the value of "result".
      GROUP_JSON_MODEL__JSONOBJECTMAPPER.serialize(object.group, jsonGenerator, true);
    }
    // With false, the base mapper's keys go inside this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

}
