/*
 * Reads and writes a CommentApiResponse as a JSON object with the streaming parser and generator.
 * It handles only the "result" array of comments itself. Every other key, on both parse and
 * serialize, goes to the mapper for the BaseApiResponse parent type, so the parent's fields share
 * the same JSON object. Each comment element is delegated to the CommentJsonModel mapper.
 */
package velrato.android.common.structure.domain.api.comment.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.comment.jsonmodel.CommentJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class CommentApiResponse$$JsonObjectMapper extends JsonMapper<CommentApiResponse> {

  private static final JsonMapper<CommentJsonModel> COMMENT_JSON_MODEL_MAPPER = LoganSquare.mapperFor(CommentJsonModel.class);

  /**
   * The anonymous ParameterizedType subclass keeps the generic argument so LoganSquare can look up
   * the mapper for BaseApiResponse<CommentJsonModel>.
   */
  private JsonMapper<BaseApiResponse<CommentJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<CommentJsonModel>>() {});

  @Override
  public CommentApiResponse parse(JsonParser jsonParser) throws java.io.IOException {
    CommentApiResponse instance = new CommentApiResponse();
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
      // Skips any object or array value the field handler left unread, so the loop resumes at the
      // next key. After "result" the parser already sits on END_ARRAY, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CommentApiResponse instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CommentJsonModel> collection1 = new ArrayList<CommentJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COMMENT_JSON_MODEL_MAPPER.parse(jsonParser));
        }
        instance.comments = collection1;
      } else {
        // Any non-array value, including JSON null, leaves comments null rather than an empty
        // list.
        instance.comments = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CommentApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CommentJsonModel> list1 = object.comments;
    if (list1 != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (CommentJsonModel item1 : list1) {
        // Null entries are dropped, so the written array can be shorter than the list.
        if (item1 != null) {
          COMMENT_JSON_MODEL_MAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Passing false makes the parent write its fields into this same open object, after "result",
    // without its own braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
