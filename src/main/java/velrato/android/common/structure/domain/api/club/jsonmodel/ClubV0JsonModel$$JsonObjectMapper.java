/*
 * Converts club records between JSON and ClubV0JsonModel in both directions. parse walks the keys
 * of one JSON object and hands each value to parseField, which matches the key and stores the
 * value. Nested objects and object arrays are delegated to the mappers held in static fields.
 * serialize writes the fields back under the same keys and in the same order that parseField tests
 * them. Unmatched keys are read past and dropped, so they do not survive a parse followed by a
 * serialize. Null references are omitted from output, while the three primitive number fields are
 * always written.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import velrato.android.common.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubLocationJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubSubscribedContentJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.CoachMembershipJsonModel;

import java.util.List;

public final class ClubV0JsonModel$$JsonObjectMapper extends JsonMapper<ClubV0JsonModel> {
    /**
     * These mappers are looked up once, when this class initializes, and are shared by every parse
     * and serialize call on it.
     */
    private static final JsonMapper<ClubFeatureJsonModel> CLUB_FEATURE_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubFeatureJsonModel.class);
    private static final JsonMapper<CoachMembershipJsonModel> COACH_MEMBERSHIP_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CoachMembershipJsonModel.class);
    private static final JsonMapper<ClubServiceJsonModel> CLUB_SERVICE_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubServiceJsonModel.class);
    private static final JsonMapper<ClubLocationJsonModel> CLUB_LOCATION_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubLocationJsonModel.class);
    private static final JsonMapper<ClubSubscribedContentJsonModel> CLUB_SUBSCRIBED_CONTENT_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubSubscribedContentJsonModel.class);
    private static final JsonMapper<ClubOpeningPeriodJsonModel> CLUB_OPENING_PERIOD_JSON_MODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubOpeningPeriodJsonModel.class);

    /**
     * Accepts a parser either before its first token or already on the value. A null current token
     * is advanced once, so both cases reach the object's START_OBJECT.
     */
    @Override
    public ClubV0JsonModel parse(JsonParser parser) throws IOException {
        ClubV0JsonModel parsed = new ClubV0JsonModel();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        // A top-level JSON null or array gives null rather than an empty model. For an array,
        // skipChildren leaves the parser on its closing bracket.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        // Each pass reads a key, steps onto its value and lets parseField consume it. The loop
        // ends on this object's own END_OBJECT, because the nested mappers and array loops stop on
        // their own closing tokens.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();
            parseField(parsed, field, parser);
            // This is needed for unmatched keys that hold objects or arrays. Without it, the loop
            // would read their inner keys as keys of the club.
            parser.skipChildren();
        }
        return parsed;
    }

    /**
     * Keys are matched exactly and case-sensitively. A key repeated in the input overwrites the
     * earlier value, and an unmatched key leaves the model untouched.
     */
    @Override
    public void parseField(ClubV0JsonModel object, String fieldName, JsonParser parser) throws IOException {
        if ("accent_color".equals(fieldName)) {
            object.accentColor = parser.getValueAsString(null);
        } else if ("affiliate_shop_link".equals(fieldName)) {
            object.affiliateShopLink = parser.getValueAsString(null);
        } else if ("android_application_id".equals(fieldName)) {
            object.androidApplicationId = parser.getValueAsString(null);
        } else if ("background".equals(fieldName)) {
            object.background = parser.getValueAsString(null);
        } else if ("city".equals(fieldName)) {
            object.city = parser.getValueAsString(null);
        } else if ("classes_link".equals(fieldName)) {
            object.classesLink = parser.getValueAsString(null);
        } else if ("club_info_cover_image".equals(fieldName)) {
            object.clubInfoCoverImage = parser.getValueAsString(null);
        } else if ("club_info_link".equals(fieldName)) {
            object.clubInfoLink = parser.getValueAsString(null);
        } else if ("coach_app_membership".equals(fieldName)) {
            // The nested mapper starts on the current START_OBJECT and returns with the parser on
            // the matching END_OBJECT. Any other value, including JSON null, gives null.
            object.coachAppMembership = COACH_MEMBERSHIP_JSON_MODEL__JSONOBJECTMAPPER.parse(parser);
        } else if ("color".equals(fieldName)) {
            object.color = parser.getValueAsString(null);
        } else if ("country_code".equals(fieldName)) {
            object.countryCode = parser.getValueAsString(null);
        } else if ("currency_sign".equals(fieldName)) {
            object.currencySign = parser.getValueAsString(null);
        } else if ("description".equals(fieldName)) {
            object.description = parser.getValueAsString(null);
        } else if ("domain".equals(fieldName)) {
            object.domain = parser.getValueAsString(null);
        } else if ("email".equals(fieldName)) {
            object.email = parser.getValueAsString(null);
        } else if ("enabled_devices".equals(fieldName)) {
            // Only a real array is read. Any other value, for example "enabled_devices": "phone"
            // or null, sets the list to null.
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<String> list = new ArrayList<String>();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // A JSON null element becomes a null entry in the list.
                    String t = parser.getValueAsString(null);
                    list.add(t);
                }
                object.enabledDevices = list;
            } else {
                object.enabledDevices = null;
            }
        } else if ("fb_page".equals(fieldName)) {
            object.fbPage = parser.getValueAsString(null);
        } else if ("features".equals(fieldName)) {
            object.features = CLUB_FEATURE_JSON_MODEL__JSONOBJECTMAPPER.parse(parser);
        } else if ("formatted_address".equals(fieldName)) {
            object.formattedAddress = parser.getValueAsString(null);
        } else if ("gps_location".equals(fieldName)) {
            object.gpsLocation = CLUB_LOCATION_JSON_MODEL__JSONOBJECTMAPPER.parse(parser);
        } else if ("gradient_dark".equals(fieldName)) {
            object.gradientDark = parser.getValueAsString(null);
        } else if ("gradient_light".equals(fieldName)) {
            object.gradientLight = parser.getValueAsString(null);
        } else if ("id".equals(fieldName)) {
            // getValueAsInt also converts numeric text, so "17" and 17 both give 17. JSON null
            // gives 0.
            object.clubId = parser.getValueAsInt();
        } else if ("ios_app_id".equals(fieldName)) {
            object.iosAppId = parser.getValueAsString(null);
        } else if ("is_freemium_coaching".equals(fieldName)) {
            // VALUE_NULL is checked first, so JSON null gives null instead of false. Otherwise
            // getValueAsBoolean turns true, or a non-zero integer such as 1, into true.
            object.isFreemiumCoaching = (parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(parser.getValueAsBoolean()));
        } else if ("is_nonfitness".equals(fieldName)) {
            object.isNonfitness = (parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(parser.getValueAsBoolean()));
        } else if ("lang".equals(fieldName)) {
            object.lang = parser.getValueAsString(null);
        } else if ("logo".equals(fieldName)) {
            object.logo = parser.getValueAsString(null);
        } else if ("name".equals(fieldName)) {
            object.name = parser.getValueAsString(null);
        } else if ("opening_notes".equals(fieldName)) {
            object.openingNotes = parser.getValueAsString(null);
        } else if ("opening_periods".equals(fieldName)) {
            // Built the same way as enabled_devices, but each element goes through the
            // opening-period mapper. A non-array value sets openingPeriods to null.
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<ClubOpeningPeriodJsonModel> list = new ArrayList<ClubOpeningPeriodJsonModel>();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // A non-object element, such as null, makes the nested parse return null, and
                    // that null is added as it is. So [ {...}, null ] gives a list of two entries.
                    ClubOpeningPeriodJsonModel t = CLUB_OPENING_PERIOD_JSON_MODEL__JSONOBJECTMAPPER.parse(parser);
                    list.add(t);
                }
                object.openingPeriods = list;
            } else {
                object.openingPeriods = null;
            }
        } else if ("phone".equals(fieldName)) {
            object.phone = parser.getValueAsString(null);
        } else if ("portal_group_id".equals(fieldName)) {
            object.portalGroupId = parser.getValueAsInt();
        } else if ("print_logo".equals(fieldName)) {
            object.printLogo = parser.getValueAsString(null);
        } else if ("pro_link".equals(fieldName)) {
            object.proLink = parser.getValueAsString(null);
        } else if ("services".equals(fieldName)) {
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<ClubServiceJsonModel> list = new ArrayList<ClubServiceJsonModel>();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    ClubServiceJsonModel t = CLUB_SERVICE_JSON_MODEL__JSONOBJECTMAPPER.parse(parser);
                    list.add(t);
                }
                object.services = list;
            } else {
                object.services = null;
            }
        } else if ("street_name".equals(fieldName)) {
            object.streetName = parser.getValueAsString(null);
        } else if ("subscribed_content".equals(fieldName)) {
            // Parsed in the same way as opening_periods and services, here using the
            // subscribed-content mapper.
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<ClubSubscribedContentJsonModel> list = new ArrayList<ClubSubscribedContentJsonModel>();
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    ClubSubscribedContentJsonModel t = CLUB_SUBSCRIBED_CONTENT_JSON_MODEL__JSONOBJECTMAPPER.parse(parser);
                    list.add(t);
                }
                object.subscribedContent = list;
            } else {
                object.subscribedContent = null;
            }
        } else if ("superclub_id".equals(fieldName)) {
            // Uses the same null check as the booleans: "superclub_id": null gives null, and 42
            // gives 42L.
            object.superclubId = (parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(parser.getValueAsLong()));
        } else if ("timestamp_edit".equals(fieldName)) {
            // timestampEdit is a primitive long, so JSON null or a missing key leaves it at 0.
            object.timestampEdit = parser.getValueAsLong();
        } else if ("url_id".equals(fieldName)) {
            object.urlId = parser.getValueAsString(null);
        } else if ("website".equals(fieldName)) {
            object.website = parser.getValueAsString(null);
        } else if ("zipcode".equals(fieldName)) {
            object.zipcode = parser.getValueAsString(null);
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, for a caller that has already
     * opened the enclosing object and will close it. Nested models are always written with true,
     * so each one brings its own braces.
     */
    @Override
    public void serialize(ClubV0JsonModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        if (object.accentColor != null) {
            generator.writeStringField("accent_color", object.accentColor);
        }
        if (object.affiliateShopLink != null) {
            generator.writeStringField("affiliate_shop_link", object.affiliateShopLink);
        }
        if (object.androidApplicationId != null) {
            generator.writeStringField("android_application_id", object.androidApplicationId);
        }
        if (object.background != null) {
            generator.writeStringField("background", object.background);
        }
        if (object.city != null) {
            generator.writeStringField("city", object.city);
        }
        if (object.classesLink != null) {
            generator.writeStringField("classes_link", object.classesLink);
        }
        if (object.clubInfoCoverImage != null) {
            generator.writeStringField("club_info_cover_image", object.clubInfoCoverImage);
        }
        if (object.clubInfoLink != null) {
            generator.writeStringField("club_info_link", object.clubInfoLink);
        }
        if (object.coachAppMembership != null) {
            // The key has to be written before delegating, because the nested serialize writes
            // only the object value.
            generator.writeFieldName("coach_app_membership");
            COACH_MEMBERSHIP_JSON_MODEL__JSONOBJECTMAPPER.serialize(object.coachAppMembership, generator, true);
        }
        if (object.color != null) {
            generator.writeStringField("color", object.color);
        }
        if (object.countryCode != null) {
            generator.writeStringField("country_code", object.countryCode);
        }
        if (object.currencySign != null) {
            generator.writeStringField("currency_sign", object.currencySign);
        }
        if (object.description != null) {
            generator.writeStringField("description", object.description);
        }
        if (object.domain != null) {
            generator.writeStringField("domain", object.domain);
        }
        if (object.email != null) {
            generator.writeStringField("email", object.email);
        }
        // A null list leaves the key out entirely. An empty list still writes "enabled_devices":
        // [].
        List<String> lslistString = object.enabledDevices;
        if (lslistString != null) {
            generator.writeFieldName("enabled_devices");
            generator.writeStartArray();
            for (String lslistString_element : lslistString) {
                // Null entries are skipped, so ["a", null] is written back as ["a"].
                if (lslistString_element != null) {
                    generator.writeString(lslistString_element);
                }
            }
            generator.writeEndArray();
        }
        if (object.fbPage != null) {
            generator.writeStringField("fb_page", object.fbPage);
        }
        if (object.features != null) {
            generator.writeFieldName("features");
            CLUB_FEATURE_JSON_MODEL__JSONOBJECTMAPPER.serialize(object.features, generator, true);
        }
        if (object.formattedAddress != null) {
            generator.writeStringField("formatted_address", object.formattedAddress);
        }
        if (object.gpsLocation != null) {
            generator.writeFieldName("gps_location");
            CLUB_LOCATION_JSON_MODEL__JSONOBJECTMAPPER.serialize(object.gpsLocation, generator, true);
        }
        if (object.gradientDark != null) {
            generator.writeStringField("gradient_dark", object.gradientDark);
        }
        if (object.gradientLight != null) {
            generator.writeStringField("gradient_light", object.gradientLight);
        }
        // clubId has no null state, so "id" is always present. A model built without an id writes
        // "id": 0.
        generator.writeNumberField("id", object.clubId);
        if (object.iosAppId != null) {
            generator.writeStringField("ios_app_id", object.iosAppId);
        }
        // Written only when non-null, so a parsed JSON null and a missing key both drop out of the
        // output.
        if (object.isFreemiumCoaching != null) {
            generator.writeBooleanField("is_freemium_coaching", object.isFreemiumCoaching.booleanValue());
        }
        if (object.isNonfitness != null) {
            generator.writeBooleanField("is_nonfitness", object.isNonfitness.booleanValue());
        }
        if (object.lang != null) {
            generator.writeStringField("lang", object.lang);
        }
        if (object.logo != null) {
            generator.writeStringField("logo", object.logo);
        }
        if (object.name != null) {
            generator.writeStringField("name", object.name);
        }
        if (object.openingNotes != null) {
            generator.writeStringField("opening_notes", object.openingNotes);
        }
        List<ClubOpeningPeriodJsonModel> lslistClubOpeningPeriodJsonModel = object.openingPeriods;
        if (lslistClubOpeningPeriodJsonModel != null) {
            generator.writeFieldName("opening_periods");
            generator.writeStartArray();
            for (ClubOpeningPeriodJsonModel lslistClubOpeningPeriodJsonModel_element : lslistClubOpeningPeriodJsonModel) {
                // Because null elements are skipped, a list parsed from [ {...}, null ] is written
                // back with one element.
                if (lslistClubOpeningPeriodJsonModel_element != null) {
                    CLUB_OPENING_PERIOD_JSON_MODEL__JSONOBJECTMAPPER.serialize(lslistClubOpeningPeriodJsonModel_element, generator, true);
                }
            }
            generator.writeEndArray();
        }
        if (object.phone != null) {
            generator.writeStringField("phone", object.phone);
        }
        // Written even when 0, like "id" and "timestamp_edit".
        generator.writeNumberField("portal_group_id", object.portalGroupId);
        if (object.printLogo != null) {
            generator.writeStringField("print_logo", object.printLogo);
        }
        if (object.proLink != null) {
            generator.writeStringField("pro_link", object.proLink);
        }
        List<ClubServiceJsonModel> lslistClubServiceJsonModel = object.services;
        if (lslistClubServiceJsonModel != null) {
            generator.writeFieldName("services");
            generator.writeStartArray();
            for (ClubServiceJsonModel lslistClubServiceJsonModel_element : lslistClubServiceJsonModel) {
                if (lslistClubServiceJsonModel_element != null) {
                    CLUB_SERVICE_JSON_MODEL__JSONOBJECTMAPPER.serialize(lslistClubServiceJsonModel_element, generator, true);
                }
            }
            generator.writeEndArray();
        }
        if (object.streetName != null) {
            generator.writeStringField("street_name", object.streetName);
        }
        List<ClubSubscribedContentJsonModel> lslistClubSubscribedContentJsonModel = object.subscribedContent;
        // Follows the same rule as the other lists: a null list leaves the key out, and null
        // entries are dropped.
        if (lslistClubSubscribedContentJsonModel != null) {
            generator.writeFieldName("subscribed_content");
            generator.writeStartArray();
            for (ClubSubscribedContentJsonModel lslistClubSubscribedContentJsonModel_element : lslistClubSubscribedContentJsonModel) {
                if (lslistClubSubscribedContentJsonModel_element != null) {
                    CLUB_SUBSCRIBED_CONTENT_JSON_MODEL__JSONOBJECTMAPPER.serialize(lslistClubSubscribedContentJsonModel_element, generator, true);
                }
            }
            generator.writeEndArray();
        }
        // The value is unboxed only after the null check, so a null superclubId leaves the key out
        // instead of writing 0.
        if (object.superclubId != null) {
            generator.writeNumberField("superclub_id", object.superclubId.longValue());
        }
        generator.writeNumberField("timestamp_edit", object.timestampEdit);
        if (object.urlId != null) {
            generator.writeStringField("url_id", object.urlId);
        }
        if (object.website != null) {
            generator.writeStringField("website", object.website);
        }
        if (object.zipcode != null) {
            generator.writeStringField("zipcode", object.zipcode);
        }
        // This closes only the object opened at the top of this method. With writeStartAndEnd
        // false, the caller owns both braces.
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
