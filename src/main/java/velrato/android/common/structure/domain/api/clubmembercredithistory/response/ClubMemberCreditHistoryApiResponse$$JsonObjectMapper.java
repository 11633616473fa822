/*
 * Maps a credit-history API response to and from JSON: this class handles the "result" array of
 * ClubMemberCreditHistoryJsonModel items and passes every other key, in both directions, to the
 * mapper LoganSquare supplies for BaseApiResponse<ClubMemberCreditHistoryJsonModel>. Each array
 * element is read and written by the element mapper held in the static field, and the base
 * mapper's fields are written into the same JSON object after the array.
 */
package velrato.android.common.structure.domain.api.clubmembercredithistory.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.coaching.domain.api.credit.jsonmodel.ClubMemberCreditHistoryJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubMemberCreditHistoryApiResponse$$JsonObjectMapper extends JsonMapper<ClubMemberCreditHistoryApiResponse> {
  private static final JsonMapper<ClubMemberCreditHistoryJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBMEMBERCREDITHISTORY_JSONMODEL_CLUBMEMBERCREDITHISTORYJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubMemberCreditHistoryJsonModel.class);
  /**
   * Looked up through an anonymous ParameterizedType subclass so the generic element type survives
   * erasure when LoganSquare finds the base-class mapper.
   */
  private JsonMapper<BaseApiResponse<ClubMemberCreditHistoryJsonModel>> parentObjectMapper 
      = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ClubMemberCreditHistoryJsonModel>>() {});

  @Override
  public ClubMemberCreditHistoryApiResponse parse(JsonParser jsonParser) throws IOException {
    ClubMemberCreditHistoryApiResponse instance = new ClubMemberCreditHistoryApiResponse();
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
  public void parseField(ClubMemberCreditHistoryApiResponse instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      // Anything but an array, JSON null included, sets results to null; an object value left
      // unread here is then skipped by parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ClubMemberCreditHistoryJsonModel> collection0 = new ArrayList<ClubMemberCreditHistoryJsonModel>();
        // The element mapper returns null for an element that is not an object, and that null is
        // still added, so [null, {...}] yields a two-item list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ClubMemberCreditHistoryJsonModel value = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBMEMBERCREDITHISTORY_JSONMODEL_CLUBMEMBERCREDITHISTORYJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(value);
        }
        instance.results = collection0;
      } else {
        instance.results = null;
      }
    }
    else {
      // Keys other than "result" belong to the base response, so the base mapper never sees
      // "result" through this path.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ClubMemberCreditHistoryApiResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ClubMemberCreditHistoryJsonModel> lslocalresults = object.results;
    if (lslocalresults != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();
      for (ClubMemberCreditHistoryJsonModel lslocalresultsElement : lslocalresults) {
        // Null elements are dropped on write, so the two-item list above is written back as a
        // one-element array.
        if (lslocalresultsElement != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBMEMBERCREDITHISTORY_JSONMODEL_CLUBMEMBERCREDITHISTORYJSONMODEL__JSONOBJECTMAPPER.serialize(lslocalresultsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // false keeps the base mapper from opening a second object, so its fields join the one this
    // call opened, after "result".
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
