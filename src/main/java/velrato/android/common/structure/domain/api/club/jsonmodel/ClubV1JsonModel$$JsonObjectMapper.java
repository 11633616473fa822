package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keys are matched case-sensitively in parseField; unknown keys are skipped rather than rejected,
 * so new server fields do not break parsing.
 */
public final class ClubV1JsonModel$$JsonObjectMapper extends JsonMapper<ClubV1JsonModel> {
	/**
	 * Nested mappers are looked up once per class load and shared by every parse and serialize
	 * call.
	 */
	private static final JsonMapper<ClubServiceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubServiceJsonModel.class);
	private static final JsonMapper<ClubLocationJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubLocationJsonModel.class);
	private static final JsonMapper<ClubOpeningPeriodJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ClubOpeningPeriodJsonModel.class);

	@Override
	public ClubV1JsonModel parse(JsonParser jsonParser) throws IOException {
		ClubV1JsonModel instance = new ClubV1JsonModel();
		// A fresh parser has no current token yet, so it is advanced once before the object check.
		if (jsonParser.f() == null) {
			jsonParser.G();
		}
		// Anything other than an object, including JSON null, is skipped whole and yields null
		// instead of a partly filled model.
		if (jsonParser.f() != JsonToken.START_OBJECT) {
			jsonParser.I();
			return null;
		}
		// Each pass reads a field name, steps onto its value, and after parseField skips any
		// children the value still has, so an unknown nested object or array cannot desync the
		// loop.
		while (jsonParser.G() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.e();
			jsonParser.G();
			parseField(instance, fieldName, jsonParser);
			jsonParser.I();
		}
		return instance;
	}

	@Override
	public void parseField(ClubV1JsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("accent_color".equals(fieldName)) {
			instance.accentColor = jsonParser.E(null);
		} else if ("android_application_id".equals(fieldName)) {
			instance.androidApplicationId = jsonParser.E(null);
		} else if ("background".equals(fieldName)) {
			instance.background = jsonParser.E(null);
		} else if ("city".equals(fieldName)) {
			instance.city = jsonParser.E(null);
		} else if ("club_id".equals(fieldName)) {
			// Reads the value as an int; a key with a JSON null or non-numeric value is not
			// guarded here.
			instance.clubId = jsonParser.x();
		} else if ("club_info_cover_image".equals(fieldName)) {
			instance.clubInfoCoverImage = jsonParser.E(null);
		} else if ("club_info_link".equals(fieldName)) {
			instance.clubInfoLink = jsonParser.E(null);
		} else if ("color".equals(fieldName)) {
			instance.color = jsonParser.E(null);
		} else if ("country_code".equals(fieldName)) {
			instance.countryCode = jsonParser.E(null);
		} else if ("description".equals(fieldName)) {
			instance.description = jsonParser.E(null);
		} else if ("domain".equals(fieldName)) {
			instance.domain = jsonParser.E(null);
		} else if ("email".equals(fieldName)) {
			instance.email = jsonParser.E(null);
		} else if ("fb_page".equals(fieldName)) {
			instance.fbPage = jsonParser.E(null);
		} else if ("formatted_address".equals(fieldName)) {
			instance.formattedAddress = jsonParser.E(null);
		} else if ("gps_location".equals(fieldName)) {
			// The nested mapper returns null for a non-object value, so gpsLocation can end up
			// null despite having no @Nullable mark.
			instance.gpsLocation = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
		} else if ("gradient_dark".equals(fieldName)) {
			instance.gradientDark = jsonParser.E(null);
		} else if ("gradient_light".equals(fieldName)) {
			instance.gradientLight = jsonParser.E(null);
		} else if ("ios_app_id".equals(fieldName)) {
			instance.iosAppId = jsonParser.E(null);
		} else if ("lang".equals(fieldName)) {
			instance.lang = jsonParser.E(null);
		} else if ("logo".equals(fieldName)) {
			instance.logo = jsonParser.E(null);
		} else if ("name".equals(fieldName)) {
			instance.name = jsonParser.E(null);
		} else if ("opening_notes".equals(fieldName)) {
			instance.openingNotes = jsonParser.E(null);
		} else if ("opening_periods".equals(fieldName)) {
			// Only a real array builds a list; null or any scalar sets the field to null, while an
			// empty array gives an empty list.
			if (jsonParser.f() == JsonToken.START_ARRAY) {
				ArrayList<ClubOpeningPeriodJsonModel> collection1 = new ArrayList<ClubOpeningPeriodJsonModel>();
				while (jsonParser.G() != JsonToken.END_ARRAY) {
					ClubOpeningPeriodJsonModel item1;
					// Elements that are not objects are added as null entries; serialize later
					// drops them, so counts can differ after a round trip.
					item1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
					collection1.add(item1);
				}
				instance.openingPeriods = collection1;
			} else {
				instance.openingPeriods = null;
			}
		} else if ("phone".equals(fieldName)) {
			instance.phone = jsonParser.E(null);
		} else if ("portal_group_id".equals(fieldName)) {
			instance.portalGroupId = jsonParser.x();
		} else if ("print_logo".equals(fieldName)) {
			instance.printLogo = jsonParser.E(null);
		} else if ("pro_link".equals(fieldName)) {
			instance.proLink = jsonParser.E(null);
		} else if ("services".equals(fieldName)) {
			if (jsonParser.f() == JsonToken.START_ARRAY) {
				ArrayList<ClubServiceJsonModel> collection2 = new ArrayList<ClubServiceJsonModel>();
				while (jsonParser.G() != JsonToken.END_ARRAY) {
					ClubServiceJsonModel item2;
					item2 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
					collection2.add(item2);
				}
				instance.services = collection2;
			} else {
				instance.services = null;
			}
		} else if ("street_name".equals(fieldName)) {
			instance.streetName = jsonParser.E(null);
		} else if ("timestamp_edit".equals(fieldName)) {
			// Epoch-style value kept as a long; parsing it as int would overflow for large
			// timestamps.
			instance.timestampEdit = jsonParser.A();
		} else if ("url_id".equals(fieldName)) {
			instance.urlId = jsonParser.E(null);
		} else if ("website".equals(fieldName)) {
			instance.website = jsonParser.E(null);
		} else if ("zipcode".equals(fieldName)) {
			instance.zipcode = jsonParser.E(null);
		}
	}

	@Override
	public void serialize(ClubV1JsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// False lets a caller merge these fields into an object it has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.z();
		}
		if (object.accentColor != null) {
			jsonGenerator.C("accent_color", object.accentColor);
		}
		if (object.androidApplicationId != null) {
			jsonGenerator.C("android_application_id", object.androidApplicationId);
		}
		if (object.background != null) {
			jsonGenerator.C("background", object.background);
		}
		if (object.city != null) {
			jsonGenerator.C("city", object.city);
		}
		// Always written, so an unset id goes out as 0 rather than being omitted.
		jsonGenerator.t("club_id", object.clubId);
		if (object.clubInfoCoverImage != null) {
			jsonGenerator.C("club_info_cover_image", object.clubInfoCoverImage);
		}
		if (object.clubInfoLink != null) {
			jsonGenerator.C("club_info_link", object.clubInfoLink);
		}
		if (object.color != null) {
			jsonGenerator.C("color", object.color);
		}
		if (object.countryCode != null) {
			jsonGenerator.C("country_code", object.countryCode);
		}
		if (object.description != null) {
			jsonGenerator.C("description", object.description);
		}
		if (object.domain != null) {
			jsonGenerator.C("domain", object.domain);
		}
		if (object.email != null) {
			jsonGenerator.C("email", object.email);
		}
		if (object.fbPage != null) {
			jsonGenerator.C("fb_page", object.fbPage);
		}
		if (object.formattedAddress != null) {
			jsonGenerator.C("formatted_address", object.formattedAddress);
		}
		if (object.gpsLocation != null) {
			// The field name must be written before the nested object, whose mapper opens and
			// closes its own braces.
			jsonGenerator.g("gps_location");
			VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.serialize(object.gpsLocation, jsonGenerator, true);
		}
		if (object.gradientDark != null) {
			jsonGenerator.C("gradient_dark", object.gradientDark);
		}
		if (object.gradientLight != null) {
			jsonGenerator.C("gradient_light", object.gradientLight);
		}
		if (object.iosAppId != null) {
			jsonGenerator.C("ios_app_id", object.iosAppId);
		}
		if (object.lang != null) {
			jsonGenerator.C("lang", object.lang);
		}
		if (object.logo != null) {
			jsonGenerator.C("logo", object.logo);
		}
		if (object.name != null) {
			jsonGenerator.C("name", object.name);
		}
		if (object.openingNotes != null) {
			jsonGenerator.C("opening_notes", object.openingNotes);
		}
		
		List<ClubOpeningPeriodJsonModel> list1 = object.openingPeriods;
		if (list1 != null) {
			jsonGenerator.g("opening_periods");
			jsonGenerator.x();
			// Null elements are skipped, so a list of [a, null, b] is written as two entries.
			for (ClubOpeningPeriodJsonModel element1 : list1) {
				if (element1 != null) {
					VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
				}
			}
			jsonGenerator.e();
		}
		if (object.phone != null) {
			jsonGenerator.C("phone", object.phone);
		}
		// Like club_id, emitted even when 0.
		jsonGenerator.t("portal_group_id", object.portalGroupId);
		if (object.printLogo != null) {
			jsonGenerator.C("print_logo", object.printLogo);
		}
		if (object.proLink != null) {
			jsonGenerator.C("pro_link", object.proLink);
		}
		
		List<ClubServiceJsonModel> list2 = object.services;
		if (list2 != null) {
			jsonGenerator.g("services");
			jsonGenerator.x();
			for (ClubServiceJsonModel element2 : list2) {
				if (element2 != null) {
					VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.serialize(element2, jsonGenerator, true);
				}
			}
			jsonGenerator.e();
		}
		if (object.streetName != null) {
			jsonGenerator.C("street_name", object.streetName);
		}
		// Always written; an unset timestamp goes out as 0.
		jsonGenerator.w("timestamp_edit", object.timestampEdit);
		if (object.urlId != null) {
			jsonGenerator.C("url_id", object.urlId);
		}
		if (object.website != null) {
			jsonGenerator.C("website", object.website);
		}
		if (object.zipcode != null) {
			jsonGenerator.C("zipcode", object.zipcode);
		}
		if (writeStartAndEnd) {
			jsonGenerator.f();
		}
	}
}
