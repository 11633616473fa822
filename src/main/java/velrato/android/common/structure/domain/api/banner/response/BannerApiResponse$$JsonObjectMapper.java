/*
 * Reads and writes the JSON form of BannerApiResponse with Jackson's streaming parser, as a
 * LoganSquare JsonMapper. The "result" key is handled here, and each element of its array goes
 * through the banner model mapper. Every other key, and the inherited fields on output, go to the
 * mapper for BaseApiResponse<BannerJsonModel>, so the two mappers fill and write one shared
 * object.
 */
package velrato.android.common.structure.domain.api.banner.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class BannerApiResponse$$JsonObjectMapper extends JsonMapper<BannerApiResponse> {
  /**
   * Shared by all instances of this mapper; it parses and writes single elements of the "result"
   * array.
   */
  private static final JsonMapper<BannerJsonModel> BANNER_JSON_MODEL_MAPPER = LoganSquare.mapperFor(BannerJsonModel.class);

  /**
   * Built once per mapper instance. The anonymous ParameterizedType subclass keeps the generic
   * argument, so LoganSquare can find the mapper for the parameterized base class.
   */
  private JsonMapper<BaseApiResponse<BannerJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<BannerJsonModel>>() {});

  @Override
  public BannerApiResponse parse(JsonParser jsonParser) throws java.io.IOException {
    BannerApiResponse instance = new BannerApiResponse();
    // A parser that has not been advanced yet has no current token, so one step moves it onto the
    // opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any value that is not an object, such as null or an array, is skipped whole, and the
      // caller gets null rather than an empty response.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser may still sit on the start of an object or array value that
      // was not consumed, for example under an unknown key. Skipping it means the next nextToken
      // lands on the following key; for scalars this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BannerApiResponse instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BannerJsonModel> collection1 = new ArrayList<BannerJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BannerJsonModel _item;
          // The element mapper returns null for an element that is not an object, and that null is
          // still added, so the list can hold nulls.
          _item = BANNER_JSON_MODEL_MAPPER.parse(jsonParser);
          collection1.add(_item);
        }
        instance.banners = collection1;
      } else {
        // "result": null, or a scalar, leaves banners null rather than empty, and a repeated
        // "result" key replaces the earlier list.
        instance.banners = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(BannerApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BannerJsonModel> lslocalbanners = object.banners;
    if (lslocalbanners != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (BannerJsonModel lslocalbannersElement : lslocalbanners) {
        // Null elements are left out, so a list [a, null, b] is written as two objects.
        if (lslocalbannersElement != null) {
          BANNER_JSON_MODEL_MAPPER.serialize(lslocalbannersElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false writes the parent's fields into the object already opened here, not into a
    // second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
