/*
 * LoganSquare mapper between Jackson streaming JSON and BannerJsonModel. parse reads the object's
 * keys in any order and passes each value to parseField, which sets the matching field. serialize
 * writes the fields back in alphabetical key order. The boxed valid_from and valid_till keep JSON
 * null apart from 0, while the primitive fields coerce null to 0.
 */
package velrato.android.common.structure.domain.api.banner.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Maps the fields of one BannerJsonModel by their JSON names and ignores any key it does not know.
 */
public final class BannerJsonModel$$JsonObjectMapper extends JsonMapper<BannerJsonModel> {

  @Override
  public BannerJsonModel parse(JsonParser jsonParser) throws java.io.IOException {
    BannerJsonModel instance = new BannerJsonModel();
    // Advances once only when no token has been read yet, as with a freshly created parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object gives null instead of a banner; skipChildren leaves the parser
    // past it when it is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Stops at the object's closing brace. After each field, skipChildren moves past any nested
    // value that parseField ignored, such as an unknown "extra": {"a": 1}.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BannerJsonModel instance, String fieldName, JsonParser jsonParser) throws java.io.IOException {
    if ("app_link".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or a nested object or array; numbers and
      // booleans come back as their text.
      instance.app_link = jsonParser.getValueAsString(null);
    } else if ("app_link_data".equals(fieldName)) {
      instance.app_link_data = jsonParser.getValueAsString(null);
    } else if ("club_id".equals(fieldName)) {
      // getValueAsLong turns JSON null or non-numeric text into 0, and a numeric string such as
      // "12" into 12.
      instance.club_id = jsonParser.getValueAsLong();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("link".equals(fieldName)) {
      instance.link = jsonParser.getValueAsString(null);
    } else if ("target".equals(fieldName)) {
      instance.target = jsonParser.getValueAsInt();
    } else if ("timestamp_created".equals(fieldName)) {
      instance.timestamp_created = jsonParser.getValueAsLong();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestamp_edit = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("valid_from".equals(fieldName)) {
      // The token is checked first because getValueAsLong would turn null into 0. A missing key
      // also leaves null, so {"valid_from": null} and {} both give null, while {"valid_from": 0}
      // gives 0.
      instance.valid_from = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("valid_till".equals(fieldName)) {
      instance.valid_till = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    }
  }

  @Override
  public void serialize(BannerJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // With writeStartAndEnd false, only the fields are written, into an object the generator
    // already has open.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Strings are written only when non-null, so a null title is absent from the output rather
    // than written as "title": null.
    String lslocalapp_link = object.app_link;
    if (lslocalapp_link != null) {
      jsonGenerator.writeStringField("app_link", lslocalapp_link);
    }
    String lslocalapp_link_data = object.app_link_data;
    if (lslocalapp_link_data != null) {
      jsonGenerator.writeStringField("app_link_data", lslocalapp_link_data);
    }
    // Primitive numbers are always written, so a field that was never set goes out as 0.
    jsonGenerator.writeNumberField("club_id", object.club_id);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("id", object.id);
    String lslocalimage = object.image;
    if (lslocalimage != null) {
      jsonGenerator.writeStringField("image", lslocalimage);
    }
    String lslocallink = object.link;
    if (lslocallink != null) {
      jsonGenerator.writeStringField("link", lslocallink);
    }
    jsonGenerator.writeNumberField("target", object.target);
    jsonGenerator.writeNumberField("timestamp_created", object.timestamp_created);
    jsonGenerator.writeNumberField("timestamp_edit", object.timestamp_edit);
    String lslocaltitle = object.title;
    if (lslocaltitle != null) {
      jsonGenerator.writeStringField("title", lslocaltitle);
    }
    // Null bounds are left out, and parse reads them back as null; a written 0 reads back as 0, so
    // the two stay distinct through a round trip.
    Long lslocalvalid_from = object.valid_from;
    if (lslocalvalid_from != null) {
      jsonGenerator.writeNumberField("valid_from", lslocalvalid_from);
    }
    Long lslocalvalid_till = object.valid_till;
    if (lslocalvalid_till != null) {
      jsonGenerator.writeNumberField("valid_till", lslocalvalid_till);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
