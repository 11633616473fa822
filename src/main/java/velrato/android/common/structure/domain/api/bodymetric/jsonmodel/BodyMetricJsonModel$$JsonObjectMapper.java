package velrato.android.common.structure.domain.api.bodymetric.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps the fields of one body metric record by their JSON names and ignores any key it does not
 * know.
 */
public final class BodyMetricJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricJsonModel> {

  @Override
  public BodyMetricJsonModel parse(JsonParser jsonParser) {
    BodyMetricJsonModel instance = new BodyMetricJsonModel();
    if (jsonParser.f() == null) {
      jsonParser.G();
    }
    // Non-object input is skipped and gives null, so callers must expect a null metric.
    if (jsonParser.f() != JsonToken.START_OBJECT) {
      jsonParser.I();
      return null;
    }
    while (jsonParser.G() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.e();
      jsonParser.G();
      parseField(instance, fieldName, jsonParser);
      jsonParser.I();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricJsonModel instance, String fieldName, JsonParser jsonParser) {
    if ("deleted".equals(fieldName)) {
      // Numeric fields keep their Java default when the key is missing, since only keys that are
      // present are assigned.
      instance.deleted = jsonParser.x();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.A();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.x();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.x();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.E(null);
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.E(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.x();
    } else if ("value".equals(fieldName)) {
      // The value is read as a double and narrowed to float, so it can lose precision.
      instance.value = (float) jsonParser.t();
    }
  }

  @Override
  public void serialize(BodyMetricJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) {
    if (writeStartAndEnd) {
      jsonGenerator.z();
    }
    // Primitive fields are always written, while type and unit are left out when null.
    jsonGenerator.t("deleted", object.deleted);
    jsonGenerator.w("id", object.id);
    jsonGenerator.t("timestamp", object.timestamp);
    jsonGenerator.t("timestamp_edit", object.timestampEdit);
    String lslocaltype = object.type;
    if (lslocaltype != null) {
      jsonGenerator.C("type", lslocaltype);
    }
    String lslocalunit = object.unit;
    if (lslocalunit != null) {
      jsonGenerator.C("unit", lslocalunit);
    }
    jsonGenerator.t("user_id", object.userId);
    jsonGenerator.r("value", object.value);
    if (writeStartAndEnd) {
      jsonGenerator.f();
    }
  }
}
