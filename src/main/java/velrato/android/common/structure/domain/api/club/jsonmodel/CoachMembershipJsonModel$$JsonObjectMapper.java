package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Same parse loop as the club mapper: non-object input returns null and unknown keys are skipped.
 */
public final class CoachMembershipJsonModel$$JsonObjectMapper extends JsonMapper<CoachMembershipJsonModel> {

	@Override
	public CoachMembershipJsonModel parse(JsonParser jsonParser) throws IOException {
		CoachMembershipJsonModel instance = new CoachMembershipJsonModel();
		if (jsonParser.f() == null) {
			jsonParser.G();
		}
		if (jsonParser.f() != JsonToken.START_OBJECT) {
			jsonParser.I();
			return null;
		}
		while (jsonParser.G() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.e();
			jsonParser.G();
			parseField(instance, fieldName, jsonParser);
			jsonParser.I();
		}
		return instance;
	}

	@Override
	public void parseField(CoachMembershipJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("max_clients".equals(fieldName)) {
			// maxClients is an int field that defaults to 0 when the key is missing.
			instance.maxClients = jsonParser.x();
		} else if ("type".equals(fieldName)) {
			instance.type = jsonParser.E(null);
		}
	}

	@Override
	public void serialize(CoachMembershipJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.z();
		}
		// max_clients is always written, even when it is 0; type is only written when it is
		// non-null.
		jsonGenerator.t("max_clients", object.maxClients);
		if (object.type != null) {
			jsonGenerator.C("type", object.type);
		}
		if (writeStartAndEnd) {
			jsonGenerator.f();
		}
	}
}
