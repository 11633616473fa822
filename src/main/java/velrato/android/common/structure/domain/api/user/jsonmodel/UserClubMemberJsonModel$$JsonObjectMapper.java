/*
 * Converts UserClubMemberJsonModel to and from JSON with the Jackson streaming API, as a
 * LoganSquare JsonMapper. parse puts the parser on an object and loops over its fields. It passes
 * each value token to parseField, which sets the one matching field and ignores unknown keys.
 * serialize writes the same six keys back, leaving out any field that is null, so a parse of that
 * output gives the same nulls.
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserClubMemberJsonModel$$JsonObjectMapper extends JsonMapper<UserClubMemberJsonModel> {

	@Override
	public UserClubMemberJsonModel parse(JsonParser jsonParser) throws IOException {
		UserClubMemberJsonModel instance = new UserClubMemberJsonModel();
		// A fresh parser has no current token yet, so it is advanced once. When this mapper is
		// called for an array element, the parser already sits on START_OBJECT and is not moved.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any non-object value, a JSON null included, is skipped whole and gives null rather than
		// an empty instance.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			// The parser moves from the field name to its value before parseField reads it. The
			// skipChildren call afterwards passes over a nested object or array that parseField
			// did not consume, so an unknown key with a structured value does not break the loop.
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(UserClubMemberJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("club_id".equals(fieldName)) {
			// An explicit JSON null keeps clubId null. Any other token goes through
			// getValueAsLong, so the string "12" gives 12 and a non-numeric string gives 0.
			instance.clubId = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) ? Long.valueOf(jsonParser.getValueAsLong()) : null;
		} else if ("external_member_id".equals(fieldName)) {
			instance.externalMemberId = jsonParser.getValueAsString(null);
		} else if ("member_id".equals(fieldName)) {
			instance.memberId = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) ? Long.valueOf(jsonParser.getValueAsLong()) : null;
		} else if ("member_pro".equals(fieldName)) {
			instance.memberPro = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null;
		} else if ("own_member_id".equals(fieldName)) {
			instance.ownMemberId = jsonParser.getValueAsString(null);
		} else if ("super_club_id".equals(fieldName)) {
			instance.superClubId = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) ? Long.valueOf(jsonParser.getValueAsLong()) : null;
		}
	}

	@Override
	public void serialize(UserClubMemberJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		// With writeStartAndEnd false, a caller can write these fields into an object it has
		// already opened.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}

		if (object.clubId != null) {
			jsonGenerator.writeNumberField("club_id", object.clubId);
		}

		if (object.externalMemberId != null) {
			jsonGenerator.writeStringField("external_member_id", object.externalMemberId);
		}

		if (object.memberId != null) {
			jsonGenerator.writeNumberField("member_id", object.memberId);
		}

		if (object.memberPro != null) {
			jsonGenerator.writeBooleanField("member_pro", object.memberPro);
		}

		if (object.ownMemberId != null) {
			jsonGenerator.writeStringField("own_member_id", object.ownMemberId);
		}

		if (object.superClubId != null) {
			jsonGenerator.writeNumberField("super_club_id", object.superClubId);
		}

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
