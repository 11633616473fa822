/*
 * Reads and writes ClubV1JsonModel as one JSON object with snake_case keys. The nested
 * gps_location object and the opening_periods and services arrays are delegated to the mappers for
 * ClubLocationJsonModel, ClubOpeningPeriodJsonModel and ClubServiceJsonModel. parse puts the
 * parser on the opening brace, then loops over the keys: parseField fills one field per key, and
 * skipChildren discards any value parseField left unread. serialize emits the fields in a fixed
 * order, leaving out null references but always writing the three primitive numbers.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import velrato.android.common.domain.api.club.jsonmodel.ClubLocationJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.util.List;

public final class ClubV1JsonModel$$JsonObjectMapper extends JsonMapper<ClubV1JsonModel> {
	/**
	 * The nested mappers are looked up from LoganSquare once, when this class is initialized, and
	 * are shared by every parse and serialize call.
	 */
	private static final JsonMapper<ClubServiceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubServiceJsonModel.class);
	private static final JsonMapper<ClubLocationJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubLocationJsonModel.class);
	private static final JsonMapper<ClubOpeningPeriodJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubOpeningPeriodJsonModel.class);

	/**
	 * Accepts a parser either before its first token or already on a value. This lets it run at
	 * top level and also from a parent mapper's parseField, where the parser already sits on
	 * START_OBJECT.
	 */
	@Override
	public ClubV1JsonModel parse(JsonParser jsonParser) throws IOException {
		ClubV1JsonModel instance = new ClubV1JsonModel();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any value other than an object returns null after being skipped, for example a JSON null
		// in a gps_location slot. The parser is left on that value's last token, so the caller's
		// loop stays in step.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		// Each pass starts on a FIELD_NAME token. The loop ends at this object's own END_OBJECT
		// because nested values are fully consumed before the next nextToken.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// Moves from the key to its value, which is where parseField expects the parser to be.
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Skips the object or array value of an unknown key. After a known value has been read
			// this is a no-op, since the parser is then on a scalar or on the closing token of the
			// nested value.
			jsonParser.skipChildren();
		}
		return instance;
	}

	/**
	 * Compares the key against each known name in turn. Unknown keys match nothing and leave every
	 * field unchanged.
	 */
	@Override
	public void parseField(ClubV1JsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("accent_color".equals(fieldName)) {
			instance.accentColor = jsonParser.getValueAsString(null);
		} else if ("android_application_id".equals(fieldName)) {
			instance.androidApplicationId = jsonParser.getValueAsString(null);
		} else if ("background".equals(fieldName)) {
			instance.background = jsonParser.getValueAsString(null);
		} else if ("city".equals(fieldName)) {
			instance.city = jsonParser.getValueAsString(null);
		} else if ("club_id".equals(fieldName)) {
			// getValueAsInt returns 0 for JSON null or for text that is not a number, so a null
			// club_id becomes 0. A quoted number such as "42" becomes 42.
			instance.clubId = jsonParser.getValueAsInt();
		} else if ("club_info_cover_image".equals(fieldName)) {
			instance.clubInfoCoverImage = jsonParser.getValueAsString(null);
		} else if ("classes_link".equals(fieldName)) {
			instance.classesLink = jsonParser.getValueAsString(null);
		} else if ("club_info_link".equals(fieldName)) {
			instance.clubInfoLink = jsonParser.getValueAsString(null);
		} else if ("color".equals(fieldName)) {
			instance.color = jsonParser.getValueAsString(null);
		} else if ("country_code".equals(fieldName)) {
			instance.countryCode = jsonParser.getValueAsString(null);
		} else if ("description".equals(fieldName)) {
			instance.description = jsonParser.getValueAsString(null);
		} else if ("domain".equals(fieldName)) {
			instance.domain = jsonParser.getValueAsString(null);
		} else if ("email".equals(fieldName)) {
			instance.email = jsonParser.getValueAsString(null);
		} else if ("fb_page".equals(fieldName)) {
			instance.fbPage = jsonParser.getValueAsString(null);
		} else if ("formatted_address".equals(fieldName)) {
			instance.formattedAddress = jsonParser.getValueAsString(null);
		} else if ("gps_location".equals(fieldName)) {
			// The nested mapper consumes the whole object and returns null for JSON null, so
			// gpsLocation can be null after parsing.
			instance.gpsLocation = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
		} else if ("gradient_dark".equals(fieldName)) {
			instance.gradientDark = jsonParser.getValueAsString(null);
		} else if ("gradient_light".equals(fieldName)) {
			instance.gradientLight = jsonParser.getValueAsString(null);
		} else if ("ios_app_id".equals(fieldName)) {
			instance.iosAppId = jsonParser.getValueAsString(null);
		} else if ("lang".equals(fieldName)) {
			instance.lang = jsonParser.getValueAsString(null);
		} else if ("logo".equals(fieldName)) {
			instance.logo = jsonParser.getValueAsString(null);
		} else if ("name".equals(fieldName)) {
			instance.name = jsonParser.getValueAsString(null);
		} else if ("opening_notes".equals(fieldName)) {
			instance.openingNotes = jsonParser.getValueAsString(null);
		} else if ("opening_periods".equals(fieldName)) {
			// Only a JSON array builds a list. Null or any other value sets the field to null, and
			// an object value is then skipped by parse.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<ClubOpeningPeriodJsonModel> collection1 = new ArrayList<ClubOpeningPeriodJsonModel>();
				// Each pass advances onto one element, which the element mapper consumes
				// completely, so the next nextToken lands on the following element or on
				// END_ARRAY. Non-object elements parse as null and are still added: [null, {...}]
				// gives a two-entry list whose first entry is null.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					ClubOpeningPeriodJsonModel item1;
					item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
					collection1.add(item1);
				}
				// An empty JSON array yields an empty list, not null.
				instance.openingPeriods = collection1;
			} else {
				instance.openingPeriods = null;
			}
		} else if ("phone".equals(fieldName)) {
			instance.phone = jsonParser.getValueAsString(null);
		} else if ("portal_group_id".equals(fieldName)) {
			instance.portalGroupId = jsonParser.getValueAsInt();
		} else if ("print_logo".equals(fieldName)) {
			instance.printLogo = jsonParser.getValueAsString(null);
		} else if ("pro_link".equals(fieldName)) {
			instance.proLink = jsonParser.getValueAsString(null);
		} else if ("services".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<ClubServiceJsonModel> collection2 = new ArrayList<ClubServiceJsonModel>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					ClubServiceJsonModel item2;
					item2 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
					collection2.add(item2);
				}
				instance.services = collection2;
			} else {
				instance.services = null;
			}
		} else if ("street_name".equals(fieldName)) {
			instance.streetName = jsonParser.getValueAsString(null);
		} else if ("timestamp_edit".equals(fieldName)) {
			// Read as a long, so values beyond the int range are kept. Null or non-numeric input
			// gives 0.
			instance.timestampEdit = jsonParser.getValueAsLong();
		} else if ("url_id".equals(fieldName)) {
			instance.urlId = jsonParser.getValueAsString(null);
		} else if ("website".equals(fieldName)) {
			instance.website = jsonParser.getValueAsString(null);
		} else if ("zipcode".equals(fieldName)) {
			instance.zipcode = jsonParser.getValueAsString(null);
		}
	}

	@Override
	public void serialize(ClubV1JsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// String fields are written only when non-null, so after a round trip a null field and an
		// absent key look the same.
		if (object.accentColor != null) {
			jsonGenerator.writeStringField("accent_color", object.accentColor);
		}
		if (object.androidApplicationId != null) {
			jsonGenerator.writeStringField("android_application_id", object.androidApplicationId);
		}
		if (object.background != null) {
			jsonGenerator.writeStringField("background", object.background);
		}
		if (object.city != null) {
			jsonGenerator.writeStringField("city", object.city);
		}
		// Primitive numbers are always written, so a club parsed without club_id is serialized
		// with club_id 0.
		jsonGenerator.writeNumberField("club_id", object.clubId);
		if (object.clubInfoCoverImage != null) {
			jsonGenerator.writeStringField("club_info_cover_image", object.clubInfoCoverImage);
		}
		if (object.classesLink != null) {
			jsonGenerator.writeStringField("classes_link", object.classesLink);
		}
		if (object.clubInfoLink != null) {
			jsonGenerator.writeStringField("club_info_link", object.clubInfoLink);
		}
		if (object.color != null) {
			jsonGenerator.writeStringField("color", object.color);
		}
		if (object.countryCode != null) {
			jsonGenerator.writeStringField("country_code", object.countryCode);
		}
		if (object.description != null) {
			jsonGenerator.writeStringField("description", object.description);
		}
		if (object.domain != null) {
			jsonGenerator.writeStringField("domain", object.domain);
		}
		if (object.email != null) {
			jsonGenerator.writeStringField("email", object.email);
		}
		if (object.fbPage != null) {
			jsonGenerator.writeStringField("fb_page", object.fbPage);
		}
		if (object.formattedAddress != null) {
			jsonGenerator.writeStringField("formatted_address", object.formattedAddress);
		}
		// The key is written first because the nested mapper, called with writeStartAndEnd true,
		// writes only the braced object itself.
		if (object.gpsLocation != null) {
			jsonGenerator.writeFieldName("gps_location");
			VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.serialize(object.gpsLocation, jsonGenerator, true);
		}
		if (object.gradientDark != null) {
			jsonGenerator.writeStringField("gradient_dark", object.gradientDark);
		}
		if (object.gradientLight != null) {
			jsonGenerator.writeStringField("gradient_light", object.gradientLight);
		}
		if (object.iosAppId != null) {
			jsonGenerator.writeStringField("ios_app_id", object.iosAppId);
		}
		if (object.lang != null) {
			jsonGenerator.writeStringField("lang", object.lang);
		}
		if (object.logo != null) {
			jsonGenerator.writeStringField("logo", object.logo);
		}
		if (object.name != null) {
			jsonGenerator.writeStringField("name", object.name);
		}
		if (object.openingNotes != null) {
			jsonGenerator.writeStringField("opening_notes", object.openingNotes);
		}
		
		// A null list leaves the key out entirely, while an empty list writes opening_periods as
		// [].
		List<ClubOpeningPeriodJsonModel> list1 = object.openingPeriods;
		if (list1 != null) {
			jsonGenerator.writeFieldName("opening_periods");
			jsonGenerator.writeStartArray();
			for (ClubOpeningPeriodJsonModel element1 : list1) {
				// Null entries are dropped, so a list parsed from [null, {...}] is written back
				// with one element.
				if (element1 != null) {
					VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.phone != null) {
			jsonGenerator.writeStringField("phone", object.phone);
		}
		jsonGenerator.writeNumberField("portal_group_id", object.portalGroupId);
		if (object.printLogo != null) {
			jsonGenerator.writeStringField("print_logo", object.printLogo);
		}
		if (object.proLink != null) {
			jsonGenerator.writeStringField("pro_link", object.proLink);
		}
		
		List<ClubServiceJsonModel> list2 = object.services;
		if (list2 != null) {
			jsonGenerator.writeFieldName("services");
			jsonGenerator.writeStartArray();
			for (ClubServiceJsonModel element2 : list2) {
				if (element2 != null) {
					VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.serialize(element2, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.streetName != null) {
			jsonGenerator.writeStringField("street_name", object.streetName);
		}
		jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
		if (object.urlId != null) {
			jsonGenerator.writeStringField("url_id", object.urlId);
		}
		if (object.website != null) {
			jsonGenerator.writeStringField("website", object.website);
		}
		if (object.zipcode != null) {
			jsonGenerator.writeStringField("zipcode", object.zipcode);
		}
		// Closes the object only when this call opened it. With writeStartAndEnd false the caller
		// owns the surrounding braces and can add its own fields.
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
