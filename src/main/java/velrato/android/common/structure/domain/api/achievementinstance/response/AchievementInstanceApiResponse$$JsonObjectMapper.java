/*
 * Converts between a JSON object and an AchievementInstanceApiResponse. parse visits each key and
 * hands it to parseField. parseField fills the "result" list by calling the
 * AchievementInstanceJsonModel mapper once for each array element, and sends every other key to
 * the BaseApiResponse mapper. serialize writes the list through getResults and then appends the
 * parent's fields without closing the object.
 */
package velrato.android.common.structure.domain.api.achievementinstance.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

import java.util.List;

public final class AchievementInstanceApiResponse$$JsonObjectMapper extends JsonMapper<AchievementInstanceApiResponse> {
  /**
   * Static and shared by all instances; it is used for every element of the "result" array in both
   * directions.
   */
  private static final JsonMapper<AchievementInstanceJsonModel> ACHIEVEMENT_INSTANCE_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(AchievementInstanceJsonModel.class);
  /**
   * The anonymous ParameterizedType subclass records the generic element type, so LoganSquare can
   * find the matching BaseApiResponse mapper.
   */
  private JsonMapper<BaseApiResponse<AchievementInstanceJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new com.bluelinelabs.logansquare.ParameterizedType<BaseApiResponse<AchievementInstanceJsonModel>>() {});

  @Override
  public AchievementInstanceApiResponse parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    AchievementInstanceApiResponse instance = new AchievementInstanceApiResponse();
    // A parser that has not been read yet has no current token, so step onto the first one before
    // testing for an object.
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
      // This moves past a nested value that parseField did not read, for example an object under
      // an unknown key. After a scalar or a fully read array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AchievementInstanceApiResponse instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      // A value that is not an array, including JSON null, sets results to null. Array elements
      // that are not objects are parsed as null but are still added.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<AchievementInstanceJsonModel> list = new java.util.ArrayList<AchievementInstanceJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AchievementInstanceJsonModel item;
          item = ACHIEVEMENT_INSTANCE_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(item);
        }
        instance.results = list;
      } else {
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(AchievementInstanceApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AchievementInstanceJsonModel> list = object.getResults();
    if (list != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (AchievementInstanceJsonModel item : list) {
        // Null elements are left out, so a list parsed as [a, null, b] is written back with two
        // entries.
        if (item != null) {
          ACHIEVEMENT_INSTANCE_JSON_MODEL__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false makes the parent write its fields into the object that is already open,
    // alongside "result".
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
