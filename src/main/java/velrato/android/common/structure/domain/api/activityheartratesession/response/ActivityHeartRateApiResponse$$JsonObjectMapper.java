/*
 * Converts JSON objects to and from ActivityHeartRateApiResponse using Jackson streaming tokens.
 * Each key of the top-level object goes through parseField. That method builds results from a
 * "result" array with a shared element mapper and delegates every other key to the BaseApiResponse
 * parent mapper. On output the "result" array is written first, then the parent mapper appends its
 * fields inside the same object.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.ActivityHeartRateJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityHeartRateApiResponse$$JsonObjectMapper extends JsonMapper<ActivityHeartRateApiResponse> {
  /**
   * The element mapper is looked up once for the class and reused for every array element in both
   * directions.
   */
  private static final JsonMapper<velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.ActivityHeartRateJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITYHEARTRATESESSION_JSONMODEL_ACTIVITYHEARTRATEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.ActivityHeartRateJsonModel.class);
  /**
   * Used for keys outside "result", which belong to the parent response type.
   */
  private JsonMapper<BaseApiResponse<ActivityHeartRateJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<ActivityHeartRateJsonModel>>() {});

  @Override
  public ActivityHeartRateApiResponse parse(JsonParser jsonParser) throws IOException {
    ActivityHeartRateApiResponse instance = new ActivityHeartRateApiResponse();
    // This advances an unstarted parser to its first token, so the method works both on a new
    // parser and on one already at START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object, such as null, is skipped and yields null rather
    // than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This moves past any object or array value that parseField did not consume, keeping the
      // parser on the next key; for scalars it is a no-op.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityHeartRateApiResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("result".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ActivityHeartRateJsonModel> collection1 = new ArrayList<ActivityHeartRateJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ActivityHeartRateJsonModel item1;
          // An element that is JSON null comes back as null from the element mapper and is kept in
          // the list at its position.
          item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITYHEARTRATESESSION_JSONMODEL_ACTIVITYHEARTRATEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.results = collection1;
      } else {
        // A non-array "result", for example null, resets results to null.
        instance.results = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ActivityHeartRateApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ActivityHeartRateJsonModel> lslist = object.getResults();
    // When the list is null the key is omitted; an empty list still writes an empty array.
    if (lslist != null) {
      jsonGenerator.writeFieldName("result");
      jsonGenerator.writeStartArray();

      for (ActivityHeartRateJsonModel lslistElement : lslist) {
        // Null elements are skipped on output, so the written array can be shorter than the list.
        if (lslistElement != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITYHEARTRATESESSION_JSONMODEL_ACTIVITYHEARTRATEJSONMODEL__JSONOBJECTMAPPER.serialize(lslistElement, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    // Passing false lets the parent write its fields into the object already opened here instead
    // of nesting a new one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
