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

/**
 * Reads and writes BannerApiResponse, handling "result" itself and passing every other field to
 * the BaseApiResponse mapper.
 */
public final class BannerApiResponse$$JsonObjectMapper extends JsonMapper<BannerApiResponse> {
  private static final JsonMapper<BannerJsonModel> BANNER_JSON_MODEL_MAPPER = LoganSquare.mapperFor(BannerJsonModel.class);

  private JsonMapper<BaseApiResponse<BannerJsonModel>> parentObjectMapper = LoganSquare.mapperFor(new ParameterizedType<BaseApiResponse<BannerJsonModel>>() {});

  @Override
  public BannerApiResponse parse(JsonParser jsonParser) {
    BannerApiResponse instance = new BannerApiResponse();
    // A fresh parser has no current token yet, so it is advanced once before the object check.
    if (jsonParser.f() == null) {
      jsonParser.G();
    }
    // Any value other than an object, such as a JSON null or an array, is skipped whole and yields
    // null instead of an instance.
    if (jsonParser.f() != JsonToken.START_OBJECT) {
      jsonParser.I();
      return null;
    }
    while (jsonParser.G() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.e();
      jsonParser.G();
      parseField(instance, fieldName, jsonParser);
      // Skipping children after each field keeps the loop aligned on the next field name even when
      // parseField left a nested value unread.
      jsonParser.I();
    }
    return instance;
  }

  @Override
  public void parseField(BannerApiResponse instance, String fieldName, JsonParser jsonParser) {
    if ("result".equals(fieldName)) {
      // A "result" that is not an array, including JSON null, clears banners rather than keeping
      // the earlier value.
      if (jsonParser.f() == JsonToken.START_ARRAY) {
        ArrayList<BannerJsonModel> collection1 = new ArrayList<BannerJsonModel>();
        while (jsonParser.G() != JsonToken.END_ARRAY) {
          BannerJsonModel _item;
          _item = BANNER_JSON_MODEL_MAPPER.parse(jsonParser);
          // Elements that parse to null, such as JSON null entries, are still added, so the list
          // can hold nulls.
          collection1.add(_item);
        }
        instance.banners = collection1;
      } else {
        instance.banners = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(BannerApiResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) {
    if (writeStartAndEnd) {
      jsonGenerator.z();
    }
    List<BannerJsonModel> lslocalbanners = object.banners;
    if (lslocalbanners != null) {
      jsonGenerator.g("result");
      jsonGenerator.x();
      for (BannerJsonModel lslocalbannersElement : lslocalbanners) {
        // Null elements are dropped on write, so a parse then serialize round trip can shorten the
        // list.
        if (lslocalbannersElement != null) {
          BANNER_JSON_MODEL_MAPPER.serialize(lslocalbannersElement, jsonGenerator, true);
        }
      }
      jsonGenerator.e();
    }
    // The parent writes its fields inside this same object, so it is told not to open or close
    // one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.f();
    }
  }
}
