/*
 * Converts between a JSON object and an AchievementDefinitionApiResponse using LoganSquare over a
 * Jackson streaming parser. parse walks the object's keys and hands each one to parseField.
 * parseField builds the "result" array itself, element by element through the item mapper, and
 * passes every other key to the mapper for BaseApiResponse. serialize writes "result" from
 * getResults and then lets the parent mapper add its own fields inside the same object.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;

import java.util.List;

public final class AchievementDefinitionApiResponse$$JsonObjectMapper extends JsonMapper<AchievementDefinitionApiResponse> {
  /**
   * Static, so every instance of this mapper shares it; it reads and writes each element of the
   * "result" array.
   */
  private static final JsonMapper<AchievementDefinitionJsonModel> ACHIEVEMENT_DEFINITION_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(AchievementDefinitionJsonModel.class);
  /**
   * The anonymous ParameterizedType subclass keeps the generic argument available at runtime, so
   * LoganSquare can look up the BaseApiResponse mapper for this element type.
   */
  private JsonMapper<BaseApiResponse<AchievementDefinitionJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new com.bluelinelabs.logansquare.ParameterizedType<BaseApiResponse<AchievementDefinitionJsonModel>>() {});

  @Override
  public AchievementDefinitionApiResponse parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    AchievementDefinitionApiResponse instance = new AchievementDefinitionApiResponse();
    // A parser that has not been read yet has no current token, so step onto the first one before
    // testing for an object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top-level value other than an object, such as a bare array or JSON null, is skipped and
    // yields null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a scalar, or an array that parseField has fully read, this does nothing; it only
      // moves past a nested value that was left unread, such as an object under an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AchievementDefinitionApiResponse instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      // A value that is not an array, including JSON null, leaves results null. An element that is
      // not an object comes back null from the item mapper and is still added to the list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        java.util.ArrayList<AchievementDefinitionJsonModel> list = new java.util.ArrayList<AchievementDefinitionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AchievementDefinitionJsonModel item;
          item = ACHIEVEMENT_DEFINITION_JSON_MODEL__JSONOBJECTMAPPER.parse(jsonParser);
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
  public void serialize(AchievementDefinitionApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AchievementDefinitionJsonModel> list = object.getResults();
    if (list != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (AchievementDefinitionJsonModel item : list) {
        if (item != null) {
          ACHIEVEMENT_DEFINITION_JSON_MODEL__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false stops the parent mapper from opening or closing its own object, so its fields
    // sit beside "result".
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
