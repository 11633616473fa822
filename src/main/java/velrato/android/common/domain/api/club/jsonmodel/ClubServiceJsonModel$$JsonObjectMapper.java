/*
 * Maps a club service to and from JSON for LoganSquare, using the same token walk as the other
 * mappers. parse() fills fields from known keys and ignores the rest. serialize() writes only the
 * fields that are non-null.
 */
package velrato.android.common.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps one service of a club: its id (key "service_id"), text and icon name.
 */
public final class ClubServiceJsonModel$$JsonObjectMapper extends JsonMapper<ClubServiceJsonModel> {
    @Override
    public ClubServiceJsonModel parse(JsonParser parser) throws IOException {
        ClubServiceJsonModel parsed = new ClubServiceJsonModel();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();
            parseField(parsed, field, parser);
            parser.skipChildren();
        }
        return parsed;
    }

    @Override
    public void parseField(ClubServiceJsonModel object, String fieldName, JsonParser parser) throws IOException {
        if ("icon".equals(fieldName)) {
            // getValueAsString(null) returns the text of a string or other scalar, so the number 5
            // becomes "5". JSON null, objects and arrays give null.
            object.icon = parser.getValueAsString(null);
        } else if ("service_id".equals(fieldName)) {
            // Here the JSON key and the property name differ, so a rename must change both.
            object.serviceId = parser.getValueAsString(null);
        } else if ("text".equals(fieldName)) {
            object.text = parser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(ClubServiceJsonModel object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // Null fields are left out rather than written as JSON null; parsing the output leaves
        // them null again.
        if (object.icon != null) {
            generator.writeStringField("icon", object.icon);
        }
        if (object.serviceId != null) {
            generator.writeStringField("service_id", object.serviceId);
        }
        if (object.text != null) {
            generator.writeStringField("text", object.text);
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
