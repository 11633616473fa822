/*
 * Converts between a JSON object and CoachMembershipJsonModel using LoganSquare's mapper contract
 * over a Jackson streaming parser and generator. parse walks the object's keys and hands each
 * value to parseField, and serialize writes the two fields back.
 */
package velrato.android.common.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CoachMembershipJsonModel$$JsonObjectMapper extends JsonMapper<CoachMembershipJsonModel> {

	@Override
	public CoachMembershipJsonModel parse(JsonParser jsonParser) throws IOException {
		CoachMembershipJsonModel instance = new CoachMembershipJsonModel();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			// Non-object input, such as JSON null or a number, yields null. If the input is an
			// array, skipChildren consumes it first.
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Consumes the whole value of an unknown key that holds an object or array. For scalar
			// values this does nothing.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(CoachMembershipJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("max_clients".equals(fieldName)) {
			instance.maxClients = jsonParser.getValueAsInt();
		} else if ("type".equals(fieldName)) {
			instance.type = jsonParser.getValueAsString(null);
		}
	}

	@Override
	public void serialize(CoachMembershipJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Written unconditionally because the value is a number. type, by contrast, is left out
		// when null.
		jsonGenerator.writeNumberField("max_clients", object.maxClients);
		if (object.type != null) {
			jsonGenerator.writeStringField("type", object.type);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
