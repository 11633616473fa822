/*
 * Reads and writes a club's app settings: its id, an optional nested block of custom home-screen
 * settings and a list of navigation items. parseField sends the nested block and each array
 * element to the CustomHomeScreenSettingsJsonModel and NavigationItemJsonModel mappers held in
 * static fields and ignores other keys; serialize writes the same three keys back, giving each
 * nested value its own braces.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.domain.api.clubsettings.jsonmodel.CustomHomeScreenSettingsJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ClubAppSettingsJsonModel$$JsonObjectMapper extends JsonMapper<ClubAppSettingsJsonModel> {
  private static final JsonMapper<CustomHomeScreenSettingsJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomHomeScreenSettingsJsonModel.class);
  private static final JsonMapper<NavigationItemJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(NavigationItemJsonModel.class);

  @Override
  public ClubAppSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubAppSettingsJsonModel instance = new ClubAppSettingsJsonModel();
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
  public void parseField(ClubAppSettingsJsonModel instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("club_id".equals(fieldName)) {
      // getValueAsLong converts rather than insisting on a number: a JSON null gives 0 and a
      // numeric string such as "42" gives 42.
      instance.club_id = jsonParser.getValueAsLong();
    }
    else if ("custom_homescreen_settings".equals(fieldName)) {
      // The nested mapper returns null for a JSON null, leaving the field null, and consumes a
      // nested object up to its closing brace, so the outer skipChildren has nothing left to skip.
      instance.custom_homescreen_settings = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("navigation_items".equals(fieldName)) {
      // A present value that is not an array, null included, sets the list to null; elements that
      // are not objects are kept as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<NavigationItemJsonModel> collection0 = new ArrayList<NavigationItemJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          NavigationItemJsonModel value = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
          collection0.add(value);
        }
        instance.navigation_items = collection0;
      } else {
        instance.navigation_items = null;
      }
    }
  }

  @Override
  public void serialize(ClubAppSettingsJsonModel object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // club_id is always written, even when it was read from a JSON null as 0.
    jsonGenerator.writeNumberField("club_id", object.club_id);
    if (object.custom_homescreen_settings != null) {
      jsonGenerator.writeFieldName("custom_homescreen_settings");
      // true makes the nested mapper open and close its own object after the field name written
      // above.
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER.serialize(object.custom_homescreen_settings, jsonGenerator, true);
    }

    List<NavigationItemJsonModel> lslocalnavigationItems = object.navigation_items;
    if (lslocalnavigationItems != null) {
      jsonGenerator.writeFieldName("navigation_items");
      jsonGenerator.writeStartArray();
      for (NavigationItemJsonModel lslocalnavigationItemsElement : lslocalnavigationItems) {
        // Null entries read from non-object elements are skipped, so the written array can be
        // shorter than the parsed list.
        if (lslocalnavigationItemsElement != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER.serialize(lslocalnavigationItemsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
