/*
 * Reads and writes UserJsonModel as JSON through the Jackson streaming API, in the form of a
 * LoganSquare JsonMapper. parse walks the top-level object and sends each value token to
 * parseField, a chain of key comparisons that sets one field per key. Arrays of ids and metric
 * names become lists, and member entries are handed to the UserClubMemberJsonModel mapper held in
 * a shared static field. serialize writes the keys back in the same order. Primitive fields are
 * always written, while reference fields and null list entries are left out.
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UserJsonModel$$JsonObjectMapper extends JsonMapper<UserJsonModel> {
	/**
	 * The nested mapper is looked up once, when this class initialises. Both parseField (for
	 * member_ids elements) and serialize use it.
	 */
	private static final JsonMapper<UserClubMemberJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERCLUBMEMBERJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserClubMemberJsonModel.class);

	@Override
	public UserJsonModel parse(JsonParser jsonParser) throws IOException {
		UserJsonModel instance = new UserJsonModel();
		// A parser with no current token is advanced once so that a top-level object can be read.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// A non-object value, such as null, a number or an array, is skipped and the result is
		// null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// This steps onto the value token. The skipChildren call after parseField then passes
			// over any nested structure that parseField left unread, so an unknown key with an
			// object or array value is skipped cleanly.
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(UserJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("activated".equals(fieldName)) {
			// Primitive fields have no null branch. A JSON null read through getValueAsInt gives
			// 0, and a key that is absent leaves the field at the value UserJsonModel starts with.
			instance.activated = jsonParser.getValueAsInt();
		} else if ("admin_club_ids".equals(fieldName)) {
			// A value that is not an array, null included, sets the list to null. JSON null
			// elements are kept as null entries, so [3,null,7] gives the list [3, null, 7]. The
			// same rule applies to club_ids, coach_club_ids and employee_club_ids.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<Integer> collection1 = new ArrayList<Integer>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					collection1.add( (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? (Integer)null : Integer.valueOf(jsonParser.getValueAsInt()) );
				}
				instance.admin_club_ids = collection1;
			} else {
				instance.admin_club_ids = null;
			}
		} else if ("birthday".equals(fieldName)) {
			instance.birthday = jsonParser.getValueAsString(null);
		} else if ("city".equals(fieldName)) {
			instance.city = jsonParser.getValueAsString(null);
		} else if ("club_ids".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<Integer> collection2 = new ArrayList<Integer>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					collection2.add( (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? (Integer)null : Integer.valueOf(jsonParser.getValueAsInt()) );
				}
				instance.club_ids = collection2;
			} else {
				instance.club_ids = null;
			}
		} else if ("coach_club_ids".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<Integer> collection3 = new ArrayList<Integer>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					collection3.add( (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? (Integer)null : Integer.valueOf(jsonParser.getValueAsInt()) );
				}
				instance.coach_club_ids = collection3;
			} else {
				instance.coach_club_ids = null;
			}
		} else if ("content_language".equals(fieldName)) {
			instance.content_language = jsonParser.getValueAsString(null);
		} else if ("country".equals(fieldName)) {
			instance.country = jsonParser.getValueAsString(null);
		} else if ("cover_photo".equals(fieldName)) {
			instance.cover_photo = jsonParser.getValueAsString(null);
		} else if ("email".equals(fieldName)) {
			instance.email = jsonParser.getValueAsString(null);
		} else if ("employee_club_ids".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<Integer> collection4 = new ArrayList<Integer>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					collection4.add( (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? (Integer)null : Integer.valueOf(jsonParser.getValueAsInt()) );
				}
				instance.employee_club_ids = collection4;
			} else {
				instance.employee_club_ids = null;
			}
		} else if ("firstname".equals(fieldName)) {
			instance.firstname = jsonParser.getValueAsString(null);
		} else if ("fitness_points".equals(fieldName)) {
			instance.fitness_points = jsonParser.getValueAsLong();
		} else if ("gender".equals(fieldName)) {
			instance.gender = jsonParser.getValueAsString(null);
		} else if ("has_coach".equals(fieldName)) {
			// getValueAsBoolean gives false for null and for tokens that are not boolean-like. The
			// integer 1 and the integer 0 map to true and false.
			instance.has_coach = jsonParser.getValueAsBoolean();
		} else if ("id".equals(fieldName)) {
			instance.id = jsonParser.getValueAsLong();
		} else if ("language".equals(fieldName)) {
			instance.language = jsonParser.getValueAsString(null);
		} else if ("lastname".equals(fieldName)) {
			instance.lastname = jsonParser.getValueAsString(null);
		} else if ("length".equals(fieldName)) {
			// The double is narrowed to float. A value beyond float range, such as 1e40, becomes
			// Infinity. weight is read the same way.
			instance.length = (float) jsonParser.getValueAsDouble();
		} else if ("length_unit".equals(fieldName)) {
			instance.length_unit = jsonParser.getValueAsString(null);
		} else if ("member_ids".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<UserClubMemberJsonModel> collection5 = new ArrayList<UserClubMemberJsonModel>();
				// Each element goes through the member mapper's parse. For an object element,
				// parse leaves the parser on that element's END_OBJECT, so the next nextToken
				// reaches the following element. A JSON null element is skipped there and added as
				// a null entry.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					collection5.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERCLUBMEMBERJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
				}
				instance.member_ids = collection5;
			} else {
				instance.member_ids = null;
			}
		} else if ("nr_followers".equals(fieldName)) {
			instance.nr_followers = jsonParser.getValueAsInt();
		} else if ("nr_following".equals(fieldName)) {
			instance.nr_following = jsonParser.getValueAsInt();
		} else if ("nr_likes".equals(fieldName)) {
			instance.nr_likes = jsonParser.getValueAsInt();
		} else if ("pro".equals(fieldName)) {
			// pro is read as an int, so a JSON true or false gives 1 or 0 here, and null gives 0.
			instance.pro = jsonParser.getValueAsInt();
		} else if ("selected_bodymetrics".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<String> collection6 = new ArrayList<String>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// getValueAsString turns scalar tokens into text, so the element 5 is stored
					// as "5". A JSON null element becomes a null entry.
					collection6.add(jsonParser.getValueAsString(null));
				}
				instance.selected_bodymetrics = collection6;
			} else {
				instance.selected_bodymetrics = null;
			}
		} else if ("timestamp_edit".equals(fieldName)) {
			instance.timestamp_edit = jsonParser.getValueAsLong();
		} else if ("timezone".equals(fieldName)) {
			instance.timezone = jsonParser.getValueAsString(null);
		} else if ("total_kcal".equals(fieldName)) {
			instance.total_kcal = jsonParser.getValueAsLong();
		} else if ("total_km".equals(fieldName)) {
			instance.total_km = jsonParser.getValueAsLong();
		} else if ("total_min".equals(fieldName)) {
			instance.total_min = jsonParser.getValueAsLong();
		} else if ("user_avatar".equals(fieldName)) {
			instance.user_avatar = jsonParser.getValueAsString(null);
		} else if ("username".equals(fieldName)) {
			instance.username = jsonParser.getValueAsString(null);
		} else if ("username_url".equals(fieldName)) {
			instance.username_url = jsonParser.getValueAsString(null);
		} else if ("weight".equals(fieldName)) {
			instance.weight = (float) jsonParser.getValueAsDouble();
		} else if ("weight_unit".equals(fieldName)) {
			instance.weight_unit = jsonParser.getValueAsString(null);
		}
	}

	@Override
	public void serialize(UserJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}

		// Primitive fields are written on every call, even when 0 or false. Reference fields are
		// written only when they are not null.
		jsonGenerator.writeNumberField("activated", object.activated);

		List<Integer> lslocaladminClubIds = object.admin_club_ids;
		if (lslocaladminClubIds != null) {
			jsonGenerator.writeFieldName("admin_club_ids");
			jsonGenerator.writeStartArray();
			// Null entries are dropped on output. A list read from [3,null,7] is therefore written
			// as [3,7], and the positions of the later elements shift.
			for (Integer _item : lslocaladminClubIds) {
				if (_item != null) {
					jsonGenerator.writeNumber(_item);
				}
			}
			jsonGenerator.writeEndArray();
		}

		if (object.birthday != null) {
			jsonGenerator.writeStringField("birthday", object.birthday);
		}

		if (object.city != null) {
			jsonGenerator.writeStringField("city", object.city);
		}

		List<Integer> lslocalclubIds = object.club_ids;
		if (lslocalclubIds != null) {
			jsonGenerator.writeFieldName("club_ids");
			jsonGenerator.writeStartArray();
			for (Integer _item : lslocalclubIds) {
				if (_item != null) {
					jsonGenerator.writeNumber(_item);
				}
			}
			jsonGenerator.writeEndArray();
		}

		List<Integer> lslocalcoachClubIds = object.coach_club_ids;
		if (lslocalcoachClubIds != null) {
			jsonGenerator.writeFieldName("coach_club_ids");
			jsonGenerator.writeStartArray();
			for (Integer _item : lslocalcoachClubIds) {
				if (_item != null) {
					jsonGenerator.writeNumber(_item);
				}
			}
			jsonGenerator.writeEndArray();
		}

		if (object.content_language != null) {
			jsonGenerator.writeStringField("content_language", object.content_language);
		}

		if (object.country != null) {
			jsonGenerator.writeStringField("country", object.country);
		}

		if (object.cover_photo != null) {
			jsonGenerator.writeStringField("cover_photo", object.cover_photo);
		}

		if (object.email != null) {
			jsonGenerator.writeStringField("email", object.email);
		}

		List<Integer> lslocalemployeeClubIds = object.employee_club_ids;
		if (lslocalemployeeClubIds != null) {
			jsonGenerator.writeFieldName("employee_club_ids");
			jsonGenerator.writeStartArray();
			for (Integer _item : lslocalemployeeClubIds) {
				if (_item != null) {
					jsonGenerator.writeNumber(_item);
				}
			}
			jsonGenerator.writeEndArray();
		}

		if (object.firstname != null) {
			jsonGenerator.writeStringField("firstname", object.firstname);
		}

		jsonGenerator.writeNumberField("fitness_points", object.fitness_points);

		if (object.gender != null) {
			jsonGenerator.writeStringField("gender", object.gender);
		}

		// has_coach is always written as a JSON boolean, while the pro field is written as a
		// number.
		jsonGenerator.writeBooleanField("has_coach", object.has_coach);

		jsonGenerator.writeNumberField("id", object.id);

		if (object.language != null) {
			jsonGenerator.writeStringField("language", object.language);
		}

		if (object.lastname != null) {
			jsonGenerator.writeStringField("lastname", object.lastname);
		}

		// The float is written as a number. A float that came from a double input may print a
		// slightly different decimal, for example 72.3 can come back as 72.30000305.
		jsonGenerator.writeNumberField("length", object.length);

		if (object.length_unit != null) {
			jsonGenerator.writeStringField("length_unit", object.length_unit);
		}

		List<UserClubMemberJsonModel> lslocalmemberIds = object.member_ids;
		if (lslocalmemberIds != null) {
			jsonGenerator.writeFieldName("member_ids");
			jsonGenerator.writeStartArray();
			for (UserClubMemberJsonModel _item : lslocalmemberIds) {
				if (_item != null) {
					// true is passed so each member is written as a complete object with its own
					// braces inside the array. Null members are dropped, as with the id lists.
					VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_USER_JSONMODEL_USERCLUBMEMBERJSONMODEL__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
				}
			}

			jsonGenerator.writeEndArray();
		}

		jsonGenerator.writeNumberField("nr_followers", object.nr_followers);

		jsonGenerator.writeNumberField("nr_following", object.nr_following);

		jsonGenerator.writeNumberField("nr_likes", object.nr_likes);

		jsonGenerator.writeNumberField("pro", object.pro);

		// Only non-null strings are written, so ["a",null] comes out as ["a"].
		List<String> lslocalselectedBodymetrics = object.selected_bodymetrics;
		if (lslocalselectedBodymetrics != null) {
			jsonGenerator.writeFieldName("selected_bodymetrics");
			jsonGenerator.writeStartArray();
			for (String _item : lslocalselectedBodymetrics) {
				if (_item != null) {
					jsonGenerator.writeString(_item);
				}
			}
			jsonGenerator.writeEndArray();
		}

		// timestamp_edit, total_kcal, total_km and total_min are written as longs. A missing or
		// null input makes them 0, and they are written back as 0, not omitted.
		jsonGenerator.writeNumberField("timestamp_edit", object.timestamp_edit);

		if (object.timezone != null) {
			jsonGenerator.writeStringField("timezone", object.timezone);
		}

		jsonGenerator.writeNumberField("total_kcal", object.total_kcal);

		jsonGenerator.writeNumberField("total_km", object.total_km);

		jsonGenerator.writeNumberField("total_min", object.total_min);

		if (object.user_avatar != null) {
			jsonGenerator.writeStringField("user_avatar", object.user_avatar);
		}

		if (object.username != null) {
			jsonGenerator.writeStringField("username", object.username);
		}

		if (object.username_url != null) {
			jsonGenerator.writeStringField("username_url", object.username_url);
		}

		jsonGenerator.writeNumberField("weight", object.weight);

		if (object.weight_unit != null) {
			jsonGenerator.writeStringField("weight_unit", object.weight_unit);
		}

		// This closes the object opened at the start of serialize only when that call opened it,
		// keeping the braces balanced for callers that pass false.
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
