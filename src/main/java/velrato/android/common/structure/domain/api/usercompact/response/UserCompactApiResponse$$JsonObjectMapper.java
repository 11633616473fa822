/*
 * Maps a user list response: the "result" array becomes UserCompactApiResponse.results, and every
 * other key is passed to the mapper that LoganSquare resolves for
 * BaseApiResponse<UserCompactJsonModel>. Each array element is read and written by the shared
 * UserCompactJsonModel mapper. parse follows the same object walk as the model mapper, so every
 * field goes through parseField, including fields that belong to the parent class.
 */
package velrato.android.common.structure.domain.api.usercompact.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.usercompact.jsonmodel.UserCompactJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class UserCompactApiResponse$$JsonObjectMapper extends JsonMapper<UserCompactApiResponse> {
  private static final JsonMapper<UserCompactJsonModel> USER_COMPACT_JSON_MODEL_MAPPER = LoganSquare.mapperFor(UserCompactJsonModel.class);

/**
 * The ParameterizedType anonymous subclass keeps the generic argument so that LoganSquare can look
 * up the mapper for the parent type with its element type.
 */
private JsonMapper<BaseApiResponse<UserCompactJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserCompactJsonModel>>() {
  });

  @Override
  public UserCompactApiResponse parse(JsonParser jsonParser) throws java.io.IOException {
    UserCompactApiResponse instance = new UserCompactApiResponse();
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
  public void parseField(UserCompactApiResponse instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      // Each element is parsed on its own; a non-object element becomes a null entry. For example,
      // {"result":[{"user_id":5},7]} gives a two-item list: a model with user_id 5, then null. A
      // "result" that is not an array, such as JSON null, sets results to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<UserCompactJsonModel> lresultsCollection = new ArrayList<UserCompactJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          UserCompactJsonModel lresultsEntry = USER_COMPACT_JSON_MODEL_MAPPER.parse(jsonParser);
          lresultsCollection.add(lresultsEntry);
        }
        instance.results = lresultsCollection;
      } else {
        instance.results = null;
      }
    } else {
      // Any key other than "result" is handed to the parent mapper, which fills the
      // BaseApiResponse fields on the same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UserCompactApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<UserCompactJsonModel> lresults = object.results;
    if (lresults != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (UserCompactJsonModel lresultsElement : lresults) {
        // Null entries are skipped on write, so the list above is written back as a single-element
        // array.
        if (lresultsElement != null) {
          USER_COMPACT_JSON_MODEL_MAPPER.serialize(lresultsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The parent's fields are written into the object already opened here, which is why false is
    // passed for writeStartAndEnd.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
