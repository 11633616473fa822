/*
 * Converts a ClubMemberCreditApiResponse to and from a JSON object whose "result" member is an
 * array of ClubMemberCreditJsonModel. parse walks the object's members and routes each through
 * parseField: "result" becomes a list built element by element, and every other name goes to the
 * BaseApiResponse mapper. serialize emits the array and then asks that parent mapper to add its
 * fields without opening a new object.
 */
package velrato.android.common.structure.domain.api.clubmembercredit.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.coaching.domain.api.credit.jsonmodel.ClubMemberCreditJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubMemberCreditApiResponse$$JsonObjectMapper extends JsonMapper<ClubMemberCreditApiResponse> {
  private static final JsonMapper<ClubMemberCreditJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBMEMBERCREDIT_JSONMODEL_CLUBMEMBERCREDITJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubMemberCreditJsonModel.class);
  private JsonMapper<BaseApiResponse<ClubMemberCreditJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ClubMemberCreditJsonModel>>() {});

  @Override
  public ClubMemberCreditApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubMemberCreditApiResponse instance = new ClubMemberCreditApiResponse();
    // Covers a parser that has not read its first token, so the object check below works.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any top-level value that is not an object, after skipping over it if it is
    // an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array that parseField did not consume, such as one under a field
      // the parent mapper ignores, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubMemberCreditApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // For "result": [{...}] the loop parses one element and stops on the closing bracket, giving
      // a one-element list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubMemberCreditJsonModel> collection = new ArrayList<ClubMemberCreditJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ClubMemberCreditJsonModel item;
          item = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBMEMBERCREDIT_JSONMODEL_CLUBMEMBERCREDITJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.result = collection;
      } else {
        // Any value other than an array, JSON null included, leaves result null.
        instance.result = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubMemberCreditApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<ClubMemberCreditJsonModel> items = object.result;
    if (items != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ClubMemberCreditJsonModel item : items) {
        // Null entries are not written, so [a, null] becomes a one-element array on output.
        if (item != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBMEMBERCREDIT_JSONMODEL_CLUBMEMBERCREDITJSONMODEL__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
