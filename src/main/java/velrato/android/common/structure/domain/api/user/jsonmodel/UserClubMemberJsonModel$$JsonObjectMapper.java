package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.c;
import com.fasterxml.jackson.core.e_2;
import com.fasterxml.jackson.core.g_2;

import java.io.IOException;

/**
 * Maps UserClubMemberJsonModel to and from a JSON object whose keys are the snake_case names used
 * below.
 */
public final class UserClubMemberJsonModel$$JsonObjectMapper extends JsonMapper<UserClubMemberJsonModel> {

	@Override
	public UserClubMemberJsonModel parse(e_2 jsonParser) throws IOException {
		UserClubMemberJsonModel instance = new UserClubMemberJsonModel();
		if (jsonParser.f() == null) {
			jsonParser.G();
		}
		// Any input that is not a START_OBJECT token returns null instead of an empty model, so
		// callers must handle a null result.
		if (jsonParser.f() != g_2.START_OBJECT) {
			jsonParser.I();
			return null;
		}
		// Keys may come in any order; each one is passed to parseField, and keys it does not know
		// are ignored.
		while (jsonParser.G() != g_2.END_OBJECT) {
			String fieldName = jsonParser.e();
			jsonParser.G();
			parseField(instance, fieldName, jsonParser);
			jsonParser.I();
		}
		return instance;
	}

	@Override
	public void parseField(UserClubMemberJsonModel instance, String fieldName, e_2 jsonParser) throws IOException {
		if ("club_id".equals(fieldName)) {
			// JSON null leaves the boxed Long null rather than 0, so a null value and a missing
			// key look the same afterwards.
			instance.clubId = (jsonParser.f() != g_2.VALUE_NULL) ? Long.valueOf(jsonParser.A()) : null;
		} else if ("external_member_id".equals(fieldName)) {
			instance.externalMemberId = jsonParser.E(null);
		} else if ("member_id".equals(fieldName)) {
			instance.memberId = (jsonParser.f() != g_2.VALUE_NULL) ? Long.valueOf(jsonParser.A()) : null;
		} else if ("member_pro".equals(fieldName)) {
			instance.memberPro = (jsonParser.f() != g_2.VALUE_NULL) ? Boolean.valueOf(jsonParser.q()) : null;
		} else if ("own_member_id".equals(fieldName)) {
			instance.ownMemberId = jsonParser.E(null);
		} else if ("super_club_id".equals(fieldName)) {
			instance.superClubId = (jsonParser.f() != g_2.VALUE_NULL) ? Long.valueOf(jsonParser.A()) : null;
		}
	}

	@Override
	public void serialize(UserClubMemberJsonModel object, c jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.z();
		}

		// Null fields are left out entirely, so an explicit null in parsed input comes back as a
		// missing key after a round trip.
		if (object.clubId != null) {
			jsonGenerator.w("club_id", object.clubId);
		}

		if (object.externalMemberId != null) {
			jsonGenerator.C("external_member_id", object.externalMemberId);
		}

		if (object.memberId != null) {
			jsonGenerator.w("member_id", object.memberId);
		}

		if (object.memberPro != null) {
			jsonGenerator.d("member_pro", object.memberPro);
		}

		if (object.ownMemberId != null) {
			jsonGenerator.C("own_member_id", object.ownMemberId);
		}

		if (object.superClubId != null) {
			jsonGenerator.w("super_club_id", object.superClubId);
		}

		if (writeStartAndEnd) {
			jsonGenerator.f();
		}
	}
}
