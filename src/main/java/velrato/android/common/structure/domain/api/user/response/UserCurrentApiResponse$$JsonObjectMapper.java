/*
 * Reads and writes UserCurrentApiResponse over a Jackson stream. parse walks the object's keys and
 * parseField routes each one. serialize writes result first, then lets the parent mapper add the
 * base fields to the same object.
 */
package velrato.android.common.structure.domain.api.user.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import java.io.IOException;

/**
 * Parses and writes UserCurrentApiResponse; the single user under "result" is handled here and every
 * other key is handed to the BaseApiResponse mapper.
 */
public final class UserCurrentApiResponse$$JsonObjectMapper extends JsonMapper<UserCurrentApiResponse> {
  private static final JsonMapper<UserJsonModel> USER_JSON_MODEL_MAPPER = LoganSquare.mapperFor(UserJsonModel.class);
  private JsonMapper<BaseApiResponse<UserJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<UserJsonModel>>() {});

  @Override
  public UserCurrentApiResponse parse(JsonParser jsonParser) throws IOException {
    UserCurrentApiResponse instance = new UserCurrentApiResponse();
    // A fresh parser has no current token yet, so it is moved onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, is skipped whole and yields null
    // instead of an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value so that parseField reads the value.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever parseField left unread of a nested value, so the next loop step lands on
      // the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserCurrentApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      instance.user = USER_JSON_MODEL_MAPPER.parse(jsonParser);
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(UserCurrentApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null user writes no result key at all, rather than result: null.
    if (object.user != null) {
      jsonGenerator.writeFieldName("result");
      USER_JSON_MODEL_MAPPER.serialize(object.user, jsonGenerator, true);
    }
    // Passing false puts the base fields into this object rather than a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
