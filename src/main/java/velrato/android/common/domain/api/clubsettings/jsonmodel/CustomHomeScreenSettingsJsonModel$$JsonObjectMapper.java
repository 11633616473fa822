/*
 * Reads and writes the JSON form of a club's custom home-screen settings as a LoganSquare
 * JsonMapper over Jackson's streaming parser and generator. parse walks one JSON object key by key
 * and hands each value to parseField, which fills the matching field of a fresh
 * CustomHomeScreenSettingsJsonModel and ignores keys it does not know. serialize writes the fields
 * back under the same keys, leaving out null strings and a null opacity but always writing the int
 * and both booleans.
 */
package velrato.android.common.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomHomeScreenSettingsJsonModel$$JsonObjectMapper extends JsonMapper<CustomHomeScreenSettingsJsonModel> {
  /**
   * Returns null, not an empty model, when the value at the cursor is not an object, such as a
   * JSON null or a bare string; skipChildren there consumes an array value whole so the caller's
   * parser stays in step.
   */
  @Override
  public CustomHomeScreenSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    CustomHomeScreenSettingsJsonModel instance = new CustomHomeScreenSettingsJsonModel();
    // A fresh parser has no current token yet, so it is advanced once; a parser passed in
    // mid-document already sits on the value and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key: the name is read, the parser moves onto its value and parseField
    // consumes it. skipChildren then steps past an object or array that parseField left unread,
    // such as one under an unknown key, so the next nextToken lands on the following key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys match exactly and case-sensitively; a repeated key overwrites the earlier value.
   */
  @Override
  public void parseField(CustomHomeScreenSettingsJsonModel instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("background_color".equals(fieldName)) {
      // getValueAsString(null) yields null for a JSON null and for an object or array value.
      instance.backgroundColor = jsonParser.getValueAsString(null);
    }
    else if ("background_image".equals(fieldName)) {
      instance.backgroundImage = jsonParser.getValueAsString(null);
    }
    else if ("background_overlay_color".equals(fieldName)) {
      instance.backgroundOverlayColor = jsonParser.getValueAsString(null);
    }
    else if ("background_overlay_opacity".equals(fieldName)) {
      // The boxed Float keeps a JSON null apart from zero: null stays null, while 0.5 becomes
      // 0.5f.
      instance.backgroundOverlayOpacity = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? new Float(jsonParser.getFloatValue()) : null;
    }
    else if ("header_background_type".equals(fieldName)) {
      instance.headerBackgroundType = jsonParser.getValueAsString(null);
    }
    else if ("homescreen_items_shape".equals(fieldName)) {
      instance.homescreenItemsShape = jsonParser.getValueAsString(null);
    }
    else if ("homescreen_tile_border_color".equals(fieldName)) {
      instance.homescreenTileBorderColor = jsonParser.getValueAsString(null);
    }
    else if ("horizontal_text_alignment".equals(fieldName)) {
      instance.horizontalTextAlignment = jsonParser.getValueAsString(null);
    }
    else if ("items_per_row".equals(fieldName)) {
      instance.itemsPerRow = jsonParser.getIntValue();
    }
    else if ("text_shadow_enabled".equals(fieldName)) {
      instance.textShadowEnabled = jsonParser.getBooleanValue();
    }
    else if ("use_background_image".equals(fieldName)) {
      instance.useBackgroundImage = jsonParser.getBooleanValue();
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, for a caller that has opened the
   * object itself; a caller writing this as a nested value passes true.
   */
  @Override
  public void serialize(CustomHomeScreenSettingsJsonModel object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lslocalbackgroundColor = object.backgroundColor;
    if (lslocalbackgroundColor != null) {
      jsonGenerator.writeStringField("background_color", lslocalbackgroundColor);
    }
    String lslocalbackgroundImage = object.backgroundImage;
    if (lslocalbackgroundImage != null) {
      jsonGenerator.writeStringField("background_image", lslocalbackgroundImage);
    }
    String lslocalbackgroundOverlayColor = object.backgroundOverlayColor;
    if (lslocalbackgroundOverlayColor != null) {
      jsonGenerator.writeStringField("background_overlay_color", lslocalbackgroundOverlayColor);
    }
    Float lslocalbackgroundOverlayOpacity = object.backgroundOverlayOpacity;
    if (lslocalbackgroundOverlayOpacity != null) {
      jsonGenerator.writeNumberField("background_overlay_opacity", lslocalbackgroundOverlayOpacity);
    }
    String lslocalheaderBackgroundType = object.headerBackgroundType;
    if (lslocalheaderBackgroundType != null) {
      jsonGenerator.writeStringField("header_background_type", lslocalheaderBackgroundType);
    }
    String lslocalhomescreenItemsShape = object.homescreenItemsShape;
    if (lslocalhomescreenItemsShape != null) {
      jsonGenerator.writeStringField("homescreen_items_shape", lslocalhomescreenItemsShape);
    }
    String lslocalhomescreenTileBorderColor = object.homescreenTileBorderColor;
    if (lslocalhomescreenTileBorderColor != null) {
      jsonGenerator.writeStringField("homescreen_tile_border_color", lslocalhomescreenTileBorderColor);
    }
    String lslocalhorizontalTextAlignment = object.horizontalTextAlignment;
    if (lslocalhorizontalTextAlignment != null) {
      jsonGenerator.writeStringField("horizontal_text_alignment", lslocalhorizontalTextAlignment);
    }
    // These three are written every time, unlike the strings above: a model parsed from {} comes
    // back as an object with items_per_row and both booleans.
    jsonGenerator.writeNumberField("items_per_row", object.itemsPerRow);
    jsonGenerator.writeBooleanField("text_shadow_enabled", object.textShadowEnabled);
    jsonGenerator.writeBooleanField("use_background_image", object.useBackgroundImage);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
