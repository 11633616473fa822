/*
 * LoganSquare mapper between Jackson streaming JSON and BodyMetricDefinitionJsonModel. parse hands
 * each key of one object to parseField, and serialize writes every field back under the same key,
 * in alphabetical order. Only name, type and the two unit strings can be left out of the output;
 * the numbers always appear.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps the fields of one BodyMetricDefinitionJsonModel by their JSON names and ignores any key it does not know.
 */
public final class BodyMetricDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricDefinitionJsonModel> {

  @Override
  public BodyMetricDefinitionJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    BodyMetricDefinitionJsonModel instance = new BodyMetricDefinitionJsonModel();
    // Steps onto the first token only when the parser has not been advanced yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, array or scalar gives null rather than a definition; skipChildren moves past an
    // array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Runs until the closing brace; skipChildren after each field passes over a nested value that
    // parseField did not read.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("increment".equals(fieldName)) {
      // Read as a double and narrowed to float, so 0.1 comes back as the nearest float; JSON null
      // or non-numeric text gives 0.
      instance.increment = (float) jsonParser.getValueAsDouble();
    } else if ("max".equals(fieldName)) {
      // The int fields coerce: true gives 1, a numeric string such as "5" gives 5, 2.7 gives 2,
      // and JSON null gives 0.
      instance.max = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
    } else if ("pro_only".equals(fieldName)) {
      instance.pro_only = jsonParser.getValueAsInt();
    } else if ("read_only".equals(fieldName)) {
      instance.read_only = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("unit_imperial".equals(fieldName)) {
      instance.unit_imperial = jsonParser.getValueAsString(null);
    } else if ("unit_metric".equals(fieldName)) {
      instance.unit_metric = jsonParser.getValueAsString(null);
    } else if ("unit_type".equals(fieldName)) {
      instance.unit_type = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(BodyMetricDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // With writeStartAndEnd false, only the fields are written, into an object the generator
    // already has open.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Numbers are written even when 0, so a definition whose increment was never set goes out with
    // an increment of 0.
    jsonGenerator.writeNumberField("increment", object.increment);
    jsonGenerator.writeNumberField("max", object.max);
    String lslocalname = object.name;
    if (lslocalname != null) {
      jsonGenerator.writeStringField("name", lslocalname);
    }
    jsonGenerator.writeNumberField("order", object.order);
    jsonGenerator.writeNumberField("pro_only", object.pro_only);
    jsonGenerator.writeNumberField("read_only", object.read_only);
    String lslocaltype = object.type;
    if (lslocaltype != null) {
      jsonGenerator.writeStringField("type", lslocaltype);
    }
    // Null unit strings are skipped rather than written as JSON null.
    String lslocalunit_imperial = object.unit_imperial;
    if (lslocalunit_imperial != null) {
      jsonGenerator.writeStringField("unit_imperial", lslocalunit_imperial);
    }
    String lslocalunit_metric = object.unit_metric;
    if (lslocalunit_metric != null) {
      jsonGenerator.writeStringField("unit_metric", lslocalunit_metric);
    }
    jsonGenerator.writeNumberField("unit_type", object.unit_type);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
