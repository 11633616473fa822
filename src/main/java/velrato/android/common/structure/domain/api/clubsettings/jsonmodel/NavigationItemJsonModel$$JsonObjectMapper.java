/*
 * Reads and writes one navigation item of the club settings: its links, labels, pictures,
 * ordering, visibility flags and id. parse walks a single JSON object and parseField fills the
 * matching field of a fresh NavigationItemJsonModel, ignoring keys it does not know; serialize
 * writes them back under the same keys. Text fields are written only when non-null, whereas every
 * int, long and boolean field is written each time.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NavigationItemJsonModel$$JsonObjectMapper extends JsonMapper<NavigationItemJsonModel> {
  /**
   * Returns null for anything but an object, which is how a null element of the navigation_items
   * array becomes a null list entry.
   */
  @Override
  public NavigationItemJsonModel parse(JsonParser jsonParser) throws IOException {
    NavigationItemJsonModel instance = new NavigationItemJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field steps over an object or array under an unknown key so the loop
    // resumes at the next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys are compared exactly; a repeated key keeps its last value and an unknown one changes
   * nothing.
   */
  @Override
  public void parseField(NavigationItemJsonModel instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("android_link".equals(fieldName)) {
      instance.androidLink = jsonParser.getValueAsString(null);
    }
    else if ("deleted".equals(fieldName)) {
      // deleted and pro_only are read as plain ints with getIntValue, which expects a JSON number
      // rather than true or false, though their sibling flags below are booleans.
      instance.deleted = jsonParser.getIntValue();
    }
    else if ("home_screen_label".equals(fieldName)) {
      instance.homeScreenLabel = jsonParser.getValueAsString(null);
    }
    else if ("home_screen_order".equals(fieldName)) {
      instance.homeScreenOrder = jsonParser.getIntValue();
    }
    else if ("home_screen_picture_android".equals(fieldName)) {
      instance.homeScreenPictureAndroid = jsonParser.getValueAsString(null);
    }
    else if ("home_screen_picture_ios".equals(fieldName)) {
      instance.homeScreenPictureIos = jsonParser.getValueAsString(null);
    }
    else if ("home_screen_visible".equals(fieldName)) {
      // getBooleanValue takes only a JSON true or false token.
      instance.homeScreenVisible = jsonParser.getBooleanValue();
    }
    else if ("ios_link".equals(fieldName)) {
      instance.iosLink = jsonParser.getValueAsString(null);
    }
    else if ("item_background_color".equals(fieldName)) {
      instance.itemBackgroundColor = jsonParser.getValueAsString(null);
    }
    else if ("menu_item_bottom_divider".equals(fieldName)) {
      instance.menuItemBottomDivider = jsonParser.getBooleanValue();
    }
    else if ("menu_item_icon_android".equals(fieldName)) {
      instance.menuItemIconAndroid = jsonParser.getValueAsString(null);
    }
    else if ("menu_item_label".equals(fieldName)) {
      instance.menuItemLabel = jsonParser.getValueAsString(null);
    }
    else if ("menu_item_order".equals(fieldName)) {
      instance.menuItemOrder = jsonParser.getIntValue();
    }
    else if ("menu_item_visible".equals(fieldName)) {
      instance.menuItemVisible = jsonParser.getBooleanValue();
    }
    else if ("navigation_item_id".equals(fieldName)) {
      // The id goes through getValueAsLong, which turns a JSON null into 0 and a numeric string
      // into its value, unlike the int fields above that use getIntValue.
      instance.navigationItemId = jsonParser.getValueAsLong();
    }
    else if ("pro_only".equals(fieldName)) {
      instance.proOnly = jsonParser.getIntValue();
    }
    else if ("web_link_authentication_method".equals(fieldName)) {
      instance.webLinkAuthenticationMethod = jsonParser.getValueAsString(null);
    }
  }

  /**
   * Pass writeStartAndEnd true when writing an item as its own object, as the club settings mapper
   * does for each array element; false writes only the fields.
   */
  @Override
  public void serialize(NavigationItemJsonModel object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lslocalandroidLink = object.androidLink;
    if (lslocalandroidLink != null) {
      jsonGenerator.writeStringField("android_link", lslocalandroidLink);
    }
    // Example: an item parsed from {"android_link":"x"} is written back with android_link plus
    // deleted, both orders, all three boolean flags, navigation_item_id and pro_only, each at the
    // value the new instance started with.
    jsonGenerator.writeNumberField("deleted", object.deleted);
    String lslocalhomeScreenLabel = object.homeScreenLabel;
    if (lslocalhomeScreenLabel != null) {
      jsonGenerator.writeStringField("home_screen_label", lslocalhomeScreenLabel);
    }
    jsonGenerator.writeNumberField("home_screen_order", object.homeScreenOrder);
    String lslocalhomeScreenPictureAndroid = object.homeScreenPictureAndroid;
    if (lslocalhomeScreenPictureAndroid != null) {
      jsonGenerator.writeStringField("home_screen_picture_android", lslocalhomeScreenPictureAndroid);
    }
    String lslocalhomeScreenPictureIos = object.homeScreenPictureIos;
    if (lslocalhomeScreenPictureIos != null) {
      jsonGenerator.writeStringField("home_screen_picture_ios", lslocalhomeScreenPictureIos);
    }
    jsonGenerator.writeBooleanField("home_screen_visible", object.homeScreenVisible);
    String lsliosLink = object.iosLink;
    if (lsliosLink != null) {
      jsonGenerator.writeStringField("ios_link", lsliosLink);
    }
    String lslocalitemBackgroundColor = object.itemBackgroundColor;
    if (lslocalitemBackgroundColor != null) {
      jsonGenerator.writeStringField("item_background_color", lslocalitemBackgroundColor);
    }
    jsonGenerator.writeBooleanField("menu_item_bottom_divider", object.menuItemBottomDivider);
    String lslocalmenuItemIconAndroid = object.menuItemIconAndroid;
    if (lslocalmenuItemIconAndroid != null) {
      jsonGenerator.writeStringField("menu_item_icon_android", lslocalmenuItemIconAndroid);
    }
    String lslocalmenuItemLabel = object.menuItemLabel;
    if (lslocalmenuItemLabel != null) {
      jsonGenerator.writeStringField("menu_item_label", lslocalmenuItemLabel);
    }
    jsonGenerator.writeNumberField("menu_item_order", object.menuItemOrder);
    jsonGenerator.writeBooleanField("menu_item_visible", object.menuItemVisible);
    jsonGenerator.writeNumberField("navigation_item_id", object.navigationItemId);
    jsonGenerator.writeNumberField("pro_only", object.proOnly);
    String lslocalwebLinkAuthenticationMethod = object.webLinkAuthenticationMethod;
    if (lslocalwebLinkAuthenticationMethod != null) {
      jsonGenerator.writeStringField("web_link_authentication_method", lslocalwebLinkAuthenticationMethod);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
