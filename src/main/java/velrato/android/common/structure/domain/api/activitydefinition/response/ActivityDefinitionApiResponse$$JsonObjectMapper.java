/*
 * Converts JSON objects to and from ActivityDefinitionApiResponse using Jackson's streaming parser
 * and generator. parse walks each key of the top-level object and hands it to parseField.
 * parseField fills results from a "result" array, reading each element with a shared item mapper,
 * and passes every other key to the mapper for the BaseApiResponse parent type. serialize writes
 * the "result" array first and then lets the parent mapper add its own fields inside the same
 * braces.
 */
package velrato.android.common.structure.domain.api.activitydefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<ActivityDefinitionApiResponse> {
  /**
   * Static, so the element mapper is looked up once when the class loads and is shared by parsing
   * and writing of every array element.
   */
  private static final JsonMapper<velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITYDEFINITION_JSONMODEL_ACTIVITYDEFINITIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel.class);
  /**
   * Handles the keys this class does not own, which belong to the BaseApiResponse parent type.
   */
  private JsonMapper<BaseApiResponse<ActivityDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ActivityDefinitionJsonModel>>() {});

  @Override
  public ActivityDefinitionApiResponse parse(JsonParser jsonParser) throws IOException {
    ActivityDefinitionApiResponse instance = new ActivityDefinitionApiResponse();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // on START_OBJECT is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as JSON null or an array, is stepped over and gives null rather
    // than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField returns, skipChildren jumps past any nested object or array the field
      // left unread, so the loop resumes at the next key; on scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityDefinitionApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ActivityDefinitionJsonModel> collection1 = new ArrayList<ActivityDefinitionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ActivityDefinitionJsonModel item1;
          // A JSON null element makes the item mapper return null, which is still added; [{...},
          // null] gives a two-element list whose second entry is null.
          item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITYDEFINITION_JSONMODEL_ACTIVITYDEFINITIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.results = collection1;
      } else {
        // A non-array value such as null clears results instead of keeping an earlier list.
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ActivityDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ActivityDefinitionJsonModel> lslist = object.getResults();
    // A null list leaves the key out entirely, while an empty list writes "result": [].
    if (lslist != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();

      for (ActivityDefinitionJsonModel lslistElement : lslist) {
        // Null elements are dropped here, so a parsed [{...}, null] is written back as a
        // one-element array.
        if (lslistElement != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITYDEFINITION_JSONMODEL_ACTIVITYDEFINITIONJSONMODEL__JSONOBJECTMAPPER.serialize(lslistElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    // false stops the parent mapper from opening a second object, so its fields land in the one
    // already open.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
