package velrato.android.common.structure.domain.api.group.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;

public final class GroupDetailApiResponse$$JsonObjectMapper extends JsonMapper<GroupDetailApiResponse> {
  private static final JsonMapper<GroupJsonModel> GROUP_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(GroupJsonModel.class);
  private JsonMapper<BaseApiResponse<GroupJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<GroupJsonModel>>(){});

  @Override
  public GroupDetailApiResponse parse(JsonParser jsonParser) {
    GroupDetailApiResponse instance = new GroupDetailApiResponse();
    if (jsonParser.f() == null) {
      jsonParser.G();
    }
    if (jsonParser.f() != JsonToken.START_OBJECT) {
      jsonParser.I();
      return null;
    }
    while (jsonParser.G() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.e();
      jsonParser.G();
      parseField(instance, fieldName, jsonParser);
      jsonParser.I();
    }
    return instance;
  }

  @Override
  public void parseField(GroupDetailApiResponse instance, String fieldName, JsonParser jsonParser) {
    if ("result".equals(fieldName)) {
      // A "result" value that is not an object makes the item mapper return null, which leaves
      // group null.
      instance.group = GROUP_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GroupDetailApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) {
    if (writeStartAndEnd) {
      jsonGenerator.z();
    }
    // A null group omits the "result" key instead of writing a JSON null.
    if (object.group != null) {
      jsonGenerator.g("result");
      GROUP_JSON_MODEL__JSONOBJECTMAPPER.serialize(object.group, jsonGenerator, true);
    }
    // This is called with false so the parent fields go into the object that was opened above.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.f();
    }
  }

}
